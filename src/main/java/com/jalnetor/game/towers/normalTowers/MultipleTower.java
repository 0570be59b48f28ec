/*
 * Sets up the first-level MultipleTower on top of MultipleTowers, which does the attacking. Stats
 * go to the parent constructor; then the caller's picture, the bullet image, the name and the
 * multi-target description are set.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.MultipleTowers;

//TOPAZ


public class MultipleTower extends MultipleTowers {


    /**
     * Static first-level range and damage, readable without an instance; the constructor still
     * takes range and damage as arguments.
     */
    public static final int towerRangeFirstLevel = 260;
    public static final int towerDamageFirstLevel = 4;
    private final String  towerName = "MultipleTower";;
    private final String towerDescription="Attacks multiple\n units.  Maximum 5\n at a time";
    private String pictureTopazTower = "topaz1";
    private String  pictureTopazTowerBullet = "bullet.png";


    public MultipleTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                         int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                         int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        // These setters run after super, so their values replace anything the parent constructor
        // assigned.
        setPictureTower(pictureTower);
        setPictureBullet(pictureTopazTowerBullet);
        setTowerName(towerName);
        setTowerDescription(towerDescription);






    }




}
