/*
 * Places a lucky sniper, a slow tower and a crit tower in one row, selects the lucky sniper and
 * combines the three into a Silver tower. Afterwards it checks that one tower is left on the
 * selected block, that the two partners became unpassable stones, and that the combine cost no
 * gold.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.specialTower.SilverTower;

import org.junit.Test;

public class SpecialCombineTest extends GameTest {
    @Test
    public void slowCritAndLuckySniperCombineIntoOneSilverTowerAndTwoStones() {
        startGame();
        PathFinder.playerGold = 60; // 42 does not buy the three towers (22 + 15 + 18)
        place(10, 3); // lucky sniper, the starting item
        device.tap(1251, Device.screenY(365)); // slow slot
        place(12, 3);
        device.tap(1836, Device.screenY(365)); // crit slot
        place(14, 3);
        assertEquals(3, PathFinder.allTowerForDraw.size());
        // No tower is selected yet, so the combine button is absent even though all three members
        // stand on the map.
        assertFalse(device.buttons().containsKey("buttonForSpecialCombining"));
        tapBlock(10, 3);
        device.frames(2);
        assertTrue(device.status(), device.buttons().containsKey("buttonForSpecialCombining"));
        tap("buttonForSpecialCombining");
        device.frames(2);
        assertEquals(1, PathFinder.allTowerForDraw.size());
        Tower silver = PathFinder.allTowerForDraw.get(0);
        assertTrue(silver instanceof SilverTower);
        assertEquals("Silver", silver.getTowerName());
        // The tower stands at (600, 180), which is 10 * 60 and 3 * 60, the selected lucky sniper's
        // block (10, 3).
        assertEquals(600, silver.getxAxisPoint());
        assertEquals(180, silver.getyAxisPoint());
        assertEquals(2, PathFinder.arrayOfStones.size); // the two partners became stones
        // The grid is indexed by row first, so get(3).get(12) is the slow tower's former block at
        // column 12.
        assertEquals(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(3).get(12).type);
        assertEquals(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(3).get(14).type);
        // 60 minus the 55 spent on the three towers leaves 5, so the combine itself costs nothing.
        assertEquals(5, PathFinder.playerGold);
        assertFalse(device.buttons().containsKey("buttonForSpecialCombining"));
    }
}
