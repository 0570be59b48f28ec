/*
 * Drives a game from the menu into a running first wave, then checks that the menu's reset button
 * brings the shared static state back to its starting values while keeping the inventory item's
 * cost. It then starts a fresh game to check that the map and side bar come back, and resets again
 * to check that BACK on the menu exits.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class ResetTest extends GameTest {
    @Test
    public void resetReturnsToTheMenuWithEveryValueRestored() {
        launchToMenu();
        tap("easyButton");
        tap("startButton");
        tap("tutorialSkipButton");
        // The cost is read before anything is placed, so the comparison after reset measures it
        // against the value a new game shows.
        int cost = inventory().item.getItemdCost();
        place(12, 6);
        tap("startNextWaveButton");
        device.waitMs(500);
        // Gold below 42 proves the tower was paid for, so the later 42 shows that reset restored
        // the gold and did not merely leave it untouched.
        assertTrue(device.status(), PathFinder.allTowerForDraw.size() == 1 && PathFinder.monsters.size() > 0
                && PathFinder.numberOfWave == 1 && PathFinder.playerGold < 42);

        tap("backToMainMenuButton");
        tap("resetButton");
        device.frames(2);
        // The buttons part of the status is cut off here because the menu buttons are checked by
        // key on the next line.
        assertEquals("screen=menu difficulty=easy gold=42 lives=15 wave=0 towers=0 stones=0 monsters=0",
                device.status().replaceAll(" buttons=.*", ""));
        assertTrue(device.buttons().keySet().containsAll(java.util.List.of("startButton", "quitButton", "easyButton")));
        assertEquals(cost, inventory().item.getItemdCost());

        tap("startButton");
        device.frames(2);
        assertEquals("in game", device.screen());
        assertEquals(40, PathFinder.grid.size);
        assertTrue(ViewPort.sideBarIsShow);

        tap("backToMainMenuButton"); // back on the menu, BACK disposes the game and exits
        tap("resetButton");
        device.frames(2);
        assertEquals("menu", device.screen());
        device.key(KeyEvent.KEYCODE_BACK);
        assertTrue(device.exited());
    }
}
