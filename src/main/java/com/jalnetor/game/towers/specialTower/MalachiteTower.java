/*
 * Sets up the Malachite tower on top of MultipleTowers, which attacks several targets. Unlike the
 * other towers here, its cooldown parameter is a long. After super, it sets a fixed picture,
 * bullet, name and a description naming five targets.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.MultipleTowers;

public class MalachiteTower extends MultipleTowers {


    public static final int towerRangeFirstLevel = 500;
    public static final int towerDamageFirstLevel = 14;
    private static final String  towerName = "Malachite";
    private static final String towerDescription="Attacks multiple \n targets : 5 ";
    private String  pictureMalachiteTowerBullet = "bullet.png";

    /**
     * Upgrade data is static and not final, so other code can change it at run time; damage goes
     * 14, 42, 84.
     */
    public static int malachiteTowerFirstLevelCost = 120;
    public static int malachiteTowerSecondLeve2Cost = 300;
    public static float malachiteTowerDamageLevel2 = 42f;
    public static float malachiteTowerDamageLevel3 = 84f;
    public static String malachiteTowerPicture2 = "10_2_1";
    public static String malachiteTowerPicture3 = "10_3_1";
    private String pictureMalachiteTower = "10_1_1";




    //MALACHITE
    public MalachiteTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                          int currentTowerHeight, int currentTowerDamage, float shootingSpeed, long timeToWaitBeforeNextBullet,
                          int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        // The level-one picture comes from the private field, since the constructor takes no
        // picture argument.
        setPictureTower(pictureMalachiteTower);
        setPictureBullet(pictureMalachiteTowerBullet);
        setTowerName(towerName);
        setTowerDescription(towerDescription);



    }



}
