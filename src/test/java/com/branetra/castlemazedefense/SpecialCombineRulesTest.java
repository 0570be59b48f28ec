/*
 * Builds normal towers of chosen levels at chosen blocks and combines them into special towers,
 * then checks the new tower's type, the tower count, the pictures after upgrades, its damage and
 * how an aura is given back. build taps an inventory slot, forces the item's level and places the
 * tower. combine selects a block and presses the combine button. towerAt finds a placed tower by
 * its pixel position. Gold is raised first so that no build or upgrade fails for cost.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.InventoryItem;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.specialTower.GoldTower;
import com.jalnetor.game.towers.specialTower.JadeTower;
import com.jalnetor.game.towers.specialTower.MoonstoneTower;
import com.jalnetor.game.towers.specialTower.TopazTower;

import org.junit.Test;

/**
 * Each member of a recipe finds the other two, at their levels; the special tower takes the place
 * of the selected tower once, and an aura of the selected tower goes with it. A special tower's
 * upgrades show its level's picture.
 */
public class SpecialCombineRulesTest extends GameTest {
    // the inventory slots, in design coordinates
    private static final int[] SLOW = {1251, 365}, BOUNCING = {1446, 365}, MULTIPLE = {1641, 365},
            CRIT = {1836, 365}, LAZER = {1251, 165}, INCREASE = {1446, 165}, AIR = {1641, 165}, LUCKY = {1836, 165};

    @Test
    public void recipesAreFoundFromEachMemberAndBuildOneSpecialTower() {
        startGame();
        PathFinder.playerGold = 100000; // as if earned in waves
        // Jade: a level-1 bouncing, a level-2 multiple and a level-3 slow tower.
        build(BOUNCING, 1, 10, 3);
        build(MULTIPLE, 2, 12, 3);
        build(SLOW, 3, 14, 3);
        tapBlock(10, 3);
        device.frames(2);
        assertTrue(device.status(), device.buttons().containsKey("buttonForSpecialCombining"));
        combine(14, 3);
        // The button was offered from the bouncing tower at (10, 3), but the combine is pressed
        // from the slow tower at (14, 3), and the Jade tower stands on that selected block.
        assertTrue(towerAt(14, 3) instanceof JadeTower);
        // The three members leave a single tower, so the two partners are no longer in the draw
        // list.
        assertEquals(1, PathFinder.allTowerForDraw.size());
        // Its upgrades show the level-2, then the level-3 picture.
        for (int level = 2; level <= 3; level++) {
            tapBlock(14, 3);
            device.frames(2);
            tap("upgradeSpecialTowerButton");
            device.frames(2);
            // The picture name carries the level in its middle: level 2 gives "13_2_1", and level
            // 3 gives "13_3_1".
            assertEquals("13_" + level + "_1", towerAt(14, 3).getPictureTower());
        }

        // Gold from a level-2 increase tower with a level-2 crit and a level-3 bouncing tower; the
        // aura it gave the tower beside it and the new tower is taken back.
        Tower beside = build(LUCKY, 1, 14, 5);
        // The damage is read before the increase tower is built, so it is the lucky tower's value
        // without any aura.
        float damage = beside.getDamage();
        build(CRIT, 2, 8, 5);
        build(BOUNCING, 3, 10, 5);
        build(INCREASE, 2, 12, 5);
        // The level-2 increase tower at (12, 5) is two blocks from the lucky tower at (14, 5), and
        // it raises the lucky tower's damage.
        assertTrue(beside.getDamage() > damage);
        combine(12, 5);
        assertTrue(towerAt(12, 5) instanceof GoldTower);
        assertEquals(135, towerAt(12, 5).getDamage(), 0.001f);
        // The lucky tower returns to the damage it had before the increase tower was built, so the
        // aura left along with the tower it came from.
        assertEquals(damage, beside.getDamage(), 0.001f);

        // Topaz needs a level-3 sniper beside the level-3 multiple and increase towers.
        build(MULTIPLE, 3, 8, 7);
        build(INCREASE, 3, 10, 7);
        tapBlock(10, 7);
        device.frames(2);
        // Only two of the three Topaz members stand on the map, so the combine button must not be
        // offered yet.
        assertFalse(device.buttons().containsKey("buttonForSpecialCombining"));
        build(LUCKY, 3, 12, 7);
        combine(10, 7);
        assertTrue(towerAt(10, 7) instanceof TopazTower);

        // Moonstone from a level-2 lazer and a level-1 and level-2 air tower, listed once.
        build(LAZER, 2, 16, 3);
        build(AIR, 1, 16, 5);
        build(AIR, 2, 14, 7);
        combine(16, 3);
        // Counting over every tower, rather than reading the combined block, catches a second
        // Moonstone built from another member.
        int moonstones = 0;
        for (Tower t : PathFinder.allTowerForDraw) {
            moonstones += t instanceof MoonstoneTower ? 1 : 0;
        }
        assertEquals(1, moonstones);
    }

    /** Places a tower of the slot's item at the level (1 to 3) on the block (column, row). */
    private Tower build(int[] slot, int level, int column, int row) {
        device.tap(slot[0], Device.screenY(slot[1]));
        InventoryItem item = inventory().item;
        // Tower levels 1, 2 and 3 set item levels 1, 4 and 7, so each tower level uses the first
        // of three item levels.
        item.setLevel(level * 3 - 2); // the first item level of the tower level's band
        // The level check below relies on this step following the setLevel call, because it is
        // computed against every inventory item.
        item.calculateWitchLevelAchieve(inventory().getAllItems());
        place(column, row);
        Tower built = towerAt(column, row);
        // The level is checked at once, so a wrong level fails here and not later in a recipe.
        assertEquals(device.status(), level, built.getLevels());
        return built;
    }

    /** Selects the tower on the block and presses the combine button. */
    private void combine(int column, int row) {
        tapBlock(column, row);
        device.frames(2);
        tap("buttonForSpecialCombining");
        device.frames(2);
    }

    private static Tower towerAt(int column, int row) {
        for (Tower t : PathFinder.allTowerForDraw) {
            // Blocks are 60 pixels wide, so block (14, 3) is found at (840, 180). A block with no
            // tower yields null, which fails an instanceof check.
            if (t.getxAxisPoint() == column * 60 && t.getyAxisPoint() == row * 60) {
                return t;
            }
        }
        return null;
    }
}
