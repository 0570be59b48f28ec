/*
 * Places lucky snipers and slow towers to check what a successful build does: one tower, four
 * cells unpassable under one group number, the cost taken, the item level raised, and the
 * start-wave button shown. It then checks three placements that leave gold and towers untouched: a
 * drag released over the bar, a block that is already used, and one the player cannot afford.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.Inventory;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.LuckySniperTower;

import org.junit.Test;

public class PlaceTowerTest extends GameTest {
    @Test
    public void draggingTheItemOntoFreeCellsBuildsATowerForItsCostAndOnlyThen() {
        startGame();
        Inventory inventory = inventory();
        // No start-wave button before the first tower.
        assertFalse(device.buttons().containsKey("startNextWaveButton"));
        place(10, 3);
        assertEquals(1, PathFinder.allTowerForDraw.size());
        Tower tower = PathFinder.allTowerForDraw.get(0);
        assertTrue(tower instanceof LuckySniperTower);
        // Column 10 and row 3 give x 600 and y 180, so 60 pixels per cell on each axis.
        assertEquals(600, tower.getxAxisPoint());
        assertEquals(180, tower.getyAxisPoint());
        int group = PathFinder.grid.get(3).get(10).getGrupNumber();
        assertTrue(group > 0);
        for (int[] c : new int[][] {{3, 10}, {3, 11}, {4, 10}, {4, 11}}) {
            assertEquals(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(c[0]).get(c[1]).type);
            assertEquals(group, PathFinder.grid.get(c[0]).get(c[1]).getGrupNumber());
        }
        // Column 12, just right of the block, stays free.
        assertEquals(GridNode.GridType.NONE, PathFinder.grid.get(3).get(12).type);
        // The starting 42 minus the lucky sniper's 22.
        assertEquals(42 - 22, PathFinder.playerGold);
        assertEquals(2, inventory.item.getLevel());
        // The first tower makes the start-wave button appear.
        assertTrue(device.status(), device.buttons().containsKey("startNextWaveButton"));

        device.tap(1251, Device.screenY(365)); // the slow tower slot: 15 gold
        // The tap made the slow tower the current item.
        assertEquals("1_1_1", inventory.item.getItemObjectReprezentByCurrentSlot());
        device.drag(1548, Device.screenY(715), 1560, Device.screenY(700)); // released over the bar: cancelled
        assertEquals(1, PathFinder.allTowerForDraw.size());
        assertEquals(20, PathFinder.playerGold);
        place(10, 3); // cells already used: nothing
        assertEquals(1, PathFinder.allTowerForDraw.size());
        assertEquals(20, PathFinder.playerGold);
        place(12, 3);
        assertEquals(2, PathFinder.allTowerForDraw.size());
        // The new block's top-right cell, row 4 and column 13.
        assertEquals(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(4).get(13).type);
        // 20 minus the slow tower's 15.
        assertEquals(5, PathFinder.playerGold);
        place(14, 3); // 5 gold is too little: nothing
        assertEquals(2, PathFinder.allTowerForDraw.size());
        assertEquals(GridNode.GridType.NONE, PathFinder.grid.get(3).get(14).type);
        assertEquals(5, PathFinder.playerGold);
    }
}
