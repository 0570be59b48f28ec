/*
 * Adds a gold reward to Tower's shot. drawLuckySniperTowerBullets runs Tower's cycle, and on a
 * frame where startTime changed it rolls against chanceForGold. On success it adds gold to the
 * shared PathFinder.playerGold.
 */
package com.jalnetor.game.towers.normalTowers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

//GOLD
public class LuckySniperTower extends Tower {

    /**
     * Gold added per lucky hit.
     */
    private int gold;
    private float chanceForGold;

    /**
     * chanceForGold is the chance in percent that a hit pays gold to the player.
     */
    public LuckySniperTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                            int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                            int gold, float chanceForGold, int currentTowerKills, int currentTowerLevels,
                            String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        this.gold = gold;
        this.chanceForGold = chanceForGold;
        setPictureTower(pictureTower);
        setTowerName("LuckySniperTower");
        setTowerDescription("Chance to give \ngold on hit. \nChance is -" + chanceForGold + "%");
    }

    public void drawLuckySniperTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {

        long lastHit = startTime;
        // Tower's cycle changes startTime only on a hit.
        drawTowerBullets(monsters, batch);
        // Gold is paid per hit, not per kill. With chanceForGold 10, a draw of 0.05 gives 5, which
        // pays, while 0.5 gives 50, which does not.
        if (startTime != lastHit && PathFinder.random.nextFloat() * 100f < chanceForGold) {
            PathFinder.playerGold += gold;
        }
    }
}
