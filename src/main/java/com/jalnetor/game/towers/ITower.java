/*
 * Declares what every tower exposes: grid position, size, damage, name, description, kill and
 * level counters, particle effect name and a touch flag. Callers draw the tower, its range and a
 * small start-of-round range. They hit-test a touch point with checkIfTheTowerIsTouched, which
 * answers a boolean for the given coordinates.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface ITower {

     int getWidth();
     int getHeight();
     /**
      * Reads the stored touch flag, which setIsTouched writes; checkIfTheTowerIsTouched is the
      * separate query for a point.
      */
     boolean getIsTouched();
     int getxAxisPoint();
     int getyAxisPoint();
     float getDamage();
     String getTowerName();
     String getTowerDescription();
     int getKills();
     int getLevels();
     String getParticleEffect();

    void setIsTouched(boolean isTouched);
    void setxAxisPoint(int xAxisPoint);
    void setyAxisPoint(int yAxisPoint);
    void setDamage(float damage);
    void setTowerName(String towerName);
    void setTowerDescription(String towerDescription);
    void setKills(int kills);
    void setLevels(int levels);
    void setParticleEffect(String particleEffect);
    void setHeight(int height);
    void setWidth(int width);

    /**
     * Draws the tower sprite; callers pass the grid size and their frame clock.
     */
    void drawTower(SpriteBatch batch, int GRID_SIZE, long stateTime);
    void drawRangeTower(ShapeRenderer shapeRenderer, int x, int y, SpriteBatch batch);
    void drawSmallRangeOnBegginingTowers(SpriteBatch batch);
    boolean checkIfTheTowerIsTouched(int touchX, int touchY);
}
