/*
 * Opens the pause menu from the game in two ways, the menu button and the Back key, and checks
 * each time that the menu's buttons show and the in-game music stops. Resume must bring the game
 * back in between.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

import java.util.List;

public class PauseMenuTest extends GameTest {
    @Test
    public void theMenuButtonAndBackInGameOpenThePauseMenu() {
        startGame();
        tap("backToMainMenuButton");
        assertPauseMenu();
        tap("resumeButton");
        assertEquals("in game", device.screen());
        // The Android Back key in the game must open the same menu.
        device.key(KeyEvent.KEYCODE_BACK);
        assertPauseMenu();
    }

    private void assertPauseMenu() {
        // One frame lets the tap or key take effect before the screen is read.
        device.frames(1);
        assertEquals("pause menu", device.screen());
        assertTrue(device.status(), device.buttons().keySet().containsAll(
                List.of("resetButton", "resumeButton", "yesSoundButton", "noSoundButton")));
        assertFalse(device.game().mp3SoundForInGame.isPlaying());
    }
}
