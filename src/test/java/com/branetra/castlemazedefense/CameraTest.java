/*
 * Drives the camera through touch drags, a D-pad key and the A and Q keys. It checks that panning
 * follows the finger and clamps at ViewPort's bounds, and that zoom stops at its limits while the
 * visible area stays inside the world.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class CameraTest extends GameTest {
    @Test
    public void dragsPanTheMapKeysMoveAndZoomItAndTheViewStaysInTheWorld() {
        startGame();
        OrthographicCamera camera = ViewPort.camera;
        float x = camera.position.x;
        float y = camera.position.y;
        // The finger goes 800 left and 800 down on the map: the view follows it right and up.
        device.drag(900, 150, 100, 950);
        assertEquals(x + 800, camera.position.x, 0.01f);
        assertEquals(y + 800, camera.position.y, 0.01f);
        // The same drag again would overshoot, so the camera stops on rightBound and upperBound.
        device.drag(900, 150, 100, 950);
        assertEquals(ViewPort.rightBound, camera.position.x, 0.01f);
        assertEquals(ViewPort.upperBound, camera.position.y, 0.01f);
        device.key(KeyEvent.KEYCODE_DPAD_LEFT);
        // One key press moves the camera 3 units.
        assertEquals(ViewPort.rightBound - 3, camera.position.x, 0.01f);

        for (int i = 0; i < 20; i++) {
            device.key(KeyEvent.KEYCODE_A);
        }
        // Twenty presses of A are enough to settle the zoom at this limit.
        assertEquals((float) ViewPort.VIRTUAL_WIDTH / 1920, camera.zoom, 1e-4f);
        assertInWorld(camera);
        for (int i = 0; i < 60; i++) {
            device.key(KeyEvent.KEYCODE_Q);
        }
        // Sixty presses of Q settle the zoom at its other limit, between 0.62 and 0.65.
        assertTrue("zoom " + camera.zoom, camera.zoom >= 0.62f && camera.zoom < 0.65f);
        assertInWorld(camera);
    }

    private static void assertInWorld(OrthographicCamera camera) {
        // Half the visible size in world units is the viewport size times zoom, halved. The view
        // is in the world when both edges on each axis lie within 0 and the virtual size.
        float halfWidth = camera.viewportWidth * camera.zoom / 2;
        float halfHeight = camera.viewportHeight * camera.zoom / 2;
        assertTrue(camera.position.toString(), camera.position.x - halfWidth >= 0
                && camera.position.x + halfWidth <= ViewPort.VIRTUAL_WIDTH
                && camera.position.y - halfHeight >= 0
                && camera.position.y + halfHeight <= ViewPort.VIRTUAL_HEIGHT);
    }
}
