/*
 * Keeps, for each tower-tree entry, a tower picture name and a screen rectangle. A single static
 * call draws all entries in one batch pass, each tower on a pad image centred under it.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/**
 * One tower picture of the tower tree. TowerTree passes screen pixels, so the setters store the
 * values as given.
 */
public class TowerTreeItem {
    /**
     * Static, so there is one flag for all items.
     */
    public static boolean touchDown = false;
    /**
     * The setters do not update bounds, so it has to be set separately from x, y, width and
     * height.
     */
    public Rectangle bounds = new Rectangle();
    private String towerImageName;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;

    public TowerTreeItem(String towerImageName) {
        this.towerImageName = towerImageName;
    }

    /**
     * Draws every item on a pad of padWidth x padHeight centred on it. The batch comes in ended.
     */
    public static void drawTowerTreeItem(MyButton towerTreeHideButton, ShapeRenderer shape, SpriteBatch batch,
                                         TextureAtlas textureAtlasTowers, TextureAtlas textureAtlasPads, String padImageName,
                                         ArrayList<TowerTreeItem> allItems, int padWidth, int padHeight) {
        // Each pad is drawn before its tower, so the tower appears on top of it.
        batch.begin();
        for (TowerTreeItem item : allItems) {
            // Example: an item at x 100 and width 80 with padWidth 120 puts the pad at 100 + 40 −
            // 60 = 80, so it sticks out 20 on each side. Integer division drops odd halves.
            batch.draw(textureAtlasPads.findRegion(padImageName),
                    item.getX() + item.getWidth() / 2 - padWidth / 2,
                    item.getY() + item.getHeight() / 2 - padHeight / 2, padWidth, padHeight);
            batch.draw(textureAtlasTowers.findRegion(item.getTowerImageName()),
                    item.getX(), item.getY(), item.getWidth(), item.getHeight());
        }
        batch.end();
    }

    public String getTowerImageName() {
        return towerImageName;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
