/*
 * Walls in the monsters' entry lane with three towers and a stone, then starts a wave. It checks
 * that the game clears the blockage piece by piece: the tower on the walking path goes first and
 * the stone after, while the towers off the path stay. The row 2 cells then become free, findPath
 * succeeds and a monster starts walking.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import org.junit.Test;

public class BlockedPathTest extends GameTest {
    @Test
    public void towersAndStonesWallingInTheEntryExplodeOneAfterAnotherUntilAPathExists() {
        startGame();
        PathFinder.playerGold = 1000; // setup: gold for three towers
        place(10, 1);
        place(10, 3);
        place(9, 5);
        inventory().getStackOFStones().push("god"); // setup: a stone earned from kills
        // One frame lets the pushed stone become the inventory's current item before the next drag
        // places it.
        device.frames(1);
        place(12, 1); // the entry lane is now walled in: blocks at columns 10-13 / rows 1-2, 10-11 / 3-4, 9-10 / 5-6
        assertEquals(3, PathFinder.allTowerForDraw.size());
        assertEquals(1, PathFinder.arrayOfStones.size);
        tap("startNextWaveButton");
        // The walking path runs along row 2, through the tower at (10, 1), which blows up first, then the stone.
        assertTrue(Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertEquals(2, PathFinder.allTowerForDraw.size());
        assertEquals(1, PathFinder.arrayOfStones.size);
        // No monster is spawned while the path is blocked.
        assertEquals(0, PathFinder.monsters.size());
        waitUntil("explosions over", 10000, () -> !Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertEquals(0, PathFinder.arrayOfStones.size);
        assertEquals(2, PathFinder.allTowerForDraw.size());
        for (Tower t : PathFinder.allTowerForDraw) { // the towers off the path stay
            // y values 180 and 300 are rows 3 and 5 at 60 units a cell, the towers placed at (10,
            // 3) and (9, 5).
            assertTrue(t.getxAxisPoint() + "," + t.getyAxisPoint(), t.getyAxisPoint() == 180 || t.getyAxisPoint() == 300);
        }
        for (int column = 10; column <= 13; column++) {
            GridNode cell = PathFinder.grid.get(2).get(column);
            assertTrue(cell.getGrupNumber() == 0 && cell.type == GridNode.GridType.NONE);
        }
        assertEquals(PathFinder.Found, PathFinder.findPath());
        // 200 ms of play is enough for the wave's first monster to enter.
        device.waitMs(200);
        assertEquals(1, PathFinder.monsters.size());
    }
}
