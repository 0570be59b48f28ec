/*
 * Checks that the menu's quit button ends the app.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuitTest extends GameTest {
    @Test
    public void quitOnTheMenuEndsTheApp() {
        launchToMenu();
        // A few frames run first, so the exit can only come from the tap.
        device.frames(5);
        assertFalse(device.exited());
        tap("quitButton");
        assertTrue(device.exited());
    }
}
