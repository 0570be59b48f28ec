/*
 * Stores the tutorial flag a first launch leaves behind, launches to the menu, and checks that the
 * flag is read and that Start goes straight into the game.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A launch after the first reads the stored tutorial flag 1, and Start then opens no tutorial. */
public class LaterLaunchTest extends GameTest {
    @Test
    public void aLaterLaunchReadsOneAndStartsWithoutTheTutorial() {
        // Written before launchToMenu so the launch reads it; commit writes it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putInt("tutorialPlayed", 1).commit(); // as the first launch left it
        launchToMenu();
        assertEquals(1, ViewPort.istutorialSeen);
        tap("startButton");
        device.frames(2);
        // device.status() is the failure message.
        assertEquals(device.status(), "in game", device.screen());
    }
}
