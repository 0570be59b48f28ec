/*
 * Sets up the Ekanite tower on top of IncreaseTower, passing along the percentage increase with
 * the usual stats. Its description is built by appending that percentage. Static fields hold
 * per-level damage, pictures and costs for other code to read without an instance.
 */
package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.normalTowers.IncreaseTower;

public class EkaniteTower  extends IncreaseTower {


    public static final int towerRangeFirstLevel = 400;
    public static final int towerDamageFirstLevel = 190;
    /**
     * Level pictures for upgrades; damage rises by 190 per level: 190, 380, 570.
     */
    public static String picture2 = "17_2_1";
    public static String picture3 = "17_3_1";
    public static float damageLevel2 = 380f;
    public static float damageLevel3 = 570f;
    /**
     * Upgrade costs: 220 for the first step, 440 for the second.
     */
    public static int firstLevelCost = 220;
    public static int secondLeve2Cost = 440;
    private final String  towerName = "Ekanite";;
    private final String towerDescription="Increases the \ndamage  of the \ntowers in range \nwith : ";
    /**
     * Public, so other code can build its own text; it carries no percentage.
     */
    public final String towerDescriptionWithoutEkanite ="Ekanite towers damage \n in range with : ";
    private String pictureSpeedTower = "aquamarine1";
    private String  pictureEkaniteTowerBullet = "bullet.png";
    /**
     * The constructor sets the level-one picture from this field.
     */
    private String pictureEkaniteTowerPicture = "17_1_1";


    public EkaniteTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                        int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                        int increaseWithHowManyPersentEkanite, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {



        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, increaseWithHowManyPersentEkanite, currentTowerKills, currentTowerLevels, particleEffectName, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureEkaniteTowerPicture);
        setPictureBullet(pictureEkaniteTowerBullet);
        setTowerName(towerName);

        // The percentage is appended to the description: an increase of 20 makes it end with "with
        // : 20%".
        setTowerDescription(towerDescription+increaseWithHowManyPersentEkanite+"%");



    }



}
