/*
 * Declares the contract for monsters: drawing with a batch, shape renderer and stage, a
 * monsteIsLive hook, and paired getters and setters for speed, size, position, health and armor.
 */
package com.jalnetor.game.monsters;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;

public interface IMonster {

    void drawMonsters(Batch batch, ShapeRenderer shapeRenderer, Stage stage);
    void monsteIsLive();
    float getSpeed();

    int getWidth();

    int getHeight();

    float getX();

    float getY();

    int getHealth();

    int getArmor();

    void setSpeed(float speed);

    void setWidth(int width);

    void setHeight(int height);

    void setX(float x);

    void setY(float y);

    void setHealth(int health);

    void setArmor(int armor);



}
