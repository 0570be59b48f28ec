/*
 * Pushes two stones onto the stack and places them. It checks that they cost nothing, are counted
 * as stones rather than towers, and make their 2x2 cells unpassable and grouped. It also checks
 * that the current item goes back to the lucky sniper once the stack is empty.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.Inventory;
import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

public class PlaceStoneTest extends GameTest {
    @Test
    public void stonesFromTheStackArePlacedForFreeAndBlockTheirCells() {
        startGame();
        Inventory inventory = inventory();
        // Stones are earned every 4th kill (MonsterDiesTest); here two are put on the stack directly.
        inventory.getStackOFStones().push("dragon");
        inventory.getStackOFStones().push("god");
        // One frame lets the inventory take the top stone as its current item.
        device.frames(1);
        // The stone pushed last is offered first.
        assertEquals("god", inventory.item.getItemObjectReprezentByCurrentSlot());
        assertEquals(0, inventory.item.getItemdCost());
        place(12, 5);
        place(14, 7);
        assertEquals(2, PathFinder.arrayOfStones.size);
        assertTrue(inventory.getStackOFStones().isEmpty());
        assertEquals(0, PathFinder.allTowerForDraw.size());
        // Still the starting 42, because both stones cost 0.
        assertEquals(42, PathFinder.playerGold);
        // Pairs are row and column. Each stone covers the 2x2 block starting at the column and row
        // given to place.
        for (int[] c : new int[][] {{5, 12}, {5, 13}, {6, 12}, {6, 13}, {7, 14}, {7, 15}, {8, 14}, {8, 15}}) {
            GridNode node = PathFinder.grid.get(c[0]).get(c[1]);
            assertEquals(GridNode.GridType.UNPASSABLE, node.type);
            assertTrue(node.getGrupNumber() > 0);
        }
        // With the stack empty the current item is the lucky sniper again, at its price.
        assertEquals("8_1_1", inventory.item.getItemObjectReprezentByCurrentSlot());
        assertEquals(22, inventory.item.getItemdCost());
    }
}
