/*
 * Sends a wave along row 2, waits until its first monster walks out to column 12, then taps its
 * centre on screen to open the monster information panel. Tapping an empty spot of the field then
 * closes it. The tap point comes from projecting the monster's world centre through the game's
 * camera.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;

import org.junit.Test;

public class TouchMonsterTest extends GameTest {
    @Test
    public void tappingAMonsterShowsItsInformationAndTappingTheFieldHidesIt() {
        startGame();
        place(12, 8);
        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 20; // faster: a hop every 20 frames
        tap("startNextWaveButton");
        Monsters monster = PathFinder.monsters.get(0);
        // walking along row 2, in the open field
        waitUntil("monster in the field", 10000, () -> monster.gridNodeReferenceForCurrentPosition.getXPositionOnarray() >= 12);
        device.frames(1);
        assertFalse(ViewPort.isDrawMonsterInformation);
        // The monster's centre in world units is projected by the camera to screen pixels, and
        // Device.screenY then turns the y into the form device.tap expects.
        Vector3 onScreen = ViewPort.camera.project(new Vector3(monster.getX() + monster.getWidth() / 2f,
                monster.getY() + monster.getHeight() / 2f, 0));
        device.tap(Math.round(onScreen.x), Device.screenY(onScreen.y));
        assertTrue(ViewPort.isDrawMonsterInformation);
        device.tap(700, 300); // an empty spot of the field
        assertFalse(ViewPort.isDrawMonsterInformation);
    }
}
