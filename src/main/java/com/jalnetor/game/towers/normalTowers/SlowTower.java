/*
 * Sets up the first-level SlowTower on top of SlowTowers, which supplies targeting, slowing and
 * damage. The slow amount and timeToSlow go straight to the parent; picture, bullet, name and
 * description are set afterwards.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.SlowTowers;

//SAPPHIRE
public class SlowTower extends SlowTowers {


    /**
     * Static first-level range and damage, readable without building a tower.
     */
    public static final int towerRangeFirstLevel = 400;
    public static final int towerDamageFirstLevel = 7;
    private final String  towerName = "SlowTower";;
    private final String towerDescription="Slows the\n targeted unit";
    private String pictureSlowTower = "sapphire1";
    private String  pictureSlowTowerBullet = "bullet.png";


    public SlowTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                     float slow, long timeToSlow, int currentTowerKills, int currentTowerLevels, String pictureTower,
                     String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight,
                currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, slow, timeToSlow, currentTowerKills, currentTowerLevels, particleEffectName,
                isBeggingOfRoundTower);

        // The picture comes from the caller's pictureTower argument; these setters run after super
        // and replace what it set.
        setPictureTower(pictureTower);
        setPictureBullet(pictureSlowTowerBullet);
        setTowerName(towerName);
        setTowerDescription(towerDescription);



    }



}
