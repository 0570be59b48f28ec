/*
 * Places a tower, sends the app to the background and back, and checks that the pause state, the
 * paused screen and the in-game music follow. It also checks that gold and the placed tower
 * survive the round trip.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.State;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class LifecycleTest extends GameTest {
    @Test
    public void leavingTheAppPausesTheGameAndItsMusicAndComingBackRunsThemAgain() {
        startGame();
        place(12, 6);
        // Saved so that after resume the test can show that pausing spent and refunded nothing.
        int gold = PathFinder.playerGold;
        assertTrue(device.game().mp3SoundForInGame.isPlaying());

        device.pause();
        // Frames are run after pause so the game loop reacts before the state is read.
        device.frames(10);
        assertEquals(State.PAUSE, ViewPort.state);
        assertEquals("paused", device.screen());
        assertFalse(device.game().mp3SoundForInGame.isPlaying());

        device.resume();
        device.frames(2);
        assertEquals(State.RUN, ViewPort.state);
        assertEquals(device.status(), "in game", device.screen());
        assertTrue(device.game().mp3SoundForInGame.isPlaying());
        assertEquals(gold, PathFinder.playerGold);
        // The one tower placed before the pause is still on the field.
        assertEquals(1, PathFinder.allTowerForDraw.size());
    }
}
