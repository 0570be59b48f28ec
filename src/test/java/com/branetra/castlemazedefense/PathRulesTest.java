/*
 * Drives the path search on the live grid and checks its routes. Walkers go around unpassable
 * cells, and flyers keep to their own corridor whatever lies on it. When the way is closed, the
 * path goes through the blocking groups and their leader cells are queued. The last check sets a
 * start and end directly and confirms that the search finds the shortest route. path() recomputes
 * the wave path and checks its ends and its unit steps. block() marks a 2x2 group the way a
 * placement would. Each case restores the cells it changes, so the next case starts from the
 * original map.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;

import org.junit.Test;

/**
 * Walkers go around UNPASSABLE cells, flyers keep to the gridStatusFly -2 corridors over them;
 * a walled-in path is taken anyway and the towers and stones on it are queued to blow up.
 */
public class PathRulesTest extends GameTest {
    /**
     * The live grid, indexed by row and then column; path and block read and change it.
     */
    private Array<Array<GridNode>> grid;

    @Test
    public void pathsAvoidObstaclesAndABlockedPathQueuesItsBlockers() {
        startGame();
        grid = PathFinder.grid;
        Array<GridNode> walk = path();
        // Row 16, column 27: the only crossing through the wall rows, so every walk uses it.
        assertTrue(walk.contains(grid.get(16).get(27), true)); // the one gap in the wall rows 15-18
        for (GridNode node : walk) {
            assertSame(GridNode.GridType.NONE, node.type);
        }
        // A cell on that path turned into an obstacle is walked around.
        GridNode obstacle = walk.get(walk.size / 3);
        obstacle.type = GridNode.GridType.UNPASSABLE;
        Array<GridNode> around = path();
        assertFalse(around.contains(obstacle, true));
        for (GridNode node : around) {
            assertSame(GridNode.GridType.NONE, node.type);
        }
        // Restored so the flyer case searches the original map.
        obstacle.type = GridNode.GridType.NONE;
        // Flyers (numberOfWave + 1 a multiple of 4) keep to gridStatusFly -2 and fly over obstacles.
        PathFinder.numberOfWave = 3;
        Array<GridNode> fly = path();
        for (GridNode node : fly) {
            assertEquals(-2, node.gridStatusFly);
        }
        fly.get(fly.size / 2).type = GridNode.GridType.UNPASSABLE;
        // The flyer path is the same with an obstacle on it.
        assertEquals(fly, path());
        fly.get(fly.size / 2).type = GridNode.GridType.NONE;
        // At least one walker cell has gridStatusFly 0, so the walker and flyer routes really
        // differ.
        boolean walkCrossesNoFlyCells = false;
        for (GridNode node : walk) {
            walkCrossesNoFlyCells |= node.gridStatusFly == 0;
        }
        assertTrue(walkCrossesNoFlyCells);
        // Back to wave 0, a walker wave, for the blocking cases.
        PathFinder.numberOfWave = 0;
        // Nothing has been queued for blowing up before the wall is closed.
        assertFalse(Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        // Two 2x2 groups close the entry lane and the gap: no path, so the monsters take the
        // path through them and both groups' leader cells are queued.
        block(6, 1, 1);
        // Group 2 at columns 26-27, rows 13-14 closes the gap; group 1, just above, closes the
        // entry lane.
        block(26, 13, 2);
        Array<GridNode> blocked = path();
        // One queued cell per blocking group, its leader, in the order the groups are met.
        assertEquals(2, Monsters.allGridsForRemove.size);
        assertSame(grid.get(1).get(6), Monsters.allGridsForRemove.get(0));
        assertSame(grid.get(13).get(26), Monsters.allGridsForRemove.get(1));
        // The blocked path runs through row 14, column 27, inside group 2.
        assertTrue(blocked.contains(grid.get(14).get(27), true));
        // The search opens blocked cells while it runs, and the cell is unpassable again after it.
        assertSame(GridNode.GridType.UNPASSABLE, grid.get(14).get(27).type); // restored after the search
        assertTrue(Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertFalse(ViewPort.stopMoveWhenDestroyPath);
        // An open cell takes the cheaper parent found later: 18 steps, the shortest way around
        // three blocks from (31, 5) to (17, 5).
        block(24, 4, 3);
        block(29, 4, 4);
        block(24, 6, 5);
        // The endpoints are set directly and findPath is called, so this route is checked without
        // the entry and crystal ends.
        PathFinder.StartX = 31;
        PathFinder.StartY = 5;
        PathFinder.EndX = 17;
        PathFinder.EndY = 5;
        assertEquals(PathFinder.Found, PathFinder.findPath());
        // 19 nodes with both ends counted, so 18 steps.
        assertEquals(19, PathFinder.finalPath.size);
    }

    /** The wave's path from the entry lane (column 0, row 1) to the crystal (column 25, row 33). */
    private Array<GridNode> path() {
        // The recomputed path lands in the static monstersPath; it is copied into the test's own
        // array.
        Monsters.unitPathToAllCheckpoin(grid);
        Array<GridNode> path = new Array<>(Monsters.monstersPath);
        assertSame(grid.get(1).get(0), path.first());
        assertSame(grid.get(33).get(25), path.peek());
        // Each pair of neighbours differs by one in exactly one coordinate, so the path makes
        // orthogonal unit steps with no diagonals or jumps.
        for (int i = 1; i < path.size; i++) {
            GridNode a = path.get(i - 1), b = path.get(i);
            assertEquals(1, Math.abs(a.getXPositionOnarray() - b.getXPositionOnarray())
                    + Math.abs(a.getYPositionOnarray() - b.getYPositionOnarray()));
        }
        return path;
    }

    /** What SetGridNode does to a 2x2 block: unpassable cells of one group, leader lower left. */
    private void block(int column, int row, int group) {
        // Rows row and row+1 by columns column and column+1, all set to the same group.
        for (int r = row; r <= row + 1; r++) {
            for (int c = column; c <= column + 1; c++) {
                grid.get(r).get(c).type = GridNode.GridType.UNPASSABLE;
                grid.get(r).get(c).setGrupNumber(group);
            }
        }
        // Only cell (row, column) is the leader, and that cell is what allGridsForRemove is
        // expected to hold.
        grid.get(row).get(column).setGroupLider(true);
    }
}
