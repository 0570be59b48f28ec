package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

public class TowerTree {

    /**
     * This field is static but assigned in the constructor, so every TowerTree shares the name
     * from the last instance built.
     */
    private static String backgroundTowerTreeImageName = null;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;
    private int padWidth = 0;
    private int padHeight = 0;
    private String padImageName = null;
    TextureAtlas textureAtlasTowers;
    TextureAtlas textureAtlasPads;
    Texture backgroundTexture;
    ArrayList<TowerTreeItem> allItems;
    /**
     * These are computed once when the class loads, so ViewPort must already be able to rearrange
     * by then.
     */
    private static final int DISTANCE_BETWEEN_TABLES = (int) ViewPort.rearrangeX(70);
    private static final int LEFT_BACKGROUND_BAUNDARY_DISTANCE = (int) ViewPort.rearrangeX(240);
    private static final int DISTANCE_BETWEEN_EVERY_ROW = (int) ViewPort.rearrangeY(20);
    private static final int DISTANCE_BETWEEN_EVERY_COLUM = (int) ViewPort.rearrangeX(0);
    private static final float DIVIDE_HIGHT_ITEM = 10;
    private static final float DIVIDE_WIDE_ITEM = 10;
    public static final int NUMBER_OF_TOWERS_PER_ROW = 4;
    private static final int NUMBER_OF_ROWS = 5;

    public TowerTree(int x, int y, int width, int height, int padWidth, int padHeight, TextureAtlas textureAtlasTowers,
                     TextureAtlas textureAtlasPads, String padImageName, String backgroundTowerTreeImageName) {
        this.x = (int) ViewPort.rearrangeX(x);
        this.y = (int) ViewPort.rearrangeY(y);
        this.width = (int) ViewPort.rearrangeX(width);
        // Uses the full screen height in pixels rather than the height argument, so layout starts
        // y plus screen height down from the top.
        this.height = Gdx.graphics.getHeight();
        this.padWidth = (int) ViewPort.rearrangeX(padWidth);
        this.padHeight = (int) ViewPort.rearrangeY(padHeight);
        this.backgroundTowerTreeImageName = backgroundTowerTreeImageName;
        this.padImageName = padImageName;
        this.textureAtlasTowers = textureAtlasTowers;
        this.textureAtlasPads = textureAtlasPads;
        // The name is loaded as an internal file path, not looked up in an atlas.
        this.backgroundTexture = new Texture(Gdx.files.internal(backgroundTowerTreeImageName));
        allItems = new ArrayList<TowerTreeItem>();
    }
/**
 * Items are grouped into tables of 5 rows by 4, which is 20 items; a partly filled last table
 * counts too, so 39 items give tablesCount 2 and 5 give 1. The row's height is its tallest item in
 * any table, so rows line up across tables.
 */
private int getHighestItemInGivenRow(int row,int tablesNumber){
    int hight=Integer.MIN_VALUE,tablesCount=(allItems.size()+NUMBER_OF_ROWS*NUMBER_OF_TOWERS_PER_ROW-1)/NUMBER_OF_TOWERS_PER_ROW/NUMBER_OF_ROWS; ///number of tables: 5 rows of 4 items each
    int from=(row-1)*NUMBER_OF_TOWERS_PER_ROW;
    if(from<allItems.size()) {
        for (int i = 0; i < tablesCount * NUMBER_OF_TOWERS_PER_ROW; i++) {
            if(i > 0 && i % NUMBER_OF_TOWERS_PER_ROW == 0)             ///the same row in the next table
                from += (NUMBER_OF_ROWS - 1) * NUMBER_OF_TOWERS_PER_ROW;
            if (i + from < allItems.size() && hight < (int) ViewPort.rearrangeY(textureAtlasTowers.findRegion(allItems.get(i + from).getTowerImageName()).getRegionHeight()))
                hight = (int) ViewPort.rearrangeY(textureAtlasTowers.findRegion(allItems.get(i + from).getTowerImageName()).getRegionHeight());
        }
        return hight;
    }
    return hight;
}
    /**
     * Looks only at the items of table tablesNumber, which may be partly filled. For example,
     * tablesNumber 1 and column 2 start at index 1 and step by 4, tablesNumber 2 and column 2 at 21.
     */
    private int getWidestItemInGivenColumn(int column,int tablesNumber){
        int width=Integer.MIN_VALUE;
        int from=(tablesNumber-1)*NUMBER_OF_ROWS*NUMBER_OF_TOWERS_PER_ROW+column-1;
        int step=NUMBER_OF_TOWERS_PER_ROW;
        int to=Math.min(tablesNumber*NUMBER_OF_ROWS*NUMBER_OF_TOWERS_PER_ROW,allItems.size());
        if(from<to) {
            for (int i = from; i < to; i+=step) {
                 if (width < (int) ViewPort.rearrangeX(textureAtlasTowers.findRegion(allItems.get(i ).getTowerImageName()).getRegionWidth()))
                    width = (int) ViewPort.rearrangeX(textureAtlasTowers.findRegion(allItems.get(i ).getTowerImageName()).getRegionWidth());
            }
            return width;
        }
        return width;
    }
    /**
     * Call this after every addItems and before drawing or hit tests, because positions, sizes and
     * bounds are first set here. Items fill rows of 4, then 5 rows per table, then tables left to
     * right.
     */
    public void orderAndResizeAllItems() {
        int i,
                towerTreeColumn = 0,
                towerTreeRow = 1,
                towerTreeDownShift = 0,                                       ///distance from the top of the table
                towerTreeRightShift = LEFT_BACKGROUND_BAUNDARY_DISTANCE,      ///distance from the left of the table
                towerTreeX = x,
                towerTreeY = y + height,
                longestRow = Integer.MIN_VALUE,                               ///length of the longest row of a table
                currentRowHight = Integer.MIN_VALUE,                          ///buffer for the current row height
                tablesCount = 1;
        for (i = 0; i < allItems.size(); i++) {
            if (towerTreeColumn == 0) {
                // Each new row moves down by its tallest item plus the row gap before any item in
                // it is placed.
                currentRowHight=getHighestItemInGivenRow(towerTreeRow,tablesCount);
                towerTreeDownShift += DISTANCE_BETWEEN_EVERY_ROW + currentRowHight;
            }

            towerTreeColumn++;
            int currentColumnWidth = getWidestItemInGivenColumn(towerTreeColumn,tablesCount);
            int towerRegionWidth = textureAtlasTowers.findRegion(allItems.get(i).getTowerImageName()).getRegionWidth(),
                    towerRegionHeight = textureAtlasTowers.findRegion(allItems.get(i).getTowerImageName()).getRegionHeight();
            towerRegionWidth = (int) ViewPort.rearrangeX(towerRegionWidth);
            towerRegionHeight = (int) ViewPort.rearrangeY(towerRegionHeight);
            /**set column + set row +set bounds*/
            allItems.get(i).setX(towerTreeX + towerTreeRightShift + ((currentColumnWidth / 2) - (towerRegionWidth / 2))); ///x center
            allItems.get(i).setY(towerTreeY - towerTreeDownShift);
            /**inside on a row set distance*/
            towerTreeRightShift += DISTANCE_BETWEEN_EVERY_COLUM + currentColumnWidth;
            allItems.get(i).setWidth(towerRegionWidth);                                                 ///save the real size after rearranging
            allItems.get(i).setHeight(towerRegionHeight);                                               ///save the real size after rearranging
            allItems.get(i).bounds.set(allItems.get(i).getX(), allItems.get(i).getY(),
                    allItems.get(i).getWidth(), allItems.get(i).getHeight());              /// set bounds
            // Every fourth item closes a row. longestRow keeps the widest row so the next table
            // clears it.
            if (towerTreeColumn % NUMBER_OF_TOWERS_PER_ROW == 0) {                                      ///end of a row
                towerTreeColumn = 0;
                if (longestRow < towerTreeRightShift)
                    longestRow = towerTreeRightShift;
                towerTreeRightShift = LEFT_BACKGROUND_BAUNDARY_DISTANCE;
                towerTreeRow++;
            }
            // After row 5 the vertical offset restarts and x moves right by the table gap plus
            // longestRow minus the last column width.
            if (towerTreeRow > NUMBER_OF_ROWS) {                                                        ///start a new table
                towerTreeRow = 1;
                towerTreeDownShift = 0;
                towerTreeX += DISTANCE_BETWEEN_TABLES + longestRow - currentColumnWidth;
                tablesCount++;
            }
        }
    }

    /**
     * Insertion order decides each item's row, column and table in orderAndResizeAllItems.
     */
    public void addItems(TowerTreeItem Item) {
        allItems.add(Item);
    }                /// add TowerTreeItems one by one

    public void drawTowerTree(ShapeRenderer shape, SpriteBatch batch, MyButton towerTreeHideButton,TextureAtlas textureAtlasTowers,ArrayList<TowerTreeItem> allItems) {
        /** draw the background*/
        batch.begin();

        // The background is stretched over the whole screen, whatever x, y and width were given.
        batch.draw(backgroundTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        /** draw hide button*/
        towerTreeHideButton.draw(batch,1);

        // The batch is ended before drawTowerTreeItem, which gets both the batch and the
        // ShapeRenderer and must begin whichever one it uses.
        batch.end();
        TowerTreeItem.drawTowerTreeItem(towerTreeHideButton,shape, batch,textureAtlasTowers,textureAtlasPads,padImageName,allItems,padWidth,padHeight);
    }


}
