/*
 * Shoots at up to five monsters at once by running Tower's single-bullet cycle once per bullet.
 * Three parallel arrays hold each slot's bullet image, particle effect and target, and a null
 * target marks a free slot. Each frame, drawMultipleTowerBullets first fills every slot once the
 * cooldown is over. It then swaps each busy slot into Tower's spriteBullets, effect and
 * currentTarget and lets drawTowerBullets fly it. Finally it puts slot 0 back and sets
 * isTimerStart only when no bullet is still flying.
 */
package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * Fires one bullet at each of up to 5 monsters in range at a time. The next bullets wait until
 * every bullet has hit or lost its target.
 */
public class MultipleTowers extends Tower {

    private static final int MAX_NUMBER_OF_TARGETS = 5;
    private final Image[] bullets = new Image[MAX_NUMBER_OF_TARGETS];
    private final ParticleEffect[] effects = new ParticleEffect[MAX_NUMBER_OF_TARGETS];
    private final Monsters[] targets = new Monsters[MAX_NUMBER_OF_TARGETS];

    public MultipleTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,
                          int currentTowerHeight, int currentTowerDamage, float shootingSpeed, long timeToWaitBeforeNextBullet,
                          int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {

        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage,
                shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        // The first bullet is Tower's own, the others copy its effect.
        bullets[0] = spriteBullets;
        // Slot 0 shares Tower's own bullet and effect objects, so handing them back at the end
        // leaves Tower's fields as the constructor set them.
        effects[0] = effect;
        for (int i = 1; i < MAX_NUMBER_OF_TARGETS; i++) {
            bullets[i] = new Image();
            effects[i] = new ParticleEffect(effect);
        }
    }

    public void drawMultipleTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {

        // After the cooldown every bullet goes back to the top centre of the tower, and the first
        // monsters in list order that Tower would shoot at become the targets.
        if (isTimerStart) {
            // At the end of every call, isTimerStart is true only when all slots are free, so
            // returning here never stalls a flying bullet.
            if (System.currentTimeMillis() < startTime + getTimeToWaitBeforeNextBullet()) {
                return;
            }
            int found = 0;
            for (int i = 0; i < monsters.size() && found < MAX_NUMBER_OF_TARGETS; i++) {
                if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())
                        && monsters.get(i).gridNodeReferenceForCurrentPosition.gridStatus == -1) {
                    targets[found] = monsters.get(i);
                    bullets[found].setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                    effects[found].setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                    effects[found].reset();
                    // Slots past found keep null targets. With 2 monsters in range, slots 0 and 1
                    // fire and 2 to 4 stay idle. With none in range, every slot stays free,
                    // isTimerStart ends true again and the search repeats next frame.
                    found++;
                }
            }
        }

        // Each bullet in turn becomes Tower's bullet with its target chosen, and Tower's cycle
        // moves it and deals the hit. Tower sets isTimerStart once the bullet hit or lost its target.
        boolean isAnyBulletFlying = false;
        for (int i = 0; i < MAX_NUMBER_OF_TARGETS; i++) {
            if (targets[i] != null) {
                spriteBullets = bullets[i];
                effect = effects[i];
                currentTarget = targets[i];
                // Clearing both flags makes Tower fly this bullet at the chosen target instead of
                // waiting or searching. The value Tower leaves in isTimerStart then shows whether
                // this bullet finished.
                isTimerStart = false;
                searchForMonster = false;
                drawTowerBullets(monsters, batch);
                if (isTimerStart) {
                    targets[i] = null;
                } else {
                    isAnyBulletFlying = true;
                }
            }
        }
        // Between frames, Tower's fields hold slot 0 again, as they did after the constructor.
        spriteBullets = bullets[0];
        effect = effects[0];
        // The cooldown begins only once every slot is free. Until then the next call skips the
        // refill and keeps moving the remaining bullets.
        isTimerStart = !isAnyBulletFlying;
    }
}
