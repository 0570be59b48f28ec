/*
 * Taps the buy-life button and checks that each tap trades 10 gold for one life, does nothing when
 * gold is short and stops at 80 lives.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

public class BuyLifeTest extends GameTest {
    @Test
    public void eachTapBuysOneLifeForTenGoldWhileGoldLastsAndLivesAreBelowEighty() {
        startGame();
        tap("buttonForBuyMoreLive");
        // From a new game's 15 lives and 42 gold, one tap gives 16 and 32.
        assertEquals(16, PathFinder.playerLives);
        assertEquals(32, PathFinder.playerGold);
        for (int i = 0; i < 4; i++) {
            tap("buttonForBuyMoreLive");
        }
        // 2 gold left: the fourth extra tap bought nothing.
        assertEquals(19, PathFinder.playerLives);
        assertEquals(2, PathFinder.playerGold);
        PathFinder.playerLives = 79; // set up the cap without playing 60 lives' worth of waves
        PathFinder.playerGold = 30;
        tap("buttonForBuyMoreLive");
        tap("buttonForBuyMoreLive");
        // 79 + 1 = 80, and the second tap is refused at the cap, leaving 30 - 10 = 20 gold.
        assertEquals(80, PathFinder.playerLives);
        assertEquals(20, PathFinder.playerGold);
    }
}
