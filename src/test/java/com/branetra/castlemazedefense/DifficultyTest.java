/*
 * Cycles the difficulty button from the menu, checking the label order and that only the current
 * button is shown. Start then applies the 1.1 level multiplier of expert, the level reached after
 * five taps.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

public class DifficultyTest extends GameTest {
    @Test
    public void theDifficultyButtonCyclesAndStartAppliesTheChosenMultiplier() {
        launchToMenu();
        String[] buttons = {"easyButton", "normalButton", "expertButton"};
        String[] levels = {"easy", "normal", "expert"};
        assertEquals("easy", Device.difficulty());
        // easy -> normal -> expert -> easy -> normal -> expert; only the current one is on screen.
        for (int i = 0; i < 5; i++) {
            // i % 3 names the button now on screen, since each tap replaces it with the next: tap
            // 0 presses easyButton and brings normal.
            tap(buttons[i % 3]);
            device.frames(1);
            assertEquals(levels[(i + 1) % 3], Device.difficulty());
            assertFalse(device.status(), device.buttons().containsKey(buttons[i % 3]));
        }
        tap("startButton");
        assertEquals(1.1f, PathFinder.levelMultipler, 1e-6f);
    }
}
