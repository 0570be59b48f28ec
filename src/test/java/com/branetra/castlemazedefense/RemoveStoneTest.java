/*
 * Places a stone and a lucky sniper, then shows that touching the stone gives no remove button
 * before wave 1. After the wave has run out, the same touch offers buttonForRemoveRocks, and
 * tapping it removes the stone and sets its four cells back to free and ungrouped.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

public class RemoveStoneTest extends GameTest {
    @Test
    public void afterTheFirstWaveATouchedStoneCanBeRemovedAndItsCellsFreed() {
        startGame();
        // A stone as if earned from kills (MonsterDiesTest covers earning it).
        inventory().getStackOFStones().push("god");
        // One frame lets the inventory take the stone as its current item.
        device.frames(1);
        place(12, 5);
        place(10, 3); // a lucky sniper, so that the start-wave button appears
        assertEquals(1, PathFinder.arrayOfStones.size);
        tapBlock(12, 5);
        // Before the first wave, touching the stone offers no removal.
        assertFalse("before wave 1", device.buttons().containsKey("buttonForRemoveRocks"));

        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 1; // one frame per step: wave 1 runs through faster
        tap("startNextWaveButton");
        // Polls every 500 ms until wave 1 is over, with no monsters left and the start-wave button
        // back, or until 50 s have passed.
        long end = System.currentTimeMillis() + 50000;
        do {
            device.waitMs(500);
        } while (!(PathFinder.monsters.isEmpty() && device.buttons().containsKey("startNextWaveButton"))
                && System.currentTimeMillis() < end);
        assertTrue(device.status(), device.buttons().containsKey("startNextWaveButton"));

        tapBlock(12, 5);
        // After wave 1, the same touch offers the remove button.
        assertTrue(device.status(), device.buttons().containsKey("buttonForRemoveRocks"));
        tap("buttonForRemoveRocks");
        assertEquals(0, PathFinder.arrayOfStones.size);
        for (int[] c : new int[][] {{5, 12}, {5, 13}, {6, 12}, {6, 13}}) {
            GridNode node = PathFinder.grid.get(c[0]).get(c[1]);
            assertEquals(GridNode.GridType.NONE, node.type);
            assertEquals(0, node.getGrupNumber());
        }
        // The remove button is gone once the stone has been removed.
        assertFalse(device.buttons().containsKey("buttonForRemoveRocks"));
    }
}
