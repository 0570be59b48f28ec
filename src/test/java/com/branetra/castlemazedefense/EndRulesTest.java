/*
 * Drives one game to a win by setting the wave counter, then starts another and builds a tower and
 * a stone. It lets the wall change twice, moves many counters off their start values and forces a
 * loss. After the tap it checks that every value is reset, and a third start checks that the grid
 * is rebuilt with its walls closed.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

/**
 * Wave 40 cleared with lives left wins, 0 lives loses, and a touch on either picture resets: wall,
 * wave, grid, inventory, towers, stones, gold, lives and chance values back to a new game's.
 */
public class EndRulesTest extends GameTest {
    @Test
    public void winAndLossEndTheGameAndTheResetRestoresANewGame() {
        startGame();
        int rows = PathFinder.grid.size;
        // Wave 39 must not end the game; only 40 does.
        PathFinder.numberOfWave = 39; // waves are cleared by hand: no monsters are alive
        device.frames(2);
        assertEquals("in game", device.screen());
        PathFinder.numberOfWave = 40;
        device.frames(2);
        assertEquals("you win", device.screen());
        // Any touch will do, and (5, 5) is near the top left corner of the screen.
        device.tap(5, 5);
        assertEquals("menu", device.screen());

        tap("startButton");
        device.frames(2);
        place(10, 5);
        inventory().getStackOFStones().push("god"); // a stone earned: the free current item from the next frame
        device.frames(1);
        place(14, 5);
        inventory().getStackOFStones().push("god");
        assertEquals(1, PathFinder.arrayOfStones.size);
        // Waves 8 and 16 each change the wall, which ends on wall3.
        for (int wave : new int[] {8, 16}) {
            PathFinder.numberOfWave = wave;
            device.frames(2);
        }
        assertEquals("wall3", ViewPort.walltexture.name);
        // These values are set away from a new game's, so the reset has something to restore.
        ViewPort.howManyMonstwerDie = 7;
        PathFinder.Chipped = 40;
        PathFinder.Flawed = 30;
        PathFinder.Normal = 20;
        PathFinder.Flawless = 5;
        PathFinder.Perfect = 5;
        PathFinder.chanceForDifferentLevelTowers = 2;
        // Zero lives ends the game within the next frames.
        PathFinder.playerLives = 0;
        device.frames(2);
        assertEquals("you lose", device.screen());
        device.tap(5, 5);
        assertEquals("menu", device.screen());

        assertEquals("wall1", ViewPort.walltexture.name);
        assertEquals(0, PathFinder.numberOfWave);
        // 42 gold and 15 lives are a new game's values, the same BuyLifeTest starts from.
        assertEquals(42, PathFinder.playerGold);
        assertEquals(15, PathFinder.playerLives);
        assertEquals(0, PathFinder.allTowerForDraw.size());
        assertEquals(0, PathFinder.arrayOfStones.size);
        assertEquals(0, inventory().getStackOFStones().size());
        assertEquals(1, inventory().item.getLevel());
        assertEquals(22, inventory().item.getItemdCost());
        assertEquals(0, ViewPort.howManyMonstwerDie);
        assertEquals(0, PathFinder.nextUniqueGroupNumber);
        assertEquals(0, PathFinder.chanceForDifferentLevelTowers);
        float[] chances = {PathFinder.Chipped, PathFinder.Flawed, PathFinder.Normal, PathFinder.Flawless, PathFinder.Perfect};
        // After the reset only the first level chance is 100.
        assertEquals("[100.0, 0.0, 0.0, 0.0, 0.0]", java.util.Arrays.toString(chances));

        tap("startButton"); // a new game: a fresh grid, walls closed, and the wall changes again
        device.frames(2);
        assertEquals(rows, PathFinder.grid.size);
        for (int row = 0; row < PathFinder.grid.size; row++) {
            for (GridNode node : PathFinder.grid.get(row)) {
                assertEquals(0, node.getGrupNumber());
            }
        }
        // Row 16 holds wall cells at columns 14 and 40, closed on a fresh grid. At wave 8, column
        // 14 opens.
        assertSame(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(16).get(14).type);
        assertSame(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(16).get(40).type);
        PathFinder.numberOfWave = 8;
        device.frames(2);
        assertEquals("wall2", ViewPort.walltexture.name);
        assertSame(GridNode.GridType.NONE, PathFinder.grid.get(16).get(14).type);
        assertTrue(device.status(), device.screen().equals("in game"));
    }
}
