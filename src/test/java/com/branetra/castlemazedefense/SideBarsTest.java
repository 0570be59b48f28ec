/*
 * Taps the arrow buttons that hide and show the right inventory bar and the left buttons, checking
 * the ViewPort flag and which buttons are on screen after each tap. While the right bar is hidden,
 * a drag onto the field must place nothing. onScreen runs one frame before it reads the button
 * map, so the map reflects the last tap.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class SideBarsTest extends GameTest {
    @Test
    public void theArrowsHideAndShowTheInventoryBarAndTheLeftButtons() {
        startGame();
        tap("hideRightSideBarArrowButton");
        assertFalse(ViewPort.sideBarIsShow);
        onScreen(false, "hideRightSideBarArrowButton");
        place(12, 6);
        // place drags from the inventory bar, so with the bar hidden no tower may appear.
        assertEquals("nothing is dragged from a hidden bar", 0, PathFinder.allTowerForDraw.size());
        tap("showRightSideBarArrowButton");
        assertTrue(ViewPort.sideBarIsShow);
        onScreen(false, "showRightSideBarArrowButton");
        onScreen(true, "hideRightSideBarArrowButton");

        tap("hideLeftSideBarArrowButton");
        onScreen(false, "hideLeftSideBarArrowButton", "towerTreeButton", "tutorialButton");
        tap("showLeftSideBarArrowButton");
        onScreen(false, "showLeftSideBarArrowButton");
        onScreen(true, "hideLeftSideBarArrowButton", "towerTreeButton", "tutorialButton");
    }

    /**
     * shown is the expected presence for every name given, so one call checks a whole group either
     * all present or all absent.
     */
    private void onScreen(boolean shown, String... buttons) {
        device.frames(1);
        for (String b : buttons) {
            // The device status is put in the message so a failure shows every button that was on
            // screen.
            assertEquals(b + ": " + device.status(), shown, device.buttons().containsKey(b));
        }
    }
}
