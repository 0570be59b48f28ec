/*
 * Builds towers directly from constructor values at (1500, 600), the pixels of column 25, row 10,
 * and calls each tower's drawing method 400 times against monsters placed on chosen cells. It then
 * checks their health, speed or the player's gold. tower sets a long wait between bullets so only
 * one volley falls inside the calls. The last part checks how an increase tower's aura raises and
 * restores the damage of towers around it.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.BouncingTower;
import com.jalnetor.game.towers.normalTowers.CritTower;
import com.jalnetor.game.towers.normalTowers.IncreaseTower;
import com.jalnetor.game.towers.normalTowers.LuckySniperTower;
import com.jalnetor.game.towers.normalTowers.MultipleTower;
import com.jalnetor.game.towers.normalTowers.SlowTower;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * One volley per tower (the cooldown is made long) from a tower on column 25, row 10 at monsters
 * of 100 health and no armor: crit doubles a hit at chance 100 and never at 0, a bounce hits one
 * plus boincingCounter monsters, a multiple tower hits up to 5, a lucky hit pays its gold at chance
 * 100 and never at 0, a slow hit adds the tower's slow to the monster's speed. Only monsters in
 * range on cells of gridStatus -1 are shot. The aura adds 20% of base damage to towers in its range
 * and takes it back when turned off.
 */
public class TowerShotRulesTest extends GameTest {
    /**
     * A single batch is built after startGame and is begun and ended around every call in fire.
     */
    private SpriteBatch batch;

    @Test
    public void eachTowerTypeDealsItsOwnKindOfShot() throws InterruptedException {
        startGame();
        batch = new SpriteBatch();
        ArrayList<Monsters> one = monsters(new int[] {23, 11});
        fire(tower(new CritTower(1500, 600, 350, 120, 120, 8, 9, 1850, 100, 100, 0, 1, "4_1_1", "diamond", false)),
                t -> ((CritTower) t).drawCritTowerBullets(one, batch));
        assertHealth(one, 84); // 8 + 8 crit
        ArrayList<Monsters> two = monsters(new int[] {23, 11});
        fire(tower(new CritTower(1500, 600, 350, 120, 120, 8, 9, 1850, 100, 0, 0, 1, "4_1_1", "diamond", false)),
                t -> ((CritTower) t).drawCritTowerBullets(two, batch));
        // At crit chance 0 there is one plain hit of 8, so 100 - 8 = 92.
        assertHealth(two, 92);

        // Bounce 3 (crit chance 0): the first hit and 3 bounces; the monster out of range is left.
        ArrayList<Monsters> row = monsters(new int[] {10, 5}, new int[] {22, 11}, new int[] {23, 11},
                new int[] {24, 11}, new int[] {25, 11}, new int[] {26, 11});
        fire(tower(new BouncingTower(1500, 600, 380, 120, 120, 4, 7, 1000, 100, 0, 0, 1, 3, "2_1_1", "starruby", false)),
                t -> ((BouncingTower) t).drawBouncingTowerBullets(row, batch));
        // Each hit does 4, so the four 96 values are the first hit and its three bounces, while
        // (10, 5) and (26, 11) stay at 100.
        assertHealth(row, 100, 96, 96, 96, 96, 100);

        // The first on the lane cell (27, 13), gridStatus 0, is in range but not shot; 5 of the 6 others are.
        ArrayList<Monsters> seven = monsters(new int[] {27, 13}, new int[] {22, 11}, new int[] {23, 11},
                new int[] {24, 11}, new int[] {25, 11}, new int[] {26, 11}, new int[] {27, 11});
        fire(tower(new MultipleTower(1500, 600, 260, 120, 120, 4, 16, 1500, 0, 1, "3_1_1", "multiple", false)),
                t -> ((MultipleTower) t).drawMultipleTowerBullets(seven, batch));
        // Five hits of 4 leave 96 on cells 22 to 26, while the lane monster and (27, 11) stay at
        // 100.
        assertHealth(seven, 100, 96, 96, 96, 96, 96, 100);

        // A sapphire (as PathFinder builds "1_1_1"): 7 damage and the slow 6 on speed 55. Its bullet
        // step once divided by zero when within shootingSpeed of the monster.
        ArrayList<Monsters> slowed = monsters(new int[] {23, 11});
        fire(tower(new SlowTower(1500, 600, 400, 120, 120, 7, 10, 2000, 6, 1000L, 0, 1, "1_1_1", "sapphire", false)),
                t -> ((SlowTower) t).drawSlowTowerBullets(slowed, batch));
        assertHealth(slowed, 93);
        // The slow of 6 is added to the speed of 55, giving 61.
        assertEquals(61f, slowed.get(0).getSpeed(), 0);

        for (int chance : new int[] {100, 0}) {
            ArrayList<Monsters> lucky = monsters(new int[] {23, 11});
            int gold = PathFinder.playerGold;
            fire(tower(new LuckySniperTower(1500, 600, 700, 120, 120, 3, 32, 2500, 2, chance, 0, 1, "8_1_1", "gold", false)),
                    t -> ((LuckySniperTower) t).drawLuckySniperTowerBullets(lucky, batch));
            assertHealth(lucky, 97);
            // The lucky hit pays 2 gold at chance 100 and nothing at chance 0, while its 3 damage
            // lands both times.
            assertEquals(gold + (chance == 100 ? 2 : 0), PathFinder.playerGold);
        }

        IncreaseTower aquamarine = new IncreaseTower(1500, 600, 300, 120, 120, 5, 7, 1000, 20, 0, 1, "6_1_1", "aquamarine", false);
        Tower near = new CritTower(1740, 600, 350, 120, 120, 8, 9, 1850, 100, 25, 0, 1, "4_1_1", "diamond", false);
        Tower killer = new CritTower(1500, 780, 350, 120, 120, 8, 9, 1850, 100, 25, 5, 1, "4_1_1", "diamond", false);
        Tower.setBonusDemageIfEnoughtKils(killer); // 5 kills: 8 + 2
        Tower far = new CritTower(600, 120, 350, 120, 120, 8, 9, 1850, 100, 25, 0, 1, "4_1_1", "diamond", false);
        IncreaseTower other = new IncreaseTower(1620, 600, 300, 120, 120, 5, 7, 1000, 20, 0, 1, "6_1_1", "aquamarine", false);
        ArrayList<Tower> towers = new ArrayList<>(Arrays.asList(aquamarine, near, killer, far, other));
        aquamarine.increaseDamageAura(towers, true);
        aquamarine.increaseDamageAura(towers, true); // no tower is raised twice
        // The aura adds 20% of current damage. near at (1740, 600) goes from 8 to 9.6, and killer
        // goes from 10 to 12. far at (600, 120) stays 8, and the other increase tower stays 5.
        assertDamage(towers, 5, 9.6f, 12, 8, 5);
        Tower placed = new CritTower(1500, 420, 350, 120, 120, 8, 9, 1850, 100, 25, 0, 1, "4_1_1", "diamond", false);
        aquamarine.increaseCurrentPlacedTowersIfItsNotIncreaseTower(placed);
        // A tower placed later at (1500, 420) gets the same 8 + 1.6 through the placement call.
        assertEquals(9.6f, placed.getDamage(), 0.001f);
        aquamarine.increaseDamageAura(towers, false);
        // Turning the aura off returns near to 8 and killer to 10, and killer keeps its kill
        // bonus.
        assertDamage(towers, 5, 8, 10, 8, 5);
        assertEquals(8, placed.getDamage(), 0.001f);
    }

    private static Tower tower(Tower t) {
        // The wait is made so long that after the first volley no second bullet comes within the
        // 400 calls.
        t.setTimeToWaitBeforeNextBullet(60000);
        return t;
    }

    /** 400 calls a millisecond or more apart, as frames are: hits are told apart by their time. */
    private void fire(Tower tower, Consumer<Tower> shot) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Each drawing call runs between begin and end, because the tower draws its bullets
            // through the batch.
            batch.begin();
            shot.accept(tower);
            batch.end();
            Thread.sleep(1);
        }
    }

    /** Monsters at (column, row) cells, built as PathFinder's wave code does. */
    private static ArrayList<Monsters> monsters(int[]... cells) {
        if (ViewPort.currentWaveMonstersTexture == null) {
            ViewPort.currentWaveMonstersTexture = ViewPort.nextWaveMonstersTexture;
        }
        ArrayList<Monsters> list = new ArrayList<>();
        for (int[] cell : cells) {
            // The path is reset to the one cell before each constructor, so each monster starts on
            // its own cell.
            Monsters.monstersPath.clear();
            Monsters.monstersPath.add(PathFinder.grid.get(cell[1]).get(cell[0]));
            list.add(new Monsters(1, 1, 55, 100, 0, 93, 129, 5, 1, "god", "god", "malachite"));
        }
        return list;
    }

    private static void assertHealth(ArrayList<Monsters> monsters, int... health) {
        int[] actual = new int[monsters.size()];
        for (int i = 0; i < actual.length; i++) {
            actual[i] = monsters.get(i).getHealth();
        }
        // Both arrays are compared as strings, so a failure shows every health at once.
        assertEquals(Arrays.toString(health), Arrays.toString(actual));
    }

    private static void assertDamage(ArrayList<Tower> towers, float... damage) {
        for (int i = 0; i < damage.length; i++) {
            // The 0.001 tolerance allows for float sums such as 8 + 1.6.
            assertEquals("tower " + i, damage[i], towers.get(i).getDamage(), 0.001f);
        }
    }
}
