/*
 * Starts the device without going through launchToMenu, so the loading screen can still be seen.
 * It checks that the menu then appears with its buttons, its own music and a single banner. By
 * reflection, the game's AdsController is replaced with a proxy that counts showBannerAd calls and
 * forwards every call to the launcher. Because of that forwarding, device.adEvents still records
 * what the launcher does.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.game.gameLogic.AdsController;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

public class LoadingAndMenuTest extends GameTest {
    @Test
    public void theLoadingPictureGivesWayToTheMenuWithItsButtonsMusicAndOneBanner() throws Exception {
        device = new Device().start();
        // Counts the game's banner requests, passing each on to the launcher.
        int[] bannerRequests = {0};
        AdsController launcher = device.activity;
        Field ads = ViewPort.class.getDeclaredField("adsController");
        ads.setAccessible(true);
        // Set before any frame runs, so that the menu's banner request goes through the counting
        // proxy.
        ads.set(device.game(), Proxy.newProxyInstance(AdsController.class.getClassLoader(),
                new Class<?>[] {AdsController.class}, (proxy, method, args) -> {
                    // Only showBannerAd calls are counted; every call is still invoked on the
                    // launcher.
                    bannerRequests[0] += method.getName().equals("showBannerAd") ? 1 : 0;
                    return method.invoke(launcher, args);
                }));
        device.frames(3);
        assertEquals("loading", device.screen());
        // No ad event happens while the loading picture shows.
        assertTrue(device.adEvents.isEmpty());

        device.waitMs(1500);
        assertEquals("menu", device.screen());
        Map<String, ?> buttons = device.buttons();
        assertTrue(device.status(), buttons.keySet().containsAll(List.of("startButton", "quitButton", "easyButton")));
        // Only the easy difficulty button is offered on the menu.
        assertFalse(buttons.containsKey("normalButton") || buttons.containsKey("expertButton"));
        assertTrue(((Music) field("mp3SoundForStartMenu")).isPlaying());
        assertFalse(device.game().mp3SoundForInGame.isPlaying());
        assertEquals(List.of("banner shown"), device.adEvents);
        // One request and one shown banner mean the menu asks for the banner once, not on every
        // frame.
        assertEquals(1, bannerRequests[0]);
    }
}
