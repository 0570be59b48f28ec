/*
 * Configures a Tower with no shooting behaviour of its own. The constructor forwards every stat to
 * Tower and only sets the picture, the fixed name and a description that \n splits over two lines.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.Tower;

//MALACHITE
public class AirTower extends Tower {

    /**
     * Tower's single bullet. ViewPort lets it shoot on the flying waves only.
     */
    public AirTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                    int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                    int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName,
                    boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        // The picture is set after super returns, so Tower's constructor runs before it is known.
        setPictureTower(pictureTower);
        setTowerName("AirTower");
        setTowerDescription("Attacks only\n air units");
    }
}
