/*
 * Checks three combat formulas directly on fresh objects: armor reducing a hit, a sapphire slow
 * and its timed removal, and the damage bonus from kills. setHealth is given the new health, and
 * the drop from the current health is the raw damage that armor scales down. The slow part depends
 * on order: the slow is applied, the monster is marked ready, and the unslow call changes speed
 * only after the slow time has passed.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.CritTower;
import com.jalnetor.game.towers.normalTowers.SlowTower;

import org.junit.Test;

/**
 * Armor cuts damage to damage * 100 / (100 + armor), rounded, at least 1; a slow adds the tower's
 * slow to the unslowed speed until its slow time has passed; every 5 kills add 2 damage.
 */
public class MonsterDamageRulesTest extends GameTest {
    @Test
    public void armorSlowAndKillBonusFollowTheirFormulas() {
        startGame();
        Monsters plain = monster(100, 0);
        // With no armor the full 10 is taken, because 10 x 100 / 100 = 10.
        plain.setHealth(90);
        assertEquals(90, plain.getHealth());
        Monsters armored = monster(100, 100);
        armored.setHealth(60); // 40 damage halved
        assertEquals(80, armored.getHealth());
        armored.setHealth(70); // 10 * 100 / 200 = 5
        assertEquals(75, armored.getHealth());
        Monsters tank = monster(100, 25);
        tank.setHealth(90); // 10 * 100 / 125 = 8
        assertEquals(92, tank.getHealth());
        Monsters fortress = monster(100, 1000);
        fortress.setHealth(99); // rounds to 0, but a hit takes at least 1
        assertEquals(99, fortress.getHealth());

        // The first sapphire tower: slow 6 for 1000 ms.
        SlowTower sapphire = new SlowTower(1200, 480, 400, 120, 120, 7, 10, 2000, 6, 1000L, 0, 1, "1_1_1", "sapphire", false);
        Monsters slowed = monster(100, 0);
        sapphire.slowingUnitsForSlowTower(slowed);
        // The unslowed speed of 55 plus the slow of 6 gives 61.
        assertEquals(61f, slowed.getSpeed(), 0);
        sapphire.slowingUnitsForSlowTower(slowed); // a second hit does not add up
        assertEquals(61f, slowed.getSpeed(), 0);
        // Marks the monster as due for unslow. Before the 1000 ms slow time has passed, the next
        // call leaves the speed at 61.
        slowed.monsterReadyForUnslow = true;
        slowed.unslowForDifferentLevelsOfSapphireTower(sapphire);
        assertEquals(61f, slowed.getSpeed(), 0);
        // 1100 ms is more than the 1000 ms slow time.
        device.waitMs(1100);
        slowed.unslowForDifferentLevelsOfSapphireTower(sapphire);
        // Back to 55. The two flags are reset so that a later slow saves the speed again.
        assertEquals(55f, slowed.getSpeed(), 0);
        assertFalse(slowed.monsterReadyForUnslow);
        assertTrue(slowed.unslowedSpeedNotSaved);

        // The first diamond tower: base damage 8.
        Tower diamond = new CritTower(1200, 480, 350, 120, 120, 8, 9, 1850, 100, 25, 0, 1, "4_1_1", "diamond", false);
        // Paired with kills: 2 bonus damage for every full 5 kills on a base of 8. For example, 9
        // kills give one step, so 10; 10 kills give two steps, so 12.
        float[] damageAtKills = {8, 8, 10, 10, 10, 12};
        int[] kills = {0, 4, 5, 5, 9, 10};
        for (int i = 0; i < kills.length; i++) {
            diamond.setKills(kills[i]);
            // Called after each setKills. The two entries with 5 kills both expect 10, so the
            // bonus is recomputed each time rather than added again.
            Tower.setBonusDemageIfEnoughtKils(diamond);
            assertEquals("kills " + kills[i], damageAtKills[i], diamond.getDamage(), 0);
        }
        diamond.setDamage(15); // 3 from elsewhere (an aura) stays on top of base and bonus
        diamond.setKills(15);
        Tower.setBonusDemageIfEnoughtKils(diamond);
        // 15 kills give three steps of 2, so a bonus of 6.
        assertEquals(8 + 3 + 6, diamond.getDamage(), 0);
    }

    /** A wave-1-like monster (speed 55) on a field cell, built as PathFinder's wave code does. */
    private static Monsters monster(int health, int armor) {
        // Done before a monster is built; when no current wave texture is set, the next wave's is
        // used.
        if (ViewPort.currentWaveMonstersTexture == null) {
            ViewPort.currentWaveMonstersTexture = ViewPort.nextWaveMonstersTexture;
        }
        // A one-cell path at row 5, column 20. Clearing it first drops any path left over from an
        // earlier call.
        Monsters.monstersPath.clear();
        Monsters.monstersPath.add(PathFinder.grid.get(5).get(20));
        // The speed of 55 is the unslowed speed the slow checks return to.
        return new Monsters(1, 1, 55, health, armor, 93, 129, 5, 1, "god", "god", "malachite");
    }
}
