/*
 * Defines a crit-capable tower type with fixed art, name and description. The constructor forwards
 * every argument to CritTowers and then overwrites the picture, bullet, name and description set
 * there. The static fields hold per-level cost, damage and picture ids, plus first-level damage 25
 * and range 350.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.CritTowers;

/**
 * o kula ktora zadaje duzo pirwotne obrazenia i ma szanse zadac krytyka
 */
public class SilverTower extends CritTowers {

    /**
     * These level values are not final, so any code can change them at runtime for every Silver
     * tower.
     */
    public static int silverTowerFirstLevelCost = 100;
    public static int silverTowerSecondLeve2Cost = 300;
    public static float silverTowerDamageLevel2 = 75f;
    public static float silverTowerDamageLevel3 = 150f;
    public static String silverTowerPicture2 = "9_2_1";
    public static String silverTowerPicture3 = "9_3_1";





    public final static int towerDamageFirstLevel = 25;
    public final static int towerRangeFirstLevel = 350;
    private String pictureSilverTowerBullet = "bullet.png";
    private String pictureSilverTower = "9_1_1";
    private static final String towerName = "Silver";
    private static final String towerDescription = "High damage \n crit chance : ";

    public SilverTower(
                       int xAxisPoint,
                       int yAxisPoint,
                       float sizeOfRangeForTower,
                       int currentTowerWidth,
                       int currentTowerHeight,
                       int currentTowerDamage,
                       float shootingSpeed,
                       int timeToWaitBeforeNextBullet,
                       float critDamage,
                       float chanceForCrit,
                       int currentTowerKills,
                       int currentTowerLevels,
                       String particleEffectName,
                       boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureSilverTower);
        setPictureBullet(pictureSilverTowerBullet);
        setTowerName(towerName);
        // The crit chance is appended as a float, so 10f gives "High damage \n crit chance :
        // 10.0%".
        setTowerDescription(towerDescription + chanceForCrit + "%");

    }


}
