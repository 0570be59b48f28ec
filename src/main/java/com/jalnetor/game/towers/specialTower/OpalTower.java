/*
 * Sets up the Opal tower on top of LuckySniperTower, passing the gold amount and the chance for
 * gold with the usual stats. After super, it sets a fixed picture, bullet, name and description.
 * Static fields hold per-level pictures, damage and costs.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.LuckySniperTower;

public class OpalTower extends LuckySniperTower {


    /**
     * Static first-level range and damage, readable without an instance.
     */
    public static final int towerRangeFirstLevel = 1200;
    public static final int towerDamageFirstLevel = 60;
    private static final String  towerName = "Opal";
    private static final String towerDescription="Chance to give \ngold on hit. \nAttacks only air. \nChance is -";
    private String pictureOpalTowerPicture = "15_1_1";
    private String  pictureOpalTowerBullet = "bullet.png";

    public static String picture2 = "15_2_1";
    public static String picture3 = "15_3_1";
    /**
     * Damage rises by 60 per level: 60, 120, 180; costs are 220 then 440.
     */
    public static float damageLevel2 = 120f;
    public static float damageLevel3 = 180f;
    public static int firstLevelCost = 220;
    public static int secondLeve2Cost = 440;


    //OPAL
    public OpalTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                     int gold, float chanceForGold, int currentTowerKills, int currentTowerLevels, String pictureTower,
                     String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight,
                currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, gold, chanceForGold, currentTowerKills,
                currentTowerLevels, pictureTower, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureOpalTowerPicture);
        setPictureBullet(pictureOpalTowerBullet);
        setTowerName(towerName);
        // The description is set as is; the gold chance is not appended to it here.
        setTowerDescription(towerDescription);



    }



}
