/*
 * Tower that raises the damage of towers within its range, built on IncreaseTower. The constructor
 * forwards position, size, stats and boost percentage to the parent, then sets its own picture,
 * bullet, name and description. Level damage values are two and three times the first-level 210,
 * and the static costs and pictures cover levels two and three.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.IncreaseTower;

/**
 * TopazTower wieza ktora zwiekszaj danem wiezy w jej zasiegu
 */

public class TopazTower extends IncreaseTower {

    public final static int towerRangeFirstLevel = 400;
    public static String picture2 = "18_2_1";
    public static String picture3 = "18_3_1";
    public static float damageLevel2 = 420f;
    public static float damageLevel3 = 630f;
    public static int firstLevelCost =220;
    public static int secondLeve2Cost = 440;

    private final String towerName = "Topaz";
    private final String towerDescription = "Increases the \ndamage  of the \ntowers in range \nwith : ";
    public final String towerDescriptionWithoutTopaz = "Topaz towers damage \n in range with : ";
    public final static int towerDamageFirstLevel = 210;




    private String pictureSpeedTower = "aquamarine1";
    private String pictureTopazTowerBullet = "bullet.png";
    private String pictureTopazTowerPicture = "18_1_1";

    public TopazTower(
                      int xAxisPoint,
                      int yAxisPoint,
                      float sizeOfRangeForTower,
                      int currentTowerWidth,
                      int currentTowerHeight,
                      int currentTowerDamage,
                      float shootingSpeed,
                      int timeToWaitBeforeNextBullet,
                      int withHowManyPersentTopaz,
                      int currentTowerKills,
                      int currentTowerLevels,
                      String pictureTower,
                      String particleEffectName,
                      boolean isBeggingOfRoundTower) {
        // The picture handed to the parent here is replaced on the next line by "18_1_1".
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, withHowManyPersentTopaz, currentTowerKills, currentTowerLevels, particleEffectName, particleEffectName,isBeggingOfRoundTower);
        setPictureTower(pictureTopazTowerPicture);
        setPictureBullet(pictureTopazTowerBullet);
        setTowerName(towerName);
        // The percentage is an int, so 20 gives "...towers in range \nwith : 20%" with no decimal
        // part.
        setTowerDescription(towerDescription + withHowManyPersentTopaz + "%");

    }


}
