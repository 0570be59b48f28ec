/*
 * Configures a CritTowers with nothing added. The crit roll, the bonus and the kill counting all
 * come from CritTowers, and the constructor only forwards the stats and sets the picture, name and
 * description.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.CritTowers;

//DIAMOND
public class CritTower extends CritTowers {

    /**
     * chanceForCrit arrives as an int and widens to float in super, so only whole percents can be
     * set here, for example 15 for 15%.
     */
    public CritTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                     int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                     float critDamage, int chanceForCrit, int currentTowerKills, int currentTowerLevels,
                     String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels,
                particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("CritTower");
        setTowerDescription("Chance to deal\n critical damage : " + chanceForCrit + "%");
    }
}
