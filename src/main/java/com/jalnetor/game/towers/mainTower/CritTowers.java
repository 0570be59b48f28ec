/*
 * Adds a chance of extra damage to Tower's single-bullet shot. drawCritTowerBullets runs Tower's
 * cycle and spots a hit by a change in startTime. It then deals critBonus through damageMonster to
 * the monster still held in currentTarget. Subclasses reuse damageMonster for further hits, so
 * kill counting stays in one place.
 */
package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * Single-target tower whose hits may crit. chanceForCrit is the chance in percent, and a crit
 * adds critDamage percent of the damage on top of the hit, so 100 doubles it.
 */
public class CritTowers extends Tower {

    private float critDamage;
    private float chanceForCrit;

    public CritTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                      int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                      float critDamage, float chanceForCrit, int currentTowerKills, int currentTowerLevels,
                      String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        this.critDamage = critDamage;
        this.chanceForCrit = chanceForCrit;
    }

    public void drawCritTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {

        // Calling drawTowerBullets without super would enter LazerTower's override, which calls
        // back into this method and never ends.
        long lastHit = startTime;
        // Tower's own cycle, called past LazerTower's override. It changes startTime only on a
        // hit, and currentTarget still holds the monster hit.
        super.drawTowerBullets(monsters, batch);
        if (startTime != lastHit) {
            // The crit is a second blow after Tower's hit. If that hit already brought the monster
            // to 0 health or less, damageMonster skips it, so no second kill is counted.
            damageMonster(currentTarget, critBonus());
        }
    }

    /**
     * The extra damage of a crit, or 0 when the chance misses.
     */
    protected float critBonus() {
        // The draw times 100 is compared with the percent chance. On a crit with getDamage 40 and
        // critDamage 50, the bonus is 40 * 50 / 100 = 20.
        return PathFinder.random.nextFloat() * 100f < chanceForCrit ? getDamage() * critDamage / 100f : 0;
    }

    /**
     * Takes damage off a living monster and counts the kill when this brings it down.
     */
    protected void damageMonster(Monsters monster, float damage) {

        // A zero bonus from a missed crit changes nothing. A monster already dead is left alone,
        // so its kill is never counted twice.
        if (damage > 0 && monster.getHealth() > 0) {
            // The result is cut to int after subtracting: health 30 and damage 12.7 give 17.3,
            // stored as 17.
            monster.setHealth((int) (monster.getHealth() - damage));
            // A kill counts only when this blow takes health from above 0 to 0 or below.
            if (monster.getHealth() <= 0) {
                setKills(getKills() + 1);
                setBonusDemageIfEnoughtKils(this);
            }
        }
    }
}
