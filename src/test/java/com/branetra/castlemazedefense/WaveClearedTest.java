package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;

public class WaveClearedTest extends GameTest {
    @Test
    public void theStartButtonComesBackAndEveryThirdClearedWaveShowsAnInterstitialWhenOnline() throws Exception {
        startGame();
        place(12, 8);
        Field waveSize = PathFinder.class.getDeclaredField("NUMBER_OF_MONSTERS_PER_WAVE");
        waveSize.setAccessible(true);
        waveSize.setInt(null, 1); // faster: one monster a wave, a hop every 5 frames
        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 5;
        for (int wave = 1; wave <= 6; wave++) {
            if (wave == 6) {
                shadowOf((ConnectivityManager) device.activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .setActiveNetworkInfo(null);
            }
            tap("startNextWaveButton");
            assertFalse(device.buttons().containsKey("startNextWaveButton"));
            device.frames(2);
            assertEquals(wave <= 3 ? 0 : 1, Collections.frequency(device.adEvents, "interstitial shown"));
            waitUntil("wave " + wave + " cleared", 10000, () -> device.buttons().containsKey("startNextWaveButton"));
            assertEquals(0, PathFinder.monsters.size());
            // one after wave 3; none more after wave 6, offline
            assertEquals(wave < 3 ? 0 : 1, Collections.frequency(device.adEvents, "interstitial shown"));
        }
    }
}
