/*
 * Sets up the Jade tower on top of SlowTowers, which supplies the targeting, slowing and damage
 * cycle. The slow amount and timeToSlow go to the parent. The constructor then sets a fixed
 * picture, bullet, name and description, and static fields hold upgrade data.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.SlowTowers;

public class JadeTower extends SlowTowers {


    /**
     * Static first-level range and damage, readable without an instance.
     */
    public static final int towerRangeFirstLevel = 600;
    public static final int towerDamageFirstLevel = 100;
    private static final String  towerName = "Jade";
    private static final String towerDescription="Slow single \n unit tower";
    private String pictureJadeTowerPicture = "13_1_1";
    private String  pictureJadeTowerBullet = "bullet.png";

    /**
     * Upgrade costs 180 then 400; damage doubles each level: 100, 200, 400.
     */
    public static final int JadeTowerFirstLevelCost = 180;
    public static final int JadeTowerSecondLeve2Cost = 400;
    public static final float JadeTowerDamageLevel2 = 200;
    public static final float JadeTowerDamageLevel3 = 400;
    public static final String JadeTowerPicture2 = "13_2_1";
    public static final String JadeTowerPicture3 = "13_3_1";

    //Jade
    public JadeTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                     float slow, long timeToSlow, int currentTowerKills, int currentTowerLevels, String particleEffectName,
                     boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight,
                currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, slow, timeToSlow, currentTowerKills, currentTowerLevels, particleEffectName,
                isBeggingOfRoundTower);
        // These setters run after super, so they replace any picture or name the parent
        // constructor set.
        setPictureTower(pictureJadeTowerPicture);
        setPictureBullet(pictureJadeTowerBullet);
        setTowerName(towerName);
        setTowerDescription(towerDescription);




    }



}
