package com.branetra.castlemazedefense;

import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.MyButton;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test class launches AndroidLauncher once, in its own JVM, as a fresh process would, and
 * plays it through the device stand-in. Touches are in screen pixels, y down.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected Device device;

    /** Launches the game and waits through the loading screen to the main menu. */
    protected void launchToMenu() {
        device = new Device().start();
        long end = System.currentTimeMillis() + 20000;
        while (!device.screen().equals("menu") && System.currentTimeMillis() < end) {
            device.waitMs(50);
        }
        device.frames(2);
        assertTrue(device.screen(), device.screen().equals("menu"));
    }

    /** Taps the middle of a button on screen, named by its ViewPort field. */
    protected void tap(String button) {
        MyButton b = device.buttons().get(button);
        assertTrue(button + " is not on screen: " + device.status(), b != null);
        device.tap(Math.round(b.getX() + b.getWidth() / 2), Device.screenY(b.getY() + b.getHeight() / 2));
    }

    /** From the menu: Start, and the tutorial that opens on the first play skipped. */
    protected void startGame() {
        launchToMenu();
        tap("startButton");
        tap("tutorialSkipButton");
        device.frames(2);
    }

    /**
     * Drags the inventory's current item onto the 2x2 block whose lower left cell is (column, row).
     * The game puts the block 5 cells left of and 5 rows below the finger there, for columns up to
     * 17 and rows up to 9, as long as the camera has not moved.
     */
    protected void place(int column, int row) {
        int x = (column + 5) * 60 + 30;
        int y = (row + 5) * 60 + 30;
        device.drag(1548, Device.screenY(715), x, Device.screenY(y));
    }
}
