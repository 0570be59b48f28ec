/*
 * Turns the crit bullet into a chain. After each hit the bullet picks a new target at once, chosen
 * only from monsters it has not hit yet, until the bounces are used up. hitMonsters is the state
 * kept between frames. After a hit, the Tower flags isTimerStart and searchForMonster and the
 * field currentTarget are reset to send the bullet on. On the last hit they are left alone, so the
 * normal cooldown begins.
 */
package com.jalnetor.game.towers.normalTowers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.mainTower.CritTowers;

import java.util.ArrayList;

//STAR RUBY
public class BouncingTower extends CritTowers {

    private int boincingCounter;
    /**
     * Monsters the current bullet has hit. It does not bounce back to them.
     */
    private final ArrayList<Monsters> hitMonsters = new ArrayList<Monsters>();

    /**
     * After its first hit the bullet bounces on to boincingCounter more monsters in range.
     */
    public BouncingTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                         int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                         float critDamage, int chanceForCrit, int currentTowerKills, int currentTowerLevels,
                         int boincingCounter, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels,
                particleEffectName, isBeggingOfRoundTower);
        this.boincingCounter = boincingCounter;
        setPictureTower(pictureTower);
        setTowerName("BouncingTower");
        setTowerDescription("Bounces between\n units : " + boincingCounter);
    }

    public void drawBouncingTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {

        // A finished bullet (cooldown) starts the next one with no monster hit.
        if (isTimerStart) {
            hitMonsters.clear();
        }
        // Tower's cycle only ever sees this filtered copy, so a monster already hit cannot be
        // chosen again. The shared monsters list is left untouched.
        ArrayList<Monsters> notHitMonsters = new ArrayList<Monsters>(monsters);
        notHitMonsters.removeAll(hitMonsters);

        long lastHit = startTime;
        drawCritTowerBullets(notHitMonsters, batch);
        if (startTime != lastHit) {
            hitMonsters.add(currentTarget);
            // To bounce, the cooldown is skipped and a new target is searched for, so the bullet
            // flies on from where it hit.
            if (hitMonsters.size() <= boincingCounter) {
                isTimerStart = false;
                searchForMonster = true;
                currentTarget = null;
            }
        }
    }
}
