/*
 * Runs the firing cycle shared by every slowing tower in this document. drawSlowTowerBullets is
 * called each frame with the monster list and an open SpriteBatch: it waits out the cooldown,
 * picks a target in range, then hands the flight to moveBulletToTarget. On arrival the bullet
 * slows and damages the monster, counts a kill and restarts the cooldown. Fields inherited from
 * Tower (isTimerStart, startTime, searchForMonster, currentTarget, spriteBullets, effect) carry
 * this cycle from one frame to the next.
 */
package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

public class SlowTowers extends Tower {

    private float slow =0;
    private long timeToSlow =0;



    public SlowTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                      int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet,
                      float slow, long timeToSlow, int currentTowerKills, int currentTowerLevels, String particleEffectName,
                      boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(getPictureTower());
        setSlow(slow);
        setTimeToSlow(timeToSlow);


    }

    public void drawSlowTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch){

        // After a hit or a lost target, every frame returns here until timeToWaitBeforeNextBullet
        // milliseconds have passed since startTime.
        if (isTimerStart){

            if (System.currentTimeMillis() < startTime + getTimeToWaitBeforeNextBullet()) {
                return;
            }
            // When the cooldown ends, the bullet and effect go back to the tower's top centre (x
            // plus half the width, y plus the height), and the search reopens.
            spriteBullets.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint()+getHeight());
            effect.setPosition(getxAxisPoint()+getWidth()/2, getyAxisPoint()+getHeight());
            searchForMonster = true;
            currentTarget = null;
            isTimerStart = false;
            effect.reset();

        }

        if (searchForMonster){
        for (int i = 0; i < monsters.size(); i++) {

                // Monsters scanned before the chosen target get
                // unslowForDifferentLevelsOfSapphireTower called when their flag is set; monsters
                // after the break wait for a later search.
                if (monsters.get(i).monsterReadyForUnslow){
                    monsters.get(i).unslowForDifferentLevelsOfSapphireTower(this);
                }


                // Picks the first monster in list order whose rectangle overlaps the range circle
                // and whose current grid node has gridStatus -1.
                if(searchForMonster && Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle()
                        ) && monsters.get(i).gridNodeReferenceForCurrentPosition.gridStatus==-1){
                    currentTarget = monsters.get(i);
                    searchForMonster=false;
                    break;

                }
            }
        }


        // A target that is no longer in the list, or none found, sets isTimerStart, so the next
        // frame checks the wait against the old startTime and searches again.
        if (monsters.contains(currentTarget) && currentTarget!=null) {
            moveBulletToTarget(currentTarget, batch);
        } else {
            isTimerStart = true;
        }
    }

    private void moveBulletToTarget(Monsters monster, SpriteBatch batch) {





        // Restarting a finished effect keeps the particles playing for the whole flight.
        if (effect.isComplete()){
            effect.reset();
        }
        effect.draw(batch, Gdx.graphics.getDeltaTime());

        distanceX = (int) (monster.spriteNormalMonster.getX() - spriteBullets.getX());
        distanceY = (int) (monster.spriteNormalMonster.getY() - spriteBullets.getY());

        // Distance is truncated to int; offsets of 30 and 40 give 50.
        distance = (int) (Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2)));

        // Each frame moves the bullet getShootingSpeed units along the line to the target: with
        // offsets 30 and 40, distance 50 and speed 10, the step is (6, 8).
        directionX = (float) distanceX / (distance / getShootingSpeed());
        directionY = (float) distanceY / (distance / getShootingSpeed());

        spriteBullets.setPosition(spriteBullets.getX() + directionX,
                spriteBullets.getY() + directionY);

        effect.setPosition(spriteBullets.getX(), spriteBullets.getY());



        // A hit counts once the distance is at most DOESNT_HIT_UNDER; a distance too large for int
        // saturates to Integer.MAX_VALUE in the cast and also counts.
        if (distance <= DOESNT_HIT_UNDER || distance == Integer.MAX_VALUE) {


            // The slow is applied first, and the raised flag makes a later search pass call the
            // unslow method for this monster.
            slowingUnitsForSlowTower(monster);

            monster.monsterReadyForUnslow=true;

            // Health is truncated after subtracting: 100 minus 7.5 gives 92.
            monster.setHealth((int) (monster.getHealth() - getDamage()));

            if (monster.getHealth()<=0){
                setKills(getKills()+1);
            }

            // Runs after every hit with the updated kill count, whether or not this hit killed.
            setBonusDemageIfEnoughtKils(this);

            // The next cooldown is measured from the moment of this hit.
            isTimerStart = true;
            startTime = System.currentTimeMillis();


        }
    }

    /**
     * The first hit stores the monster's speed in unslowedSpeed. Every later hit sets the speed to
     * unslowedSpeed plus slow, so repeated hits do not compound. For example, a speed of 2 and a
     * slow of 1.5 give 3.5 on every hit.
     */
    public void slowingUnitsForSlowTower(Monsters monster){


        if (monster.unslowedSpeedNotSaved){
            monster.unslowedSpeed = monster.getSpeed();
            monster.unslowedSpeedNotSaved=false;
        }

        monster.setSpeed(monster.unslowedSpeed+getSlow());


    }


    public float getSlow() {
        return slow;
    }

    public void setSlow(float slow) {
        this.slow = slow;
    }

    public long getTimeToSlow() {
        return timeToSlow;
    }

    public void setTimeToSlow(long timeToSlow) {
        this.timeToSlow = timeToSlow;
    }
}
