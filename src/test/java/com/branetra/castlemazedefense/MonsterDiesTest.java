/*
 * Builds three towers, the third a crit tower, and seeds the stone stack with nine stones. It then
 * runs wave 1 and checks that each kill pays 5 gold, and that the soul of a killed monster flies
 * to the inventory. The check then expects a stone to arrive with the fourth soul, and the stack
 * to stop at ten. souls() counts the dead monsters whose private hasSoul flag is still set,
 * meaning their soul has not arrived yet.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.normalTowers.CritTower;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Stack;

public class MonsterDiesTest extends GameTest {
    @Test
    public void aKillPaysGoldAndSendsTheSoulToTheInventoryWhereEveryFourthBringsAStoneUpToTen() {
        startGame();
        PathFinder.playerGold = 1000; // setup: gold for three towers
        device.tap(1836, Device.screenY(365)); // the crit tower's slot: kills in one hit, pays no gold of its own
        place(10, 3);
        place(13, 3);
        place(16, 3);
        // The third tower built is the crit tower chosen by the tap.
        assertTrue(PathFinder.allTowerForDraw.get(2) instanceof CritTower);
        Stack<String> stones = inventory().getStackOFStones();
        for (int i = 0; i < 9; i++) {
            stones.push("god"); // setup: nine stones, as if from 36 earlier kills
        }
        int gold = PathFinder.playerGold;
        tap("startNextWaveButton");
        // The 20 s limits make a stalled wave fail the test instead of hanging it.
        waitUntil("first kill", 20000, () -> ViewPort.howManyMonstwerDie == 1);
        assertEquals(gold + 5, PathFinder.playerGold); // wave 1 pays 5 a kill
        // The first kill's soul is still on its way.
        assertEquals(1, souls());
        waitUntil("fourth kill", 20000, () -> ViewPort.howManyMonstwerDie >= 4);
        // At the fourth kill the count is still 9.
        assertEquals(9, stones.size()); // the stone comes with the soul
        waitUntil("the fourth soul arrives with a stone", 5000, () -> stones.size() == 10);
        // The eighth kill earns another stone, but the stack is already at ten, so it must stay
        // there.
        waitUntil("eighth kill, souls arrived", 25000, () -> ViewPort.howManyMonstwerDie >= 8 && souls() == 0);
        assertEquals(10, stones.size());
        // Gold rose by 5 for every kill so far, including any after the eighth.
        assertEquals(gold + 5 * ViewPort.howManyMonstwerDie, PathFinder.playerGold);
    }

    /** Killed monsters whose soul is still flying to the inventory. */
    private int souls() {
        int n = 0;
        try {
            // hasSoul is private, so it is read by reflection.
            Field hasSoul = Monsters.class.getDeclaredField("hasSoul");
            hasSoul.setAccessible(true);
            for (Monsters m : PathFinder.deadMonsters) {
                n += hasSoul.getBoolean(m) ? 1 : 0;
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an unchecked exception, so the test fails at this
            // point.
            throw new IllegalStateException(e);
        }
        return n;
    }
}
