/*
 * Tries blocks that are used, overlapping, unbuildable, inside a wall row or unaffordable, and
 * checks after each that nothing changed. assertState counts grouped cells across the whole grid,
 * so it catches a refused placement that still marked a cell. A free block placed in between shows
 * that the refusals left the field usable.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.MyButton;
import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

/** A placement needs four free buildable cells and enough gold; otherwise nothing changes. */
public class PlacementRulesTest extends GameTest {
    @Test
    public void usedUnbuildableOrUnaffordableBlocksPlaceNothing() {
        startGame();
        place(10, 5);
        assertEquals(1, PathFinder.allTowerForDraw.size());
        // The starting 42 minus 22.
        assertEquals(42 - 22, PathFinder.playerGold);
        PathFinder.playerGold = 100; // as if earned in waves
        place(10, 5); // the same block again
        place(11, 6); // a block overlapping it
        place(7, 3); // the entry lane's exit: gridStatus 0
        place(6, 6); // column 7 rows 6-7: walkable but gridStatus 0, so only that rule refuses it
        // Four refusals leave one tower and all 100 gold.
        assertState(1, 100);
        // A wall row (15 to 18) cannot be reached by a drag from the bar; SetGridNode is asked directly.
        PathFinder pathFinder = (PathFinder) field("pathFinder");
        // Column 20 and row 15 lie in a wall row; this is refused like the others.
        pathFinder.SetGridNode(20, 15, GridNode.GridType.UNPASSABLE, inventory(),
                (MyButton) field("startNextWaveButton"));
        assertState(1, 100);
        place(14, 5); // a free block still takes a tower
        // 100 minus 22.
        assertState(2, 78);
        PathFinder.playerGold = 21; // one short of the item's 22
        place(10, 8);
        // One gold short, so nothing is built and the 21 stays.
        assertState(2, 21);
    }

    /** towers on the field, gold, and exactly four grouped cells per tower */
    private void assertState(int towers, int gold) {
        int grouped = 0;
        for (int row = 0; row < PathFinder.grid.size; row++) {
            for (GridNode node : PathFinder.grid.get(row)) {
                // Any nonzero group number marks a cell as part of a placed block.
                grouped += node.getGrupNumber() != 0 ? 1 : 0;
            }
        }
        assertEquals(device.status(), towers, PathFinder.allTowerForDraw.size());
        assertEquals(towers * 4, grouped);
        // The counter equals the tower count, so no refused placement used up a group number.
        assertEquals(towers, PathFinder.nextUniqueGroupNumber);
        assertEquals(gold, PathFinder.playerGold);
        // No stone was placed by any of these attempts.
        assertEquals(0, PathFinder.arrayOfStones.size);
    }
}
