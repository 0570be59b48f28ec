/*
 * Sets up the Moonstone tower on top of LazerTower, which fires the beam. Crit damage and crit
 * chance pass through to the parent with the usual stats. The constructor then sets a fixed
 * picture, bullet, name and description, and static fields hold upgrade data.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.LazerTower;

public class MoonstoneTower extends LazerTower {


    /**
     * Static first-level range and damage, readable without an instance.
     */
    public static final int towerRangeFirstLevel = 920;
    public static final int towerDamageFirstLevel = 85;
    private static final String  towerName = "Moonstone";
    private static final String towerDescription="Shoots a lazer\n beam in one\n dirrection hitting\n only air units ";
    private String pictureMoonstoneTowerPicture = "12_1_1";
    private String  pictureMoonstoneTowerBullet = "bullet.png";

    /**
     * Upgrade costs 160 then 380; damage triples at level two and doubles at level three: 85, 255,
     * 510.
     */
    public static final int MoonstoneTowerFirstLevelCost = 160;
    public static final int MoonstoneTowerSecondLeve2Cost = 380;
    public static final float MoonstoneTowerDamageLevel2 = 255;
    public static final float MoonstoneTowerDamageLevel3 = 510;
    public static final String MoonstoneTowerPicture2 = "12_2_1";
    public static final String MoonstoneTowerPicture3 = "12_3_1";

    //MOON
    public MoonstoneTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                          int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                          float critDamage, int chanceForCrit, int currentTowerKills, int currentTowerLevels,
                          String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        // pictureTower goes to the parent, then the fixed level-one picture set below replaces it.
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills,
                currentTowerLevels, pictureTower, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureMoonstoneTowerPicture);
        setPictureBullet(pictureMoonstoneTowerBullet);
        setTowerName(towerName);
        // Unlike Gold and Ekanite, the description is used as is, with no crit chance appended.
        setTowerDescription(towerDescription);



    }



}
