/*
 * Places the starting item seven times with plenty of gold and checks, after each placement, the
 * gold paid, the item's new level, its next cost and slot text, and the band of the tower just
 * built. The band array runs one step ahead of the placements, so band[i] is the band of placement
 * i+1 and band[i+1] is the band the item is in afterwards.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.jalnetor.game.gameLogic.InventoryItem;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.towers.Tower;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * Each placement raises the item's level by one: levels 1-3 build and cost level 1 (22 for the
 * lucky sniper item), 4-6 level 2 (3 x 22), 7 and up level 3 (6 x 22).
 */
public class ItemLevelRulesTest extends GameTest {
    @Test
    public void placementsMoveTheItemThroughItsThreeCostBands() {
        startGame();
        InventoryItem item = inventory().item;
        assertEquals(1, item.getLevel());
        PathFinder.playerGold = 1000; // enough for all seven placements
        int[][] blocks = {{9, 5}, {11, 5}, {13, 5}, {15, 5}, {9, 8}, {11, 8}, {13, 8}};
        // Eight entries for seven placements: the last one is the band after the seventh
        // placement, when the item is at level 8.
        int[] band = {1, 1, 1, 2, 2, 2, 3, 3};
        // Indexed by band, with index 0 unused. For example, the fourth placement happens at level
        // 4, which is band 2, so it costs 66.
        int[] cost = {0, 22, 66, 132};
        Set<Tower> seen = new HashSet<>();
        int gold = 1000;
        for (int i = 0; i < blocks.length; i++) {
            place(blocks[i][0], blocks[i][1]);
            // The expected gold is kept in step here; the seven placements cost 3 x 22 + 3 x 66 +
            // 132 in total.
            gold -= cost[band[i]];
            assertEquals("placement " + (i + 1), gold, PathFinder.playerGold);
            assertEquals(i + 2, item.getLevel());
            assertEquals(cost[band[i + 1]], item.getItemdCost());
            assertEquals("8_" + band[i + 1] + "_1", item.getItemObjectReprezentByCurrentSlot());
            // The tower just built is the only one in allTowerForDraw that seen has not taken yet.
            Tower built = null;
            for (Tower t : PathFinder.allTowerForDraw) {
                if (seen.add(t)) {
                    built = t;
                }
            }
            assertEquals(band[i], built.getLevels());
            assertEquals(cost[band[i]], built.getTowerCost());
        }
    }
}
