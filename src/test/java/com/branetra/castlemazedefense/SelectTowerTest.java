/*
 * Places one tower, then taps its block to select it and open the tower information panel, then
 * taps an empty block to check that both the tower's touched flag and the panel flag turn off. Two
 * frames run after each tap before the static flags are read.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.towers.Tower;

import org.junit.Test;

public class SelectTowerTest extends GameTest {
    @Test
    public void tappingAPlacedTowerSelectsItAndShowsItsInformationUntilTheNextTapElsewhere() {
        startGame();
        place(10, 3);
        Tower tower = PathFinder.allTowerForDraw.get(0);
        assertFalse(tower.getIsTouched());
        assertFalse(ViewPort.isDrawTowerInformation);
        tapBlock(10, 3);
        device.frames(2);
        assertTrue(tower.getIsTouched());
        assertTrue(ViewPort.isDrawTowerInformation);
        tapBlock(14, 7); // an empty block
        device.frames(2);
        assertFalse(tower.getIsTouched());
        assertFalse(ViewPort.isDrawTowerInformation);
    }
}
