/*
 * Base class for the game tests. It launches the game to the menu, starts play, and turns button
 * names and grid cells into screen touches. Buttons are found by their ViewPort field names, and
 * map positions become screen points through the live camera. Private ViewPort fields are read by
 * reflection. launchToMenu sets device, so every other helper needs it to have run first.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.jalnetor.game.gameLogic.Inventory;
import com.jalnetor.game.gameLogic.MyButton;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
        // The loading screen gets up to 20 seconds.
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
        // screenY turns the button's y-up centre into the y-down pixel the device expects.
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
     * 17 and rows up to 9, at zoom 1. The camera starts at world (992, 562), not (960, 540).
     */
    protected void place(int column, int row) {
        // For (10, 1), the world point is (15 * 60 + 30, 6 * 60 + 30) = (930, 390), the centre of
        // the cell 5 columns right of and 5 rows above the target. The camera then projects it to
        // the screen.
        Vector3 finger = ViewPort.camera.project(new Vector3((column + 5) * 60 + 30, (row + 5) * 60 + 30, 0));
        // The drag starts from the fixed screen point of the current item.
        device.drag(1548, Device.screenY(715), Math.round(finger.x), Device.screenY(finger.y));
    }

    /** Taps the middle of the 2x2 block whose lower left cell is (column, row). */
    protected void tapBlock(int column, int row) {
        // (column + 1) * 60 is the corner shared by the block's four cells, its middle: (10, 1)
        // gives (660, 120).
        Vector3 p = ViewPort.camera.project(new Vector3((column + 1) * 60, (row + 1) * 60, 0));
        device.tap(Math.round(p.x), Device.screenY(p.y));
    }

    /** Lets time pass until done, for at most ms; fails naming what and the status if it never is. */
    protected void waitUntil(String what, long ms, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            device.waitMs(50);
        }
        // The condition is checked again after the loop, so a success just at the deadline still
        // passes.
        assertTrue(what + ": " + device.status(), done.getAsBoolean());
    }

    /** The game's inventory: the side bar's current item and the stack of stones. */
    protected Inventory inventory() {
        return (Inventory) field("inventory");
    }

    /** A private field of the game's ViewPort. */
    protected Object field(String name) {
        try {
            Field f = ViewPort.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(device.game());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
