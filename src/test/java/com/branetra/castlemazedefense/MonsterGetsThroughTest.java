/*
 * Speeds up wave 1 and checks that a monster reaching the crystal costs exactly one life, leaves
 * the live list for deadMonsters with health left, and does not count as a kill. Each further
 * monster that gets through costs one more life.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;

import org.junit.Test;

public class MonsterGetsThroughTest extends GameTest {
    @Test
    public void eachMonsterReachingTheCrystalTakesALife() {
        startGame();
        place(12, 8);
        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 2; // faster: a hop every 2 frames
        tap("startNextWaveButton");
        // Read right after the tap, so this is the wave's first monster.
        Monsters first = PathFinder.monsters.get(0);
        waitUntil("the first gets through", 15000, () -> PathFinder.playerLives < 15);
        assertEquals(14, PathFinder.playerLives);
        assertTrue(PathFinder.deadMonsters.contains(first, true) && !PathFinder.monsters.contains(first));
        // It got through with health left, so it was not killed.
        assertTrue(first.getHealth() > 0);
        assertEquals(0, ViewPort.howManyMonstwerDie);
        waitUntil("the second gets through", 15000, () -> PathFinder.playerLives < 14);
        // The second monster costs one more life.
        assertEquals(13, PathFinder.playerLives);
    }
}
