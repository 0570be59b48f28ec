/*
 * Sets up the Sapphire tower on top of SlowTowers, which supplies the targeting, slowing and
 * damage cycle. The slow amount and timeToSlow go to the parent. The constructor then sets a fixed
 * picture, bullet, name and description, and static fields hold upgrade data.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.SlowTowers;

public class SapphireTower extends SlowTowers {


    /**
     * Static first-level range and damage, readable without an instance.
     */
    public static final int towerRangeFirstLevel = 500;
    public static final int towerDamageFirstLevel = 180;
    private static final String  towerName = "Sapphire";
    private static final String towerDescription="Slow single \n unit tower";
    private String pictureSapphireTowerPicture = "16_1_1";
    private String  pictureSapphireTowerBullet = "bullet.png";

    public static String picture2 = "16_2_1";
    public static String picture3 = "16_3_1";
    /**
     * Damage rises by 180 per level: 180, 360, 540; costs are 220 then 440.
     */
    public static float damageLevel2 = 360f;
    public static float damageLevel3 = 540f;
    public static int firstLevelCost = 220;
    public static int secondLeve2Cost = 440;
    //SAPPHIRE
    public SapphireTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                         float slow, long timeToSlow, int currentTowerKills, int currentTowerLevels, String particleEffectName,
                     boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight,
                currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, slow, timeToSlow, currentTowerKills, currentTowerLevels, particleEffectName,
                isBeggingOfRoundTower);
        // These setters run after super, so they replace any picture or name the parent
        // constructor set.
        setPictureTower(pictureSapphireTowerPicture);
        setPictureBullet(pictureSapphireTowerBullet);
        setTowerName(towerName);
        setTowerDescription(towerDescription);



    }



}
