/*
 * Shortens waves through the static PathFinder settings, starts wave 1 and checks that the monster
 * path runs cell by cell around a placed tower. It then checks that monsters spawn one at a time
 * and move along the path. Waves 2 to 4 are started as soon as the start button returns, and wave
 * 4 must use a flying path that crosses the tower.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;

import org.junit.Test;

import java.lang.reflect.Field;

public class StartWaveTest extends GameTest {
    @Test
    public void monstersSpawnOneByOneAndWalkAroundTheTowersAndTheFourthWaveFlies() throws Exception {
        startGame();
        // The start-wave button is not on screen until a tower is placed.
        assertFalse(device.buttons().containsKey("startNextWaveButton"));
        place(16, 1); // on the walking path along row 2
        // The per-wave count is changed through reflection with setAccessible; it is static, so
        // null is passed as the receiver.
        Field waveSize = PathFinder.class.getDeclaredField("NUMBER_OF_MONSTERS_PER_WAVE");
        waveSize.setAccessible(true);
        waveSize.setInt(null, 2); // faster: two monsters a wave, 3 frames a hop
        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 3;
        tap("startNextWaveButton");
        assertEquals(1, PathFinder.numberOfWave);
        assertFalse(device.buttons().containsKey("startNextWaveButton"));
        // The path is copied so that the checks below run on a fixed list of nodes.
        Array<GridNode> path = new Array<GridNode>(Monsters.monstersPath);
        // The path begins at row 1, column 0 and ends at row 33, column 25, since the grid is
        // indexed by row first.
        assertSame(PathFinder.grid.get(1).get(0), path.first());
        assertSame(PathFinder.grid.get(33).get(25), path.peek());
        for (int i = 1; i < path.size; i++) { // one cell a step, on walkable cells, never under the tower
            GridNode a = path.get(i - 1), b = path.get(i);
            // X and Y are in pixels, 60 per cell, so a step from (60, 120) to (120, 120) gives 1 +
            // 0 = 1. A diagonal step or a jump would give 2 or more.
            assertEquals(1, Math.abs(a.X - b.X) / 60 + Math.abs(a.Y - b.Y) / 60);
            // A group number of 0 keeps every step off the cells the tower takes.
            assertTrue(b.type == GridNode.GridType.NONE && b.getGrupNumber() == 0);
        }
        // The first monster appears as soon as the wave starts, and the second comes later.
        assertEquals(1, PathFinder.monsters.size());
        Monsters first = PathFinder.monsters.get(0);
        device.waitMs(1000);
        assertEquals(1, PathFinder.monsters.size());
        // An index above 2 means the first monster moved past the third cell within the second of
        // waiting.
        assertTrue(path.indexOf(first.gridNodeReferenceForCurrentPosition, true) > 2);
        // Dead monsters are counted too, because the tower may already have killed the first one.
        waitUntil("second spawn", 3000, () -> PathFinder.monsters.size() + PathFinder.deadMonsters.size == 2);
        for (int wave = 2; wave <= 4; wave++) {
            // The start button returns only when a wave is over, so each loop step waits out the
            // wave before.
            waitUntil("wave " + (wave - 1) + " over", 10000, () -> device.buttons().containsKey("startNextWaveButton"));
            waveSize.setInt(null, 1); // faster: one monster in waves 2 to 4
            tap("startNextWaveButton");
        }
        assertEquals(4, PathFinder.numberOfWave);
        boolean overTower = false;
        // Each node must carry gridStatusFly -2, and at least one must lie on a tower's group, so
        // the wave-4 path goes over the tower.
        for (GridNode n : Monsters.monstersPath) { // the flying layer only, over the tower
            assertEquals(-2, n.gridStatusFly);
            overTower |= n.getGrupNumber() != 0;
        }
        assertTrue(overTower);
        waitUntil("a flyer on its way", 5000, () -> PathFinder.monsters.size() == 1
                && Monsters.monstersPath.indexOf(PathFinder.monsters.get(0).gridNodeReferenceForCurrentPosition, true) > 2);
    }
}
