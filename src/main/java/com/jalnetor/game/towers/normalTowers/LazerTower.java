/*
 * Overrides Tower's shot so that each hit also burns a straight line. drawCritTowerBullets fires
 * the bullet and applies its crit, and a change in startTime signals the hit. A beam then runs
 * from the tower's top centre through the target, with its length set to the range. It is stored
 * in Tower's startX, startY, endX and endY, and it damages each other monster it crosses through
 * damageMonster.
 */
package com.jalnetor.game.towers.normalTowers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.mainTower.CritTowers;

import java.util.ArrayList;

//YELLOW SAPPHIRE
public class LazerTower extends CritTowers {

    public LazerTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                      int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                      float critDamage, int chanceForCrit, int currentTowerKills, int currentTowerLevels,
                      String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels,
                particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("LazerTower");
        setTowerDescription("Shoots a lazer\n beam in one\n dirrection");
    }

    /**
     * The shot is the crit bullet. When it hits, the lazer line runs from the top centre of the
     * tower through the monster hit to the end of the range, and every other monster on the field
     * that it crosses takes the damage too, with its own crit chance.
     */
    @Override
    public void drawTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {

        long lastHit = startTime;
        drawCritTowerBullets(monsters, batch);
        // With no hit this frame there is no beam, so the beam exists only on the frame the bullet
        // lands.
        if (startTime == lastHit) {
            return;
        }
        startX = getxAxisPoint() + getWidth() / 2;
        startY = getyAxisPoint() + getHeight();
        // setLength stretches or shrinks the vector to the range, whatever the target's distance.
        // A target 100 units right of the start with range 300 puts the end 300 units right.
        Vector2 direction = currentTarget.getBoundingRectangle().getCenter(new Vector2()).sub(startX, startY)
                .setLength(getSizeOfRangeForTower());
        endX = startX + direction.x;
        endY = startY + direction.y;
        for (int i = 0; i < monsters.size(); i++) {
            // The target is skipped because the bullet already hit it and applied its crit. Only
            // monsters whose grid node has gridStatus -1 are damaged, the same test MultipleTowers
            // uses to pick targets.
            if (monsters.get(i) != currentTarget && monsters.get(i).gridNodeReferenceForCurrentPosition.gridStatus == -1
                    && Intersector.intersectSegmentRectangle(startX, startY, endX, endY, monsters.get(i).getBoundingRectangle())) {
                damageMonster(monsters.get(i), getDamage() + critBonus());
            }
        }
    }
}
