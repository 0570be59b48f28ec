/*
 * Checks the ads the player sees. The banner is shown on each visit to the menu and hidden in
 * game. An interstitial that failed to load lets the game go on and starts a new load. A ViewPort
 * built with a null controller still holds an AdsController that shows nothing, calls the callback
 * at once and reports no network.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.game.gameLogic.AdsController;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

public class AdsTest extends GameTest {
    @Test
    public void theBannerShowsOnEachMenuVisitAndHidesInGameAndNoControllerMeansNoAds() throws Exception {
        startGame();
        assertEquals(List.of("banner shown", "banner hidden"), device.adEvents);
        tap("backToMainMenuButton");
        tap("resetButton");
        // Five frames let the reset reach the menu, which shows the banner a second time.
        device.frames(5);
        assertEquals("menu", device.screen());
        assertEquals(List.of("banner shown", "banner hidden", "banner shown"), device.adEvents);

        // An interstitial whose load failed shows nothing: the game goes on and a new one is loaded.
        InterstitialAd notLoaded = new InterstitialAd(device.activity);
        device.activity.interstitialAd = notLoaded;
        boolean[] wentOn = {false};
        device.activity.showInterstitialAd(() -> wentOn[0] = true);
        device.frames(2);
        assertTrue(wentOn[0]);
        assertTrue(notLoaded.isLoaded());

        Field f = ViewPort.class.getDeclaredField("adsController");
        f.setAccessible(true);
        // adsController is private, so it is read by reflection from a ViewPort made with null. It
        // still holds a controller that can be called.
        AdsController none = (AdsController) f.get(new ViewPort(null));
        boolean[] continued = {false};
        none.showInterstitialAd(() -> continued[0] = true);
        assertTrue(continued[0]);
        assertFalse(none.isNetworkAvailable());
    }
}
