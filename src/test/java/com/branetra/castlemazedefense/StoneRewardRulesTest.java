/*
 * Builds monsters that are already at 0 health, lets the game's frames remove them and fly their
 * souls to the inventory, and then checks the kill counter, the stone stack, the current item and
 * the gold. kill waits until no monster is alive and no dead monster still has a soul in flight.
 * The second batch starts from a stack of 9 stones to hit the limit of 10.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.Inventory;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * Killed monsters pay their gold; when the soul of every 4th one reaches the inventory, its stone
 * joins the stack as the free current item, up to 10 stones.
 */
public class StoneRewardRulesTest extends GameTest {
    @Test
    public void everyFourthKillAddsAStoneUpToTen() throws Exception {
        startGame();
        Inventory inventory = inventory();
        int gold = PathFinder.playerGold;
        kill("god", "god", "god", "dragon");
        // The counter is shared and static, and startGame is expected to have left it at 0, since
        // four kills must read exactly 4.
        assertEquals(4, ViewPort.howManyMonstwerDie);
        assertEquals("[dragon]", inventory.getStackOFStones().toString());
        assertEquals("dragon", inventory.item.getItemObjectReprezentByCurrentSlot());
        // The stone on top of the stack is the current item, and it costs nothing.
        assertEquals(0, inventory.item.getItemdCost());
        for (int i = 0; i < 8; i++) {
            // The dragon stone plus 8 pushed stones makes 9.
            inventory.getStackOFStones().push("god"); // as if earned on earlier waves: 9 stones
        }
        // Kills 5 to 12: the 8th kill gives troll as the 10th stone, and the 12th kill's golem is
        // not added because the stack is full.
        kill("god", "god", "god", "troll", "god", "god", "god", "golem"); // the 8th kill's stone is the 10th
        assertEquals(12, ViewPort.howManyMonstwerDie);
        assertEquals(10, inventory.getStackOFStones().size());
        assertEquals("troll", inventory.getStackOFStones().peek());
        // 12 kills at 5 gold each add 60.
        assertEquals(gold + 12 * 5, PathFinder.playerGold);
    }

    /** Monsters worth 5 gold, each hit down to 0 health; the game's frames remove them and fly their souls. */
    private void kill(String... stones) throws Exception {
        // The current wave texture is taken from the next wave's whenever it is still unset,
        // before any Monsters is built.
        if (ViewPort.currentWaveMonstersTexture == null) {
            ViewPort.currentWaveMonstersTexture = ViewPort.nextWaveMonstersTexture;
        }
        // The path is reduced to one cell at row 5, column 20, so every monster built below starts
        // on that cell.
        Monsters.monstersPath.clear();
        Monsters.monstersPath.add(PathFinder.grid.get(5).get(20));
        for (String stone : stones) {
            Monsters m = new Monsters(1, 1, 55, 1, 0, 93, 129, 5, 1, "god", stone, "malachite");
            // The health is set to 0 so the game's frames treat each monster as dead without any
            // tower.
            m.setHealth(0);
            PathFinder.monsters.add(m);
        }
        Field soul = Monsters.class.getDeclaredField("hasSoul");
        soul.setAccessible(true);
        boolean flying = true;
        // The loop polls every 100 ms for up to 15 seconds and stops early once nothing is alive
        // or still flying.
        for (long end = System.currentTimeMillis() + 15000; flying && System.currentTimeMillis() < end; ) {
            device.waitMs(100);
            // A live monster keeps the loop going, as does any dead monster whose hasSoul field is
            // still true.
            flying = !PathFinder.monsters.isEmpty();
            for (Monsters m : PathFinder.deadMonsters) {
                flying |= soul.getBoolean(m);
            }
        }
        assertTrue(device.status(), !flying);
    }
}
