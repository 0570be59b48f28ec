/*
 * Holds the data of one map cell that tower placement, the path search and group tracking all
 * share. X and Y are in pixels, while the array position measures search distances in cells. The
 * group number and leader flag tie together the cells of one placed tower or stone, and the path
 * code walks from any occupied path cell to its group's leader. The search fields are meant to be
 * cleared with Reset before each new search, and barrier state is kept apart from them.
 */
package com.jalnetor.game.gameLogic;

/**
 * One cell of the map. X and Y are the pixel position of its lower-left corner. gridStatus -1 lets
 * a tower be placed, gridStatusFly -2 lets flying monsters cross, and type UNPASSABLE stops walking
 * monsters. F, G and Parent belong to the A* search in PathFinder.
 */
public class GridNode {

    public enum GridType { NONE, UNPASSABLE }

    public int X;

    public int Y;

    public int gridStatus;

    public int gridStatusFly;

    public GridType type = GridType.NONE;

    public float F;

    public float G;

    public GridNode Parent;

    private int xPositionOnarray;

    private int yPositionOnarray;

    /**
     * 0 means no tower or stone stands here, and Monsters treats any other value as occupied.
     */
    private int grupNumber = 0;

    private boolean groupLider = false;

    /**
     * The array position starts at column 0, row 0, so it must be set with the setters before
     * CalculateNode can give real estimates.
     */
    public GridNode(int x, int y, int width, int height, int gridStatus) {
        X = x;
        Y = y;
        this.gridStatus = gridStatus;
    }

    /**
     * Clears only the search state, so towers, barriers and groups survive a new search.
     */
    public void Reset() {
        F = 0;
        G = 0;
        Parent = null;
    }

    /**
     * Every step is straight and costs 10. The estimate to the end is 10 per row and column left.
     */
    public void CalculateNode(GridNode parent, GridNode start, GridNode end) {
        // Example: the parent has G 20 and this node is 3 columns and 2 rows from the end. G
        // becomes 30, the estimate is 10 × 5 = 50, and F becomes 80.
        Parent = parent;
        G = parent.G + 10;
        F = G + 10 * (Math.abs(end.xPositionOnarray - xPositionOnarray) + Math.abs(end.yPositionOnarray - yPositionOnarray));
    }

    public void setxPositionOnarray(int xPositionOnarray) {
        this.xPositionOnarray = xPositionOnarray;
    }

    public void setYPositionOnarray(int yPositionOnarray) {
        this.yPositionOnarray = yPositionOnarray;
    }

    public int getXPositionOnarray() {
        return xPositionOnarray;
    }

    public int getYPositionOnarray() {
        return yPositionOnarray;
    }

    public void setGrupNumber(int grupNumber) {
        this.grupNumber = grupNumber;
    }

    public int getGrupNumber() {
        return grupNumber;
    }

    public void setGroupLider(boolean groupLider) {
        this.groupLider = groupLider;
    }

    public boolean isGroupLider() {
        return groupLider;
    }
}
