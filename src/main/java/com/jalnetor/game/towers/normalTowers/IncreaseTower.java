/*
 * Runs a damage aura over the other towers. increaseDamageAura(true) raises each tower in range by
 * a percentage of its base damage plus kill bonus and records each raise in increasedTowers.
 * increaseDamageAura(false) subtracts every recorded raise and empties the map. The map is the
 * only shared state. Because it is keyed by tower, a pass with true raises a tower at most once
 * until the aura is taken back.
 */
package com.jalnetor.game.towers.normalTowers;

import com.badlogic.gdx.math.Intersector;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//AQUAMARINE
public class IncreaseTower extends Tower {

    /**
     * A whole percent, for example 20 for a fifth of the base damage.
     */
    private int increaseWithHowManyPersent;
    /**
     * The towers this aura has raised, with the damage each was given, so it can be taken back.
     */
    private final HashMap<Tower, Float> increasedTowers = new HashMap<Tower, Float>();

    /**
     * Raises the damage of the other towers in range by increaseWithHowManyPersent percent of
     * their base and kill bonus damage.
     */
    public IncreaseTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                         int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                         int increaseWithHowManyPersent, int currentTowerKills, int currentTowerLevels,
                         String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        this.increaseWithHowManyPersent = increaseWithHowManyPersent;
        setPictureTower(pictureTower);
        setTowerName("IncreaseTower");
        setTowerDescription("Increases the \ndamage  of the \ntowers in range \nwith : " + increaseWithHowManyPersent + "%");
    }

    /**
     * Raises the given tower when it is in range and is not an aura tower itself. Every caller
     * hands a tower that is new or whose damage an upgrade has just reset, so the raise is added
     * and replaces any one recorded before.
     */
    public void increaseCurrentPlacedTowersIfItsNotIncreaseTower(Tower tower) {

        // Other aura towers are left out, so an aura's own damage is never raised. A tower counts
        // as in range when its rectangle touches this tower's circle.
        if (tower instanceof IncreaseTower || !Intersector.overlaps(getBoundingCircle(), tower.getBoundingRectangle())) {
            return;
        }
        // The raise is figured from the base and kill bonus, not from the current damage, so
        // another aura's raise is not compounded. Base 50, bonus 10 and 20% give (50 + 10) * 20 /
        // 100 = 12. The 100f keeps fractions: 7 at 15% adds 1.05.
        float increase = (tower.getCurrentTowerDamage() + getBonusDemageIfEnoughtKils(tower))
                * increaseWithHowManyPersent / 100f;
        tower.setDamage(tower.getDamage() + increase);
        increasedTowers.put(tower, increase);
    }

    /**
     * true raises every tower in range not raised yet, false takes back every raise given.
     */
    public void increaseDamageAura(ArrayList<Tower> allTowerForDraw, boolean isIncrease) {

        if (isIncrease) {
            for (int i = 0; i < allTowerForDraw.size(); i++) {
                if (!increasedTowers.containsKey(allTowerForDraw.get(i))) {
                    increaseCurrentPlacedTowersIfItsNotIncreaseTower(allTowerForDraw.get(i));
                }
            }
            return;
        }
        // Subtracting the stored amount, not a fresh one, gives back exactly what was added, even
        // if the tower's kill bonus has grown since.
        for (Map.Entry<Tower, Float> increasedTower : increasedTowers.entrySet()) {
            increasedTower.getKey().setDamage(increasedTower.getKey().getDamage() - increasedTower.getValue());
        }
        // With the map empty, the next pass with true raises every tower in range afresh.
        increasedTowers.clear();
    }
}
