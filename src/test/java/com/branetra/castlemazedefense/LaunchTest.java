/*
 * Checks what a first launch sets up: the game view fills a RelativeLayout with the banner on top
 * of it at the bottom, the screen is kept on, the orientation is sensor landscape, and the stored
 * tutorial flag goes from unset to 1 while the flag read for this run stays 0.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class LaunchTest extends GameTest {
    @Test
    public void firstLaunchFillsTheScreenWithTheGameUnderTheBannerAndStoresTheTutorialFlag() {
        launchToMenu();
        AndroidLauncher activity = device.activity;
        // The banner's parent is the layout that holds both views. Child 0, drawn first, is the
        // game view; child 1 is the banner over it.
        RelativeLayout layout = (RelativeLayout) activity.bannerAd.getParent();
        assertSame(device.graphics.getView(), layout.getChildAt(0));
        assertSame(activity.bannerAd, layout.getChildAt(1));
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, layout.getChildAt(0).getLayoutParams().width);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) activity.bannerAd.getLayoutParams())
                .getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // Masks out the keep-screen-on bit from the window flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // This run still holds the 0 it read, while the stored flag is already 1 for later
        // launches, as LaterLaunchTest shows.
        assertEquals(0, ViewPort.istutorialSeen);
        // The default of -1 makes a missing key fail the check.
        assertEquals(1, activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("tutorialPlayed", -1));
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
    }
}
