package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.specialTower.SilverTower;

import org.junit.Test;

public class UpgradeSpecialTowerTest extends GameTest {
    @Test
    public void theUpgradeButtonRaisesASelectedSilverTowerToLevelTwoForItsPrice() {
        startGame();
        PathFinder.playerGold = 60; // 42 does not buy the three towers of the Silver recipe
        place(10, 3); // lucky sniper
        device.tap(1251, Device.screenY(365)); // slow slot
        place(12, 3);
        device.tap(1836, Device.screenY(365)); // crit slot
        place(14, 3);
        tapBlock(10, 3); // the lucky sniper
        device.frames(2);
        tap("buttonForSpecialCombining");
        device.frames(2);
        Tower silver = PathFinder.allTowerForDraw.get(0);
        assertTrue(silver instanceof SilverTower);
        assertFalse(device.buttons().containsKey("upgradeSpecialTowerButton")); // 5 gold < 100
        PathFinder.playerGold = 120; // as if paid by kills (MonsterDiesTest)
        device.frames(2);
        assertTrue(device.status(), device.buttons().containsKey("upgradeSpecialTowerButton"));
        tap("upgradeSpecialTowerButton");
        device.frames(2);
        assertEquals(2, silver.getLevels());
        assertEquals("9_2_1", silver.getPictureTower());
        assertEquals(450f, silver.getSizeOfRangeForTower(), 0f);
        assertEquals(20, PathFinder.playerGold);
        assertFalse(device.buttons().containsKey("upgradeSpecialTowerButton")); // level 3 costs 300
    }
}
