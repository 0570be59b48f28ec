/*
 * Tower with a chance of gold on hit, built on LuckySniperTower. The constructor passes all its
 * arguments to the parent and then replaces picture, bullet, name and description with this
 * class's own values. The static finals list level-two and level-three costs, damage and picture
 * ids, next to first-level damage 20 and range 1000.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.LuckySniperTower;

/**
 * wieza z szansa na zloto przy trafieniu, dmg 20, range 1000
 */
public class StarRubyTower extends LuckySniperTower  {

    public static final int StarrubyTowerFirstLevelCost = 140;
    public static final int StarrubyTowerSecondLeve2Cost = 360;
    public static final float StarrubyTowerDamageLevel2 = 60f;
    public static final float StarrubyTowerDamageLevel3= 120f;
    public static final String StarrubyTowerPicture2 = "11_2_1";
    public static final String StarrubyTowerPicture3 = "11_3_1";


    public final static int towerDamageFirstLevel = 20;
    public final static int towerRangeFirstLevel = 1000;
    private String pictureStarRubyTowerBullet = "bullet.png";
    private String pictureStarRubyTowerPicture = "11_1_1";
    private static final String towerName = "Star Ruby";
    private static final String towerDescription = "Chance to give \ngold on hit. \nAttacks only ground. \nChance is -";



    public StarRubyTower(int xAxisPoint,
                         int yAxisPoint, float sizeOfRangeForTower,
                         int currentTowerWidth, int currentTowerHeight,
                         int currentTowerDamage, float shootingSpeed,
                         int timeToWaitBeforeNextBullet, int gold, float chanceForGold,
                         int currentTowerKills, int currentTowerLevels,
                         String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight,
                currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, gold, chanceForGold,
                currentTowerKills, currentTowerLevels, pictureTower, particleEffectName, isBeggingOfRoundTower);
        // The pictureTower argument goes to the parent but is overwritten here, so every Star Ruby
        // tower shows "11_1_1" whatever the caller gives.
        setPictureTower(pictureStarRubyTowerPicture);
        setPictureBullet(pictureStarRubyTowerBullet);
        setTowerName(towerName);
        // Unlike Silver and Topaz, no number is appended to this description.
        setTowerDescription(towerDescription);


    }

}
