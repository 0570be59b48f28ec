/*
 * Lays out the right-hand tower bar and draws it every frame. The constructor fixes the slot grid
 * and the screen-space centre of the drag picture. addItems then places each item into the next
 * slot, from the top row down. drawInventory picks the current item from touches, lets a stacked
 * stone override it, and draws the slots, the drag picture and a gold warning. Other classes share
 * state through the static tower and bounding circle, and through the stone stack that Monsters
 * pushes onto when a soul lands.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The right side bar: the tower slots, the picture the current item is dragged from, and the
 * stones earned from kills. The bar is width wide and flush with the right screen edge (x and
 * height are not used). Slots fill rows of itemsPerRow from the top, bottomGap above y, and the
 * drag picture sits objectGap above them, centred on the bar. Sizes and gaps are 1920x1080 design
 * values.
 */
public class Inventory {
    /**
     * A circle in screen pixels around the drag picture, y counted from the bottom.
     */
    public static Circle boundingCircleForPlaceTower;
    public static Tower tower = null;
    /**
     * The item the next drag places; one of getAllItems once the eight items are added.
     */
    public InventoryItem item;
    public TextureAtlas textureAtlas;
    private ArrayList<InventoryItem> allItems = new ArrayList<InventoryItem>();
    private Stack<String> stackOFStones = new Stack<String>();
    private int left, bottom, itemGap, rowGap, itemWidth, itemHeight, itemsPerRow, rows;
    private int objectWidth, objectHeight;
    private String defaultObject, notEnoughGoldImage;
    private int drawggableOnbjectX, drawggableOnbjectY, drawggableOnbjectWidth, drawggableOnbjectHeight;

    public Inventory(int x, int y, int width, int height, int itemGap, int bottomGap, int itemWidth, int itemHeight,
                     int objectWidth, int objectHeight, int objectGap, int rowGap, int itemsPerRow,
                     String normalImage, String touchedImage, String defaultObject, String notEnoughGoldImage,
                     int numberOfItems, TextureAtlas textureAtlas) {
        // Counted from the 1920-wide design screen, so a bar 300 wide starts at x 1620.
        left = 1920 - width;
        bottom = y + bottomGap;
        this.itemGap = itemGap;
        this.rowGap = rowGap;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemsPerRow = itemsPerRow;
        // Integer division: 8 items at 4 per row give 2 rows, while 7 items at 4 per row give only
        // 1 row.
        rows = numberOfItems / itemsPerRow;
        this.objectWidth = objectWidth;
        this.objectHeight = objectHeight;
        this.defaultObject = defaultObject;
        this.notEnoughGoldImage = notEnoughGoldImage;
        this.textureAtlas = textureAtlas;
        // Only the drag picture centre is turned into screen pixels here. Slot positions set in
        // addItems stay in design values.
        drawggableOnbjectX = (int) ViewPort.rearrangeX(left + width / 2);
        // Centre of the drag picture. Example: with 2 rows of height 100, rowGap 10, objectGap 20
        // and objectHeight 200, it sits at bottom + 200 + 10 + 20 + 100 = bottom + 330.
        drawggableOnbjectY = (int) ViewPort.rearrangeY(bottom + rows * itemHeight + (rows - 1) * rowGap
                + objectGap + objectHeight / 2);
        // touchDown tests this circle from the first touch on, before showSideBar ever sets it.
        boundingCircleForPlaceTower = new Circle(drawggableOnbjectX, drawggableOnbjectY, ViewPort.rearrangeX(100));
    }

    /**
     * Places the item in the next slot. The item showing defaultObject becomes the current item and
     * InventoryItem.touchedItem, whose picture goes back to normal when another slot is touched.
     */
    public void addItems(InventoryItem it) {
        int i = allItems.size();
        // Example: with 4 per row, item 5 goes in column 1, which is itemWidth + itemGap right of
        // left.
        it.setX(left + i % itemsPerRow * (itemWidth + itemGap));
        // Row i / itemsPerRow is counted from the top. With 2 rows, items 0 to 3 get row offset 1
        // (above), and items 4 to 7 sit at bottom.
        it.setY(bottom + (rows - 1 - i / itemsPerRow) * (itemHeight + rowGap));
        it.setWidth(itemWidth);
        it.setHeight(itemHeight);
        // The circle is centred on the slot with a radius of half its width, so the slot's corners
        // fall outside it.
        it.setBounds(new Circle(it.getX() + it.getWidth() / 2f, it.getY() + it.getHeight() / 2f, it.getWidth() / 2f));
        allItems.add(it);
        // If more than one item shows defaultObject, the last one added becomes the current item.
        if (it.getItemObjectReprezentByCurrentSlot().equals(defaultObject)) {
            item = it;
            InventoryItem.touchedItem = it;
        }
    }

    /**
     * A touched slot becomes the current item. While stones are stacked the top one is the current
     * item instead, free and at the size set for it; otherwise the drag picture has its default
     * size. The batch comes in ended.
     */
    public void drawInventory(SpriteBatch batch, ArrayList<InventoryItem> items, ShapeRenderer shape,
                              BitmapFont font1, BitmapFont font2, BitmapFont font3, BitmapFont font4,
                              BitmapFont font5, BitmapFont font6, BitmapFont font7) {
        // If several items report a touch, the one that comes last in the list becomes current.
        if (InventoryItem.touchDown) {
            for (InventoryItem it : items) {
                if (it.isItemTouched(items) != null)
                    item = it;
            }
        }
        // With no stones, the default size is restored every frame. This undoes the doubled stone
        // size that Monsters sets when a stone lands.
        if (stackOFStones.isEmpty()) {
            drawggableOnbjectWidth = (int) ViewPort.rearrangeX(objectWidth);
            drawggableOnbjectHeight = (int) ViewPort.rearrangeY(objectHeight);
        } else {
            // As long as the stack holds stones, the current item is rewritten every frame to the
            // top stone at cost 0, whichever slot was touched.
            item.setItemObjectReprezentByCurrentSlot(stackOFStones.peek());
            item.setItemdCost(0);
        }
        // Turns the centre into the lower-left corner that batch.draw expects.
        int objectX = drawggableOnbjectX - drawggableOnbjectWidth / 2;
        int objectY = drawggableOnbjectY - drawggableOnbjectHeight / 2;
        batch.begin();
        for (InventoryItem it : items) {
            it.drawItem(textureAtlas, batch, items);
        }
        batch.draw(textureAtlas.findRegion(item.getItemObjectReprezentByCurrentSlot()),
                objectX, objectY, drawggableOnbjectWidth, drawggableOnbjectHeight);
        // Stones cost 0, so the warning overlay never shows for them unless gold is negative.
        if (PathFinder.playerGold < item.getItemdCost())
            batch.draw(textureAtlas.findRegion(notEnoughGoldImage),
                    objectX, objectY, drawggableOnbjectWidth, drawggableOnbjectHeight);
        batch.end();
    }

    public ArrayList<InventoryItem> getAllItems() {
        return allItems;
    }

    public Stack<String> getStackOFStones() {
        return stackOFStones;
    }

    public int getDrawggableOnbjectX() {
        return drawggableOnbjectX;
    }

    public int getDrawggableOnbjectY() {
        return drawggableOnbjectY;
    }

    public void setDrawggableOnbjectWidth(int drawggableOnbjectWidth) {
        this.drawggableOnbjectWidth = drawggableOnbjectWidth;
    }

    public void setDrawggableOnbjectHeight(int drawggableOnbjectHeight) {
        this.drawggableOnbjectHeight = drawggableOnbjectHeight;
    }
}
