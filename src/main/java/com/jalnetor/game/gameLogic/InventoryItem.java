/*
 * Represents one touchable inventory slot whose image, cost and object name come from one of three
 * level bands. The constructor stores all three bands and starts on band one;
 * calculateWitchLevelAchieve later picks the band from the level and chooses the touched or normal
 * image. Touch tests turn the libGDX input y, which grows downward, into the bottom-up drawing y
 * and test it against the bounds circle. The static touchedItem is shared by every item, so
 * touching one restores the previous item's normal image. drawItem draws whichever image name is
 * current.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Circle;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

public class InventoryItem {
    /**
     * Last item found under the touch by isItemTouchedImage, shared by all instances; null until
     * the first hit.
     */
    public static InventoryItem touchedItem = null;
    public static boolean touchDown = false;
    public static InventoryItem currentTouchedItem;

    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;
    private int currentCost = 0;
    private int level = 0;
    private Circle bounds = null;
    private String itemImage = null;
    /**
     * Cost of the current band, copied from costLevel1, costLevel2 or costLevel3.
     */
    private int itemdCost = 0;

    /**
     * Object name of the current band.
     */
    private String itemObjectReprezentByCurrentSlot = null;

    private String objectReprezentByCurrentSlotLevel1 = null;
    private String normalImageLevel1 = null;
    private String touchedImageLevel1 = null;
    public int costLevel1 = 0;

    private String objectReprezentByCurrentSlotLevel2 = null;
    private String normalImageLevel2 = null;
    private String touchedImageLevel2 = null;
    public int costLevel2 = 0;

    private String objectReprezentByCurrentSlotLevel3 = null;
    private String normalImageLevel3 = null;
    private String touchedImageLevel3 = null;
    public int costLevel3 = 0;

    /**
     * Leaves bounds null, so setBounds must be called before any touch test, which calls
     * getBounds().contains.
     */
    public InventoryItem() {}

    public InventoryItem(int costLevel1,
                         String normalImageLevel1, String touchedImageLevel1,
                         String objectReprezentByCurrentSlotLevel1, String toolTipDescriptionLevel1,

                         int costLevel2,
                         String normalImageLevel2, String touchedImageLevel2,
                         String objectReprezentByCurrentSlotLevel2, String toolTipDescriptionLevel2,

                         int costLevel3,
                         String normalImageLevel3, String touchedImageLevel3,
                         String objectReprezentByCurrentSlotLevel3, String toolTipDescriptionLevel3) {

        // Each setter passes its value through ViewPort.rearrangeX or rearrangeY, so the stored
        // values are the scaled results of 0.
        setX(0);
        setY(0);
        setWidth(0);
        setHeight(0);
        // Level 1 falls in the first band of calculateWitchLevelAchieve, matching the band-one
        // values copied below.
        setLevel(1);
        this.setObjectReprezentByCurrentSlotLevel1(objectReprezentByCurrentSlotLevel1);
        this.setNormalImageLevel1(normalImageLevel1);
        this.setTouchedImageLevel1(touchedImageLevel1);
        this.setCostLevel1(costLevel1);

        this.setObjectReprezentByCurrentSlotLevel2(objectReprezentByCurrentSlotLevel2);
        this.setNormalImageLevel2(normalImageLevel2);
        this.setTouchedImageLevel2(touchedImageLevel2);
        this.setCostLevel2(costLevel2);

        this.setObjectReprezentByCurrentSlotLevel3(objectReprezentByCurrentSlotLevel3);
        this.setNormalImageLevel3(normalImageLevel3);
        this.setTouchedImageLevel3(touchedImageLevel3);
        this.setCostLevel3(costLevel3);
        ///initial state uses the level 1 values
        setItemObjectReprezentByCurrentSlot(getObjectReprezentByCurrentSlotLevel1());
        setItemImage(getNormalImageLevel1());
        setItemdCost(getCostLevel1());
        // Circle takes x, y and a radius, so the scaled width acts as radius; the circle is built
        // once here, and later setX, setY or setWidth calls neither move nor resize it.
        setBounds(new Circle(getX(), getY(), getWidth()));
    }

    /**
     * Must run between sb.begin and sb.end, as SpriteBatch requires, and the current image name
     * must be a region in the atlas.
     */
    public void drawItem(TextureAtlas TOWER_ATLAS, SpriteBatch sb, ArrayList<InventoryItem> inventoryItem) {
        sb.draw(TOWER_ATLAS.findRegion(getItemImage()), getX(), getY(), getWidth(), getHeight());
    }

    /**
     * A level of 3 or less uses the level-one values, 4 to 6 level two, and above 6 level three;
     * for example level 5 picks costLevel2 and level 7 picks costLevel3. The last branch is only
     * reached above 6, and levels of 0 or below land in the first band.
     */
    public void calculateWitchLevelAchieve(ArrayList<InventoryItem> inventoryItem) {
        if (getLevel() <= 3) {
            setItemObjectReprezentByCurrentSlot(getObjectReprezentByCurrentSlotLevel1());
            // isItemTouchedImage also resets the previously touched item and records this one, so
            // this check changes shared state as well as choosing the image.
            if (isItemTouchedImage(inventoryItem)) {
                setItemImage(getTouchedImageLevel1());
            } else
                setItemImage(getNormalImageLevel1());
            setItemdCost(getCostLevel1());
        } else if (getLevel() > 3 && getLevel() <= 6) {
            setItemObjectReprezentByCurrentSlot(getObjectReprezentByCurrentSlotLevel2());
            if (isItemTouchedImage(inventoryItem)) {
                setItemImage(getTouchedImageLevel2());
            } else
                setItemImage(getNormalImageLevel2());
            setItemdCost(getCostLevel2());
        } else if (getLevel() >= 6) {
            setItemObjectReprezentByCurrentSlot(getObjectReprezentByCurrentSlotLevel3());
            if (isItemTouchedImage(inventoryItem)) {
                setItemImage(getTouchedImageLevel3());
            } else
                setItemImage(getNormalImageLevel3());
            setItemdCost(getCostLevel3());
        }

    }

    /**
     * Returns this item when the touch lies inside bounds and
     * ViewPort.showPalceTowerImageIfIsTouch is set, otherwise null. On a hit it marks a tower as
     * selected, refreshes image, cost and object name for the current level, and clears
     * Tower.stopInventoryInformation.
     */
    public InventoryItem isItemTouched(ArrayList<InventoryItem> inventoryItem) {
        // Input y counts down from the top while drawing counts up from the bottom; on a
        // 480-pixel-high screen a touch at y 100 is tested at 380.
        if (this.getBounds().contains(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY()) &&
                ViewPort.showPalceTowerImageIfIsTouch) {
            ViewPort.isTowerSelected = true;
            calculateWitchLevelAchieve(inventoryItem);
            Tower.stopInventoryInformation = false;
            return this;
        }
        return null;
    }

    /**
     * Same hit test as isItemTouched, without the ViewPort flag.
     */
    private boolean isItemTouchedImage(ArrayList<InventoryItem> inventoryItemArrayList) {
        if (getBounds().contains(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY())) {
            // The previous item is reset before touchedItem is replaced; in the reverse order this
            // item would be reset instead and the old one would keep its touched image.
            resetTouchedItem(inventoryItemArrayList, touchedItem);

            touchedItem = this;
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the static field. An item that is not in the list, such as null before
     * the first touch, has nothing to reset. Only that one item is reset, using the same three
     * level bands.
     */
    private void resetTouchedItem(ArrayList<InventoryItem> inventoryItemArrayList, InventoryItem touchedItem) {
        // indexOf matches with equals, which this class does not override, so only the same
        // instance is found.
        int i = inventoryItemArrayList.indexOf(touchedItem);
        if (i == -1) return;
        // The image follows the touched item's own level, not the level of the item now being
        // touched.
        int touchedItemLevel = inventoryItemArrayList.get(i).getLevel();
        if (touchedItemLevel <= 3) {
            inventoryItemArrayList.get(i).setItemImage(inventoryItemArrayList.get(i).getNormalImageLevel1());
        } else if (touchedItemLevel > 3 && touchedItemLevel <= 6) {
            inventoryItemArrayList.get(i).setItemImage(inventoryItemArrayList.get(i).getNormalImageLevel2());
        } else if (touchedItemLevel > 6) {
            inventoryItemArrayList.get(i).setItemImage(inventoryItemArrayList.get(i).getNormalImageLevel3());
        }
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        // Takes unscaled coordinates: the value goes through ViewPort.rearrangeX and is truncated
        // to int, so passing getX() back in would scale it a second time.
        this.x = (int) ViewPort.rearrangeX(x);
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        // Same as setX, along y with rearrangeY.
        this.y = (int) ViewPort.rearrangeY(y);
    }

    public Circle getBounds() {
        return bounds;
    }

    public void setBounds(Circle bounds) {
        this.bounds = bounds;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = (int) ViewPort.rearrangeX(width);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = (int) ViewPort.rearrangeY(height);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // Only stores the level; image, cost and object name change only when
        // calculateWitchLevelAchieve runs.
        this.level = level;
    }

    public String getObjectReprezentByCurrentSlotLevel1() {
        return objectReprezentByCurrentSlotLevel1;
    }

    public void setObjectReprezentByCurrentSlotLevel1(String currentObjectReprezentByCurrentSlotLevel1) {
        objectReprezentByCurrentSlotLevel1 = currentObjectReprezentByCurrentSlotLevel1;
    }

    public String getObjectReprezentByCurrentSlotLevel2() {
        return objectReprezentByCurrentSlotLevel2;
    }

    public void setObjectReprezentByCurrentSlotLevel2(String currentObjectReprezentByCurrentSlotLevel2) {
        objectReprezentByCurrentSlotLevel2 = currentObjectReprezentByCurrentSlotLevel2;
    }

    public String getObjectReprezentByCurrentSlotLevel3() {
        return objectReprezentByCurrentSlotLevel3;
    }

    public void setObjectReprezentByCurrentSlotLevel3(String currentObjectReprezentByCurrentSlotLevel3) {
        objectReprezentByCurrentSlotLevel3 = currentObjectReprezentByCurrentSlotLevel3;
    }

    public int getCostLevel1() {
        return costLevel1;
    }

    public void setCostLevel1(int costLevel1) {
        this.costLevel1 = costLevel1;
    }

    public String getNormalImageLevel2() {
        return normalImageLevel2;
    }

    public void setNormalImageLevel1(String normalImageLevel1) {
        this.normalImageLevel1 = normalImageLevel1;
    }

    public void setNormalImageLevel2(String normalImageLevel2) {
        this.normalImageLevel2 = normalImageLevel2;
    }

    public String getTouchedImageLevel2() {
        return touchedImageLevel2;
    }

    public void setTouchedImageLevel2(String touchedImageLevel2) {
        this.touchedImageLevel2 = touchedImageLevel2;
    }

    public int getCostLevel2() {
        return costLevel2;
    }

    public void setCostLevel2(int costLevel2) {
        this.costLevel2 = costLevel2;
    }

    public String getNormalImageLevel3() {
        return normalImageLevel3;
    }

    public void setNormalImageLevel3(String normalImageLevel3) {
        this.normalImageLevel3 = normalImageLevel3;
    }

    public String getTouchedImageLevel3() {
        return touchedImageLevel3;
    }

    public void setTouchedImageLevel3(String touchedImageLevel3) {
        this.touchedImageLevel3 = touchedImageLevel3;
    }

    public int getCostLevel3() {
        return costLevel3;
    }

    public void setCostLevel3(int costLevel3) {
        this.costLevel3 = costLevel3;
    }

    public String getNormalImageLevel1() {
        return normalImageLevel1;
    }

    public String getTouchedImageLevel1() {
        return touchedImageLevel1;
    }

    public int getItemdCost() {
        return itemdCost;
    }

    public void setItemdCost(int itemdCost) {
        this.itemdCost = itemdCost;
    }

    public String getItemObjectReprezentByCurrentSlot() {
        return itemObjectReprezentByCurrentSlot;
    }

    /**
     * Despite the parameter name, calculateWitchLevelAchieve passes the object name of whichever
     * band is current.
     */
    public void setItemObjectReprezentByCurrentSlot(String itemObjectReprezentByCurrentSlotLevel1) {
        itemObjectReprezentByCurrentSlot = itemObjectReprezentByCurrentSlotLevel1;
    }

    public void setTouchedImageLevel1(String touchedImageLevel1) {
        this.touchedImageLevel1 = touchedImageLevel1;
    }
}
