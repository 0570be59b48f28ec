/*
 * Sets up the Gold tower on top of BouncingTower, which handles crits and bouncing between
 * targets. Crit damage, crit chance and the bounce count pass through to the parent. The
 * constructor then sets a fixed picture, the bullet, the name and a description ending in the crit
 * chance.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.BouncingTower;

public class GoldTower extends BouncingTower {


    public static final int towerRangeFirstLevel = 350;
    public static final int towerDamageFirstLevel = 135;
    private static final String  towerName = "Gold";
    private static final String towerDescription="Attacks only \n ground units. \n Bounces between \n them";
    private String  pictureGoldTowerBullet = "bullet.png";
    private String pictureGoldTowerPicture = "14_1_1";
    /**
     * Upgrade costs: 200 for the first step, 420 for the second.
     */
    public static final int GoldTowerFirstLevelCost = 200;
    public static final int GoldTowerSecondLeve2Cost = 420;
    /**
     * Damage triples at level two and doubles again at level three: 135, 405, 810.
     */
    public static final float GoldTowerDamageLevel2 = 405;
    public static final float GoldTowerDamageLevel3 = 810;
    public static final String GoldTowerPicture2 = "14_2_1";
    public static final String GoldTowerPicture3 = "14_3_1";
    public static String picture2;

    //GOLD
    public GoldTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, float critDamage,
                     int chanceForCrit, int currentTowerKills, int currentTowerLevels, int boincingCounter,
                     String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        // pictureTower is forwarded to the parent, then replaced by the fixed level-one picture
        // set just after.
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed,timeToWaitBeforeNextBullet,critDamage,chanceForCrit,currentTowerKills,currentTowerLevels,boincingCounter,pictureTower,particleEffectName,isBeggingOfRoundTower);

        setPictureTower(pictureGoldTowerPicture);
        setPictureBullet(pictureGoldTowerBullet);
        setTowerName(towerName);

        // The crit chance is appended right after the last word: a chance of 10 makes the last
        // line read " them10%".
        setTowerDescription(towerDescription+chanceForCrit+"%");


    }



}
