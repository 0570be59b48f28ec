/*
 * Turns sound off from the in-game menu and checks that the in-game music stops, that resume
 * returns to a running game with the menu's buttons gone, and that the music stays silent. Turning
 * sound back on and resuming then plays it again. The Music object is taken once from the game, so
 * every isPlaying check is made on that same instance.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.game.gameLogic.State;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class ResumeAndSoundTest extends GameTest {
    @Test
    public void soundOffSilencesTheGameUntilSoundOnAndResumeReturnsToTheGame() {
        startGame();
        Music music = device.game().mp3SoundForInGame;
        tap("backToMainMenuButton");
        tap("noSoundButton");
        assertFalse(ViewPort.isSoundOn);
        assertFalse(music.isPlaying());

        tap("resumeButton");
        device.frames(2);
        assertEquals(State.RUN, ViewPort.state);
        assertEquals("in game", device.screen());
        for (String b : new String[] {"resetButton", "resumeButton", "yesSoundButton", "noSoundButton"}) {
            assertFalse(device.status(), device.buttons().containsKey(b));
        }
        assertFalse("sound stays off in the game", music.isPlaying());

        tap("backToMainMenuButton");
        tap("yesSoundButton");
        assertTrue(ViewPort.isSoundOn);
        tap("resumeButton");
        device.frames(2);
        assertTrue(music.isPlaying());
    }
}
