/*
 * Holds the game's shared map and wave state in static fields and drives grid setup, tower and
 * stone placement, monster spawning and grid path search. The grid is built by
 * createGridForDifferentSize and then createAllGrid, which give each cell a gridStatus for tower
 * placement, a type for walking search and a gridStatusFly for flying search. SetGridNode claims
 * 2x2 blocks for towers or stones, and cleanGridNodeUnderTowerOrRockBlockedPath releases them.
 * findPath runs A* between StartX/StartY and EndX/EndY into finalPath, and LookNode picks the
 * walking or flying rule from numberOfWave. Each DrawGrid call spawns at most one monster per
 * 3-second gap and resets the wave state once every monster has been created and none remain
 * alive.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Stone;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.AirTower;
import com.jalnetor.game.towers.normalTowers.BouncingTower;
import com.jalnetor.game.towers.normalTowers.CritTower;
import com.jalnetor.game.towers.normalTowers.IncreaseTower;
import com.jalnetor.game.towers.normalTowers.LazerTower;
import com.jalnetor.game.towers.normalTowers.LuckySniperTower;
import com.jalnetor.game.towers.normalTowers.MultipleTower;
import com.jalnetor.game.towers.normalTowers.SlowTower;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Random;

/**
 * All map and wave state is static, so every PathFinder instance and every other class reads and
 * writes the same grid, path lists, counters and gold; only the textures, fonts, screen size,
 * spawn timer and animation clock belong to an instance.
 */
public class PathFinder {


    FileWriter fileWriter;

    File filename;

    Writer output;

    public static final int WAVES_PER_CHANGING = 8;

    public static final float SPEED_OF_SOUL = 2f;

    /**
     * Count of rows at the top that createAllGrid blocks, and the margin stopMovementOutOfMap
     * keeps the placement block below; with 34 rows that band is rows 22 to 33.
     */
    public static final int TOP_BOUNDARY_MAP = 12;

    /**
     * createAllGrid tests y from this value to this same value, so only row 0 is blocked at the
     * bottom.
     */
    public static final int BOTTOM_BOUNDARY_MAP = 0;

    /**
     * Columns 0 through this value inclusive are blocked, eight columns in all, and
     * stopMovementOutOfMap never moves a block anchor left of it.
     */
    public static final int LEFT_BOUNDARY_MAP = 7;

    /**
     * Count of columns blocked at the right edge of each row; with 60 columns they are columns 52
     * to 59.
     */
    public static final int RIGHT_BOUNDARY_MAP = 8;

    /**
     * Raw font scale; the draw methods pass it through ViewPort.rearrangeX and rearrangeY before
     * applying it.
     */
    public static final float SCALE_BITMAPFONT = 2f;

    public static final boolean calculatePathAfterBlocking = true;

    public static final int KILL_COUNT_TO_INCREASE_DEMAGE = 5;

    public static final int NUMBER_OF_DEAD_MONSTERS_ALlOW_TO_ADD_NEW_STONE = 4;

    public static final int WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_TEN_KILS = 2;

    public static long second;

    /**
     * Set true to start spawning; DrawGrid clears it once countHowManyMonstersAreCreated reaches
     * NUMBER_OF_MONSTERS_PER_WAVE.
     */
    public static boolean startNextWave = false;

    /**
     * Minimum gap between spawns in createWaveMonsters; since startTime starts at 0, the very
     * first monster appears on the first call.
     */
    private static final long TIME_WAITED_BEFORE_NEXT_MONSTER_IN_MILLISECONDS = 3000;

    private static final float TIME_WAITED_BEFORE_FIRST_MONSTER_IN_WAVE = 0.0f; // seconds

    public static int NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT = 2;

    /**
     * Reduced by the inventory item cost each time SetGridNode places a tower, and drawn by
     * drawCurrentPlayerGold.
     */
    public static int playerGold = 42; //init

    public static int playerLives = 15; //init

    public static final int PRICE_OF_ONE_LIVE = 10;

    public static final int PRICE_OF_ONE_CHANCE_1 = 20;

    public static final int PRICE_OF_ONE_CHANCE_2 = 50;

    public static final int PRICE_OF_ONE_CHANCE_3 = 80;

    public static final int PRICE_OF_ONE_CHANCE_4 = 110;

    public static final int PRICE_OF_ONE_CHANCE_5 = 140;

    public static final int PRICE_OF_ONE_CHANCE_6 = 170;

    public static final int PRICE_OF_ONE_CHANCE_7 = 200;

    public static final int PRICE_OF_ONE_CHANCE_8 = 250;

    public static final int PRICE_OF_ONE_CHANCE_9 = 300;

    public static final int NUMBER_OF_CHANCES_FOR_INCREASE_TOWER = 9;

    /**
     * Static initializers run in textual order, so this captures the starting 42 declared above
     * rather than any later balance.
     */
    public static int playerGoldAfterReset = playerGold; //init

    /**
     * Captures the starting 15 lives for the same reason as playerGoldAfterReset.
     */
    public static int playerLivesAfterReset = playerLives; //init

    /**
     * Selects the case in differentWaveMonsters and, through (numberOfWave + 1) %
     * NUMBER_OF_WAVE_FOR_FLY_UNITS, whether LookNode uses the flying rule; while it is 0,
     * SetGridNode shows the start button after a tower is placed.
     */
    public static int numberOfWave = 0; //init

    /**
     * Target spawn count for the current wave. Several cases of differentWaveMonsters overwrite it
     * on each spawn, and the value stays for later waves until another case changes it, e.g. 1 for
     * wave 10 and then 20 for wave 11.
     */
    private static int NUMBER_OF_MONSTERS_PER_WAVE = 10; //init

    public static final int NUMBER_OF_TOWER_AVAILABLE_TO_PLACE_IN_EVERY_LEVEL = 3; //init

    public static final int MAX_NUMBER_OF_STONES_WITCH_PLAYER_CAN_OWN = 10; //init

    /**
     * Shown as the right-hand figure in drawCurrentPlayerLives.
     */
    public static final int MAX_PLAYER_LIVES = 80; //init

    /**
     * Speed handed to every monster built in differentWaveMonsters; waves 1, 9, 19 and 29
     * overwrite it from the matching SPEED_OF_MONSTERS_FROM_WAVE field.
     */
    public static int SPEED_OF_MONSTERS_FIRST_LEVEL = 55;

    /**
     * This and the next three fields copy 55 at class initialization, because
     * SPEED_OF_MONSTERS_FIRST_LEVEL is declared above them.
     */
    public static int SPEED_OF_MONSTERS_FROM_WAVE_1 = SPEED_OF_MONSTERS_FIRST_LEVEL;

    public static int SPEED_OF_MONSTERS_FROM_WAVE_9 = SPEED_OF_MONSTERS_FIRST_LEVEL;

    public static int SPEED_OF_MONSTERS_FROM_WAVE_19 = SPEED_OF_MONSTERS_FIRST_LEVEL;

    public static int SPEED_OF_MONSTERS_FROM_WAVE_29 = SPEED_OF_MONSTERS_FIRST_LEVEL;

    /**
     * Used as-is for wave 1; later waves scale a literal base figure by levelMultipler instead.
     */
    private static final int HEALTH_OF_MONSTERS_FIRST_LEVEL = 8; //init

    public static int slowTowerCost = 15;

    public static int bouncingTowerCost = 20;

    public static int multipleTowerCost = 22;

    public static int critTowerCost = 18;

    public static int lazerTowerCost = 20;

    public static int icreaseTowerCost = 20;

    public static int airTowerCost = 18;

    public static int luckySniperTowerCost = 22;

    /**
     * Base of the argument that waves 1 to 15 derive from it; with 4, wave 3 gets 4 + 4 / 4 = 5 by
     * integer division and wave 9 gets 4 * 2 = 8.
     */
    private static int goldGivenOnFirstWave = 4;

    /**
     * Multiplies each wave's base health from wave 2 on, with the product truncated to int; 45 *
     * 0.60 gives 27 for wave 2.
     */
    public static float levelMultipler = 0.60f;

    /**
     * Waves whose number is a multiple of 4 use flying rules: LookNode tests numberOfWave + 1
     * against it, and clearMonstersForNextWave tests numberOfWave itself.
     */
    public static final int NUMBER_OF_WAVE_FOR_FLY_UNITS = 4;


    public static final int LEVELS_BY_TO_SHOW_INTERSTITIAL_AD = 3;

    /**
     * Weights read by chooseWithChanceForTower; with only the second entry nonzero, that method
     * returns index 1 on every call.
     */
    public static float[] arrayOfWeightingCoefficientsForTower = {0.0f, 20.0f, 0.0f, 0.0f, 0.0f}; //init

    /**
     * Outer index is the row (y), inner the column (x), matching each node's array positions.
     * gridStatus -1 lets a tower be placed and 0 refuses; type UNPASSABLE is skipped by walking
     * search; only gridStatusFly -2 is entered by flying search.
     */
    public static Array<Array<GridNode>> grid = new Array<Array<GridNode>>();

    /**
     * Frontier of findPath, scanned linearly for the lowest F on every step.
     */
    public static Array<GridNode> openPath = new Array<GridNode>();

    /**
     * Nodes findPath has expanded; its last element is always the node most recently expanded.
     */
    public static Array<GridNode> closedPath = new Array<GridNode>();

    /**
     * Route left by a successful findPath, start node first; it stays empty when start and end are
     * the same cell.
     */
    public static Array<GridNode> finalPath = new Array<GridNode>();

    /**
     * Stones placed by SetGridNode, appended in placement order.
     */
    public static Array<Stone> arrayOfStones = new Array<Stone>();

    /**
     * These six instance textures are loaded when each PathFinder is constructed, which requires
     * the libGDX GL context to exist at that point.
     */
    Texture stone1 = new Texture(Gdx.files.internal("stone.png"));

    Texture stone2 = new Texture(Gdx.files.internal("stone.png"));

    Texture stone3 = new Texture(Gdx.files.internal("stone.png"));

    Texture stone4 = new Texture(Gdx.files.internal("stone.png"));

    Texture stone5 = new Texture(Gdx.files.internal("stone.png"));

    Texture stone6 = new Texture(Gdx.files.internal("stone.png"));

    PathFinder pathf;

    /**
     * Every placed tower; SetGridNode appends to it and then calls
     * swapPositionOfTowersToDrawProperly, which moves a new tower ahead of the first one with a
     * lower y axis point.
     */
    public static ArrayList<Tower> allTowerForDraw = new ArrayList<Tower>();

    /**
     * Seeded once from the clock and shared by both weighted-choice methods.
     */
    public static Random random = new Random(System.currentTimeMillis());//Get a random seed based on time

    public static float Chipped = 100f;

    public static float Flawed = 0f;

    public static float Normal = 0f;

    public static float Flawless = 0f;

    public static float Perfect = 0f;

    public static int[] allGridNodeCordinateChoosenForGem = new int[5000];

    public static int countwhichPositionFreeToSetNewCordinateForNextRock = 0;

    public static int getFirstValueOfCount = 0;

    //=============================== A*Algorithm ======================================
    static boolean flagForGetFirstValue = true;

    int getNextStartEndPoint = 1;

    String everything = null;

    int pointXFinal, pointYFinal;

    /**
     * Live monsters; differentWaveMonsters appends one per spawn, and DrawGrid treats an empty
     * list together with a full spawn count as the end of the wave.
     */
    public static ArrayList<Monsters> monsters = new ArrayList<Monsters>();

    public static Array<Monsters> deadMonsters = new Array<Monsters>();

    /**
     * Three separate fonts let each keep its own scale and colour; drawCurrentLevel borrows
     * fontForGoldForUpBar and the scale drawCurrentPlayerGold last set on it.
     */
    BitmapFont fontForGoldForDiesUnits = new BitmapFont();

    BitmapFont fontForGoldForUpBar = new BitmapFont();

    BitmapFont fontForPlayerLivesForUpBar = new BitmapFont();

    /**
     * Start and end cells for findPath as column and row indexes; -1 in any of the four makes
     * findPath return NonExistant.
     */
    public static int StartX = -1;

    public static int StartY = -1;

    public static int EndX = -1;

    public static int EndY = -1;

    /**
     * Return codes of findPath: Found (1) when a route exists or start equals end, NonExistant (0)
     * otherwise.
     */
    public static int Found = 1;

    public static int NonExistant = 0;

    private int x1 = 100;

    private int y1 = 100;

    private int ScreenWidth = 0;

    private int ScreenHeight = 0;

    /**
     * Animation clock advanced only in drawCurrentPlayerGold and read by both the coin and heart
     * animations, so the heart only moves while gold is being drawn.
     */
    private float stateTime;

    public static boolean touchDown = false;

    private static int nextTower = 0;

    public static String defaultStructureForFullDescription1;

    public static String monsterDescription = "";

    public static String monsterName = "";

    /**
     * checkWhetherAnyTowerIsNotTouched sets this and the next two flags to true together.
     */
    public static boolean combineButtonTowersHide = true;

    public static boolean specialCombineButtonTowersHide = true;

    public static boolean keepButtonTowersHide = true;

    public static int countHowManyMonstersAreCreated = 0;

    /**
     * Incremented once per spawn and put back to -1 by clearMonstersForNextWave, so it reads 0
     * after the first spawn of a wave.
     */
    public static int nextMonsterSpawn = -1;

    public static boolean isPlacementOnPermittedSportCorrectShapeLine = true;

    private boolean onlyOnceCalculateChanceForDifferentTowers = true;

    public static int chanceForDifferentLevelTowers = 0;

    private static int counterForSilverTower = 0;

    private static boolean isThereBegginingOfRoundTowersForSilverTower1 = false;

    private static boolean isThereBegginingOfRoundTowersForSilverTower2 = false;

    private static boolean isThereBegginingOfRoundTowersForSilverTower3 = false;

    /**
     * Offset in cells between the touch and the block anchor, applied by stopMovementOutOfMap
     * together with an extra 1 or 2 cells depending on direction.
     */
    public static int HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER = 3;

    /**
     * Guard shared by both atlas loaders: whichever runs first loads and clears it, and later
     * calls do nothing until it is set true again.
     */
    public static boolean flagLoadTextureOnce = true;

    public static BitmapFont fontForStructureForFullDescription1 = new BitmapFont();

    /**
     * Last group number handed out by SetGridNode; it is incremented before use, so the first
     * block gets 1 and 0 can stand for a free cell.
     */
    public static int nextUniqueGroupNumber = 0;


    /**
     * Single buffer returned by stopMovementOutOfMap; each call overwrites it, so a caller must
     * read both values before the next call.
     */
    private static int[] pintXAndPoindY = new int[2];

    int counter = 1;

    /**
     * Time of the last spawn in milliseconds, written by createWaveMonsters.
     */
    long startTime = 0;

    /**
     * Direction flags kept between calls of stopMovementOutOfMap; once either vertical test has
     * fired, one of isDown and isUp is true and the other false, and likewise for isLeft and
     * isRight.
     */
    public static boolean isDown = false;

    public static boolean isUp = false;

    public static boolean isLeft = false;

    public static boolean isRight = false;

    /**
     * Counts spawns in the current wave; DrawGrid ends the wave when the monster list is empty and
     * this equals NUMBER_OF_MONSTERS_PER_WAVE, then resets it to 0.
     */
    public static int counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;



    /**
     * Loads the spawn sound into ViewPort and stores the screen size; the grid is not built here,
     * so createGridForDifferentSize and then createAllGrid must run before any grid lookup.
     */
    public PathFinder(int ScreenWidth, int ScreenHeight, int GridSize) {

        ViewPort.mp3SoundForBornEveryCreep = Gdx.audio.newMusic(Gdx.files.internal("data/bornmonster.ogg"));

        this.ScreenWidth = ScreenWidth;

        this.ScreenHeight = ScreenHeight;

    }

    /**
     * Appends ScreenHeight / GridSize rows of (ScreenWidth + 10) / GridSize columns to the static
     * grid, e.g. 1088 by 32 gives 34 rows. Nothing is cleared first, so a second call adds more
     * rows after the existing ones. Every node starts with gridStatus -1 and gridStatusFly -2, so
     * placement and flying are allowed everywhere until createAllGrid narrows them.
     */
    public void createGridForDifferentSize(int ScreenWidth, int ScreenHeight, int GridSize) {

        // The 10 extra pixels add a column when the width falls just short of a multiple: 1910 /
        // 32 gives 59 columns, while 1920 / 32 gives 60.
        int Width1 = (ScreenWidth + 10);

        for (int y = 0; y < ScreenHeight / GridSize; y++) {

            grid.add(new Array<GridNode>());

            for (int x = 0; x < Width1 / GridSize; x++) {

                // A node's pixel position is its index times GridSize, so cell (x, y) starts at (x
                // * GridSize, y * GridSize).
                grid.get(y).add(new GridNode(x * GridSize, y * GridSize, GridSize, GridSize, -1)); //create gridnodes

                grid.get(y).get(x).setxPositionOnarray(x);

                grid.get(y).get(x).setYPositionOnarray(y);

                grid.get(y).get(x).gridStatus = -1;

                grid.get(y).get(x).gridStatusFly = -2;

            }
        }
    }


    /**
     * Blocks the map border and a middle band, then applies the fixed per-cell layout. A blocked
     * cell gets gridStatus 0, gridStatusFly 0 and type UNPASSABLE, so it refuses towers and both
     * kinds of search. The loops read the class boundary constants and grid.size; with 34 rows and
     * 60 columns the blocked areas are row 0, rows 22 to 33, columns 0 to 7, columns 52 to 59 and
     * rows 15 to 18.
     */
    public void createAllGrid(boolean coordinatesOfTopLeftEdgeOrWithAndHeight, int leftBoundaryMap, int rightBoundaryMap, int topBoundaryMap, int bottomBoundaryMap, int ScreenWidth, int ScreenHeight, int GridSize) {

        for (int y = 0; y < grid.size; y++) {

            if (y >= BOTTOM_BOUNDARY_MAP && y <= BOTTOM_BOUNDARY_MAP) { // red boundary - is set the range from where is allowed to place towers.

                for (int x = 0; x < grid.get(y).size; x++) {
                    grid.get(y).get(x).gridStatus = 0; // 0 redbarrier

                    grid.get(y).get(x).gridStatusFly = 0; // 0 redbarrier

                    grid.get(y).get(x).type = GridNode.GridType.UNPASSABLE;
                }
            }

            // With 34 rows this covers y from 22 to 33.
            if (y >= grid.size - TOP_BOUNDARY_MAP && y < grid.size) { // red boundary - is set the range from where is allowed to place towers.

                for (int x = 0; x < grid.get(y).size; x++) {

                    grid.get(y).get(x).gridStatus = 0; // 0 redbarrier

                    grid.get(y).get(x).gridStatusFly = 0; // 0 redbarrier

                    grid.get(y).get(x).type = GridNode.GridType.UNPASSABLE;
                }
            }

            // set burriers in the map , outside the map , also dissable to place towers .
            for (int x = 0; x <= LEFT_BOUNDARY_MAP; x++) {

                grid.get(y).get(x).gridStatus = 0; // 0 redbarrier

                grid.get(y).get(x).gridStatusFly = 0; // 0 redbarrier

                grid.get(y).get(x).type = GridNode.GridType.UNPASSABLE;
            }

            // Counted from each row's own size, so the last RIGHT_BOUNDARY_MAP cells of every row
            // are blocked.
            for (int x = (grid.get(y).size - RIGHT_BOUNDARY_MAP); x < grid.get(y).size; x++) {

                grid.get(y).get(x).gridStatus = 0; // 0 redbarrier

                grid.get(y).get(x).gridStatusFly = 0; // 0 redbarrier

                grid.get(y).get(x).type = GridNode.GridType.UNPASSABLE;

            }

        }


        //cleanup the after x screen unusual grid
        int endPointCleanGridScr = 19;
        // Rows 15 through 18 are blocked across the full width, which needs at least 19 rows to
        // exist.
        for (int y = 15; y < endPointCleanGridScr; y++) {

            for (int x = 0; x < grid.get(y).size; x++) {
                grid.get(y).get(x).gridStatus = 0; // 0 redbarrier

                grid.get(y).get(x).gridStatusFly = 0; // 0 redbarrier

                grid.get(y).get(x).type = GridNode.GridType.UNPASSABLE;

            }

        }


        // The fixed layout runs after the loops because it overwrites cells they blocked:
        // setGridTypeOnStart sets row 33 columns 7 to 25 back to type NONE and gridStatusFly -2.
        // Running it first would let the loops erase those openings.
        setGridStatusOnStart();

        setGridTypeOnStart();

    }

    /**
     * Sets gridStatus 0 on a fixed list of cells so no tower can be placed there; type and
     * gridStatusFly are left alone, so walking and flying search are not affected by it. Indexes
     * reach row 33 and column 53, so the grid needs at least 34 rows and 54 columns.
     */
    private void setGridStatusOnStart() {
        grid.get(27).get(8).gridStatus = 0;
        grid.get(27).get(9).gridStatus = 0;
        grid.get(27).get(10).gridStatus = 0;

        grid.get(26).get(8).gridStatus = 0;
        grid.get(26).get(9).gridStatus = 0;
        grid.get(26).get(10).gridStatus = 0;
        grid.get(26).get(11).gridStatus = 0;
        grid.get(26).get(12).gridStatus = 0;

        grid.get(25).get(8).gridStatus = 0;
        grid.get(25).get(9).gridStatus = 0;
        grid.get(25).get(10).gridStatus = 0;
        grid.get(25).get(11).gridStatus = 0;

        grid.get(24).get(8).gridStatus = 0;
        grid.get(24).get(9).gridStatus = 0;
        grid.get(24).get(10).gridStatus = 0;

        grid.get(23).get(8).gridStatus = 0;
        grid.get(23).get(9).gridStatus = 0;
        grid.get(23).get(10).gridStatus = 0;

        grid.get(22).get(8).gridStatus = 0;
        grid.get(22).get(9).gridStatus = 0;
        grid.get(22).get(10).gridStatus = 0;
        grid.get(21).get(8).gridStatus = 0;
        grid.get(21).get(9).gridStatus = 0;
        grid.get(21).get(10).gridStatus = 0;
        grid.get(20).get(8).gridStatus = 0;
        grid.get(20).get(9).gridStatus = 0;
        grid.get(19).get(8).gridStatus = 0;
        grid.get(19).get(9).gridStatus = 0;

        grid.get(14).get(8).gridStatus = 0;

        grid.get(11).get(8).gridStatus = 0;
        grid.get(10).get(8).gridStatus = 0;

        grid.get(8).get(7).gridStatus = 0;

        grid.get(7).get(7).gridStatus = 0;

        grid.get(6).get(7).gridStatus = 0;

        grid.get(4).get(8).gridStatus = 0;

        //e 2
        grid.get(27).get(40).gridStatus = 0;
        grid.get(27).get(41).gridStatus = 0;
        grid.get(27).get(44).gridStatus = 0;
        grid.get(27).get(45).gridStatus = 0;

        grid.get(26).get(43).gridStatus = 0;
        grid.get(26).get(44).gridStatus = 0;
        grid.get(26).get(45).gridStatus = 0;

        grid.get(25).get(42).gridStatus = 0;
        grid.get(25).get(43).gridStatus = 0;
        grid.get(25).get(44).gridStatus = 0;
        grid.get(25).get(45).gridStatus = 0;

        grid.get(24).get(43).gridStatus = 0;
        grid.get(24).get(44).gridStatus = 0;
        grid.get(24).get(45).gridStatus = 0;

        grid.get(23).get(44).gridStatus = 0;
        grid.get(23).get(45).gridStatus = 0;

        grid.get(22).get(44).gridStatus = 0;
        grid.get(22).get(45).gridStatus = 0;

        grid.get(21).get(43).gridStatus = 0;
        grid.get(21).get(44).gridStatus = 0;
        grid.get(21).get(45).gridStatus = 0;

        grid.get(20).get(44).gridStatus = 0;
        grid.get(20).get(45).gridStatus = 0;
        grid.get(19).get(44).gridStatus = 0;
        grid.get(19).get(45).gridStatus = 0;

        grid.get(14).get(45).gridStatus = 0;
        grid.get(13).get(45).gridStatus = 0;

        grid.get(10).get(45).gridStatus = 0;
        grid.get(9).get(45).gridStatus = 0;

        //e1
        grid.get(28).get(11).gridStatus = 0;

        grid.get(28).get(10).gridStatus = 0;
        grid.get(29).get(10).gridStatus = 0;
        grid.get(29).get(9).gridStatus = 0;

        grid.get(29).get(8).gridStatus = 0;

        grid.get(29).get(7).gridStatus = 0;
        grid.get(30).get(7).gridStatus = 0;
        grid.get(31).get(7).gridStatus = 0;
        grid.get(32).get(7).gridStatus = 0;
        grid.get(33).get(7).gridStatus = 0;

        grid.get(33).get(8).gridStatus = 0;
        grid.get(33).get(9).gridStatus = 0;
        grid.get(33).get(10).gridStatus = 0;
        grid.get(33).get(11).gridStatus = 0;
        grid.get(33).get(12).gridStatus = 0;
        grid.get(33).get(13).gridStatus = 0;
        grid.get(33).get(14).gridStatus = 0;
        grid.get(33).get(15).gridStatus = 0;
        grid.get(33).get(16).gridStatus = 0;
        grid.get(33).get(17).gridStatus = 0;
        grid.get(33).get(18).gridStatus = 0;
        grid.get(33).get(19).gridStatus = 0;
        grid.get(33).get(20).gridStatus = 0;
        grid.get(33).get(21).gridStatus = 0;
        grid.get(33).get(22).gridStatus = 0;
        grid.get(33).get(23).gridStatus = 0;
        grid.get(33).get(24).gridStatus = 0;
        grid.get(33).get(25).gridStatus = 0;

        grid.get(27).get(11).gridStatus = 0;
        grid.get(27).get(12).gridStatus = 0;
        grid.get(27).get(13).gridStatus = 0;

        grid.get(26).get(13).gridStatus = 0;
        grid.get(25).get(12).gridStatus = 0;
        grid.get(25).get(13).gridStatus = 0;

        //e3
        grid.get(26).get(42).gridStatus = 0;
        grid.get(27).get(42).gridStatus = 0;
        grid.get(27).get(43).gridStatus = 0;
        grid.get(28).get(43).gridStatus = 0;
        grid.get(28).get(44).gridStatus = 0;
        grid.get(28).get(45).gridStatus = 0;
        grid.get(28).get(46).gridStatus = 0;
        grid.get(29).get(46).gridStatus = 0;
        grid.get(29).get(47).gridStatus = 0;
        grid.get(30).get(47).gridStatus = 0;
        grid.get(31).get(47).gridStatus = 0;
        grid.get(32).get(47).gridStatus = 0;
        grid.get(32).get(46).gridStatus = 0;
        grid.get(33).get(46).gridStatus = 0;
        grid.get(33).get(45).gridStatus = 0;
        grid.get(33).get(44).gridStatus = 0;
        grid.get(33).get(43).gridStatus = 0;
        grid.get(33).get(42).gridStatus = 0;
        grid.get(33).get(41).gridStatus = 0;
        grid.get(33).get(40).gridStatus = 0;
        grid.get(33).get(39).gridStatus = 0;
        grid.get(33).get(38).gridStatus = 0;
        grid.get(33).get(37).gridStatus = 0;
        grid.get(33).get(36).gridStatus = 0;
        grid.get(33).get(35).gridStatus = 0;
        grid.get(33).get(34).gridStatus = 0;
        grid.get(33).get(33).gridStatus = 0;
        grid.get(33).get(32).gridStatus = 0;
        grid.get(33).get(31).gridStatus = 0;
        grid.get(33).get(30).gridStatus = 0;
        grid.get(26).get(40).gridStatus = 0;
        grid.get(26).get(41).gridStatus = 0;

        grid.get(25).get(40).gridStatus = 0;
        grid.get(25).get(41).gridStatus = 0;

        //e4
        grid.get(1).get(53).gridStatus = 0;
        grid.get(1).get(52).gridStatus = 0;
        grid.get(1).get(51).gridStatus = 0;
        grid.get(1).get(50).gridStatus = 0;
        grid.get(1).get(49).gridStatus = 0;
        grid.get(1).get(48).gridStatus = 0;
        grid.get(1).get(47).gridStatus = 0;
        grid.get(1).get(46).gridStatus = 0;
        grid.get(1).get(45).gridStatus = 0;

        grid.get(4).get(44).gridStatus = 0;
        grid.get(4).get(45).gridStatus = 0;
        grid.get(3).get(44).gridStatus = 0;
        grid.get(3).get(45).gridStatus = 0;
        grid.get(2).get(44).gridStatus = 0;
        grid.get(2).get(45).gridStatus = 0;
        grid.get(1).get(44).gridStatus = 0;
        grid.get(1).get(45).gridStatus = 0;
        grid.get(0).get(44).gridStatus = 0;
        grid.get(0).get(45).gridStatus = 0;

        //e5
        grid.get(1).get(0).gridStatus = 0;
        grid.get(1).get(1).gridStatus = 0;
        grid.get(1).get(2).gridStatus = 0;
        grid.get(1).get(3).gridStatus = 0;
        grid.get(1).get(4).gridStatus = 0;
        grid.get(1).get(5).gridStatus = 0;
        grid.get(1).get(6).gridStatus = 0;
        grid.get(1).get(7).gridStatus = 0;

        grid.get(4).get(8).gridStatus = 0;
        grid.get(4).get(9).gridStatus = 0;
        grid.get(3).get(8).gridStatus = 0;
        grid.get(3).get(9).gridStatus = 0;
        grid.get(2).get(8).gridStatus = 0;
        grid.get(2).get(9).gridStatus = 0;
        grid.get(1).get(8).gridStatus = 0;
        grid.get(1).get(9).gridStatus = 0;
        grid.get(0).get(8).gridStatus = 0;
        grid.get(0).get(9).gridStatus = 0;

        // These column 27 cells refuse towers; setGridTypeOnStart also marks cells of this column
        // type NONE and flyable, so creatures can pass where towers cannot.
        grid.get(20).get(27).gridStatus = 0;
        grid.get(19).get(27).gridStatus = 0;
        grid.get(18).get(27).gridStatus = 0;
        grid.get(17).get(27).gridStatus = 0;
        grid.get(16).get(27).gridStatus = 0;
        grid.get(15).get(27).gridStatus = 0;
        grid.get(17).get(27).gridStatus = 0;
        grid.get(13).get(27).gridStatus = 0;

    }

    /**
     * Writes the fixed walking types and the flying corridors. UNPASSABLE cells are skipped by
     * walking search, and NONE cells are open to it and, where gridStatus is still -1, pass the
     * placement type check. Fly cells are first closed by four staircase loops and then reopened
     * with -2 along listed paths.
     */
    private void setGridTypeOnStart() {
        grid.get(27).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(27).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(27).get(10).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(10).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(11).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(12).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(10).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(11).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(10).type = GridNode.GridType.UNPASSABLE;

        grid.get(23).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(23).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(23).get(10).type = GridNode.GridType.UNPASSABLE;

        grid.get(22).get(8).type = GridNode.GridType.UNPASSABLE;
        grid.get(22).get(9).type = GridNode.GridType.UNPASSABLE;
        grid.get(22).get(10).type = GridNode.GridType.UNPASSABLE;
        grid.get(21).get(8).type = GridNode.GridType.UNPASSABLE;
        grid.get(21).get(9).type = GridNode.GridType.UNPASSABLE;
        grid.get(21).get(10).type = GridNode.GridType.UNPASSABLE;
        grid.get(20).get(8).type = GridNode.GridType.UNPASSABLE;
        grid.get(20).get(9).type = GridNode.GridType.UNPASSABLE;
        grid.get(19).get(8).type = GridNode.GridType.UNPASSABLE;
        grid.get(19).get(9).type = GridNode.GridType.UNPASSABLE;

        grid.get(14).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(11).get(8).type = GridNode.GridType.UNPASSABLE;
        grid.get(10).get(8).type = GridNode.GridType.UNPASSABLE;

        // createAllGrid marked every column up to 7 UNPASSABLE, so setting these three column 7
        // cells to NONE reopens them to walking search while their gridStatus 0 still refuses
        // towers.
        grid.get(8).get(7).type = GridNode.GridType.NONE;

        grid.get(7).get(7).type = GridNode.GridType.NONE;

        grid.get(6).get(7).type = GridNode.GridType.NONE;

        grid.get(4).get(8).type = GridNode.GridType.UNPASSABLE;

        //e 2
        grid.get(27).get(40).type = GridNode.GridType.UNPASSABLE;

        grid.get(27).get(41).type = GridNode.GridType.UNPASSABLE;

        grid.get(27).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(27).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(43).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(26).get(45).type = GridNode.GridType.UNPASSABLE;
        grid.get(25).get(42).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(43).type = GridNode.GridType.UNPASSABLE;
        grid.get(25).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(25).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(43).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(24).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(23).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(23).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(22).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(22).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(21).get(43).type = GridNode.GridType.UNPASSABLE;

        grid.get(21).get(44).type = GridNode.GridType.UNPASSABLE;

        grid.get(21).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(20).get(44).type = GridNode.GridType.UNPASSABLE;
        grid.get(20).get(45).type = GridNode.GridType.UNPASSABLE;
        grid.get(19).get(44).type = GridNode.GridType.UNPASSABLE;
        grid.get(19).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(14).get(45).type = GridNode.GridType.UNPASSABLE;
        grid.get(13).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(10).get(45).type = GridNode.GridType.UNPASSABLE;
        grid.get(9).get(45).type = GridNode.GridType.UNPASSABLE;

        //e1
        grid.get(28).get(11).type = GridNode.GridType.NONE;

        // On a 34-row grid rows 28 to 33 lie in the top band blocked by createAllGrid, so these
        // NONE writes cut a walkable lane through it while setGridStatusOnStart keeps gridStatus 0
        // there.
        grid.get(28).get(10).type = GridNode.GridType.NONE;
        grid.get(29).get(10).type = GridNode.GridType.NONE;
        grid.get(29).get(9).type = GridNode.GridType.NONE;

        grid.get(29).get(8).type = GridNode.GridType.NONE;

        grid.get(29).get(7).type = GridNode.GridType.NONE;
        grid.get(30).get(7).type = GridNode.GridType.NONE;
        grid.get(31).get(7).type = GridNode.GridType.NONE;
        grid.get(32).get(7).type = GridNode.GridType.NONE;
        grid.get(33).get(7).type = GridNode.GridType.NONE;

        grid.get(33).get(8).type = GridNode.GridType.NONE;
        grid.get(33).get(9).type = GridNode.GridType.NONE;
        grid.get(33).get(10).type = GridNode.GridType.NONE;
        grid.get(33).get(11).type = GridNode.GridType.NONE;
        grid.get(33).get(12).type = GridNode.GridType.NONE;
        grid.get(33).get(13).type = GridNode.GridType.NONE;
        grid.get(33).get(14).type = GridNode.GridType.NONE;
        grid.get(33).get(15).type = GridNode.GridType.NONE;
        grid.get(33).get(16).type = GridNode.GridType.NONE;
        grid.get(33).get(17).type = GridNode.GridType.NONE;
        grid.get(33).get(18).type = GridNode.GridType.NONE;
        grid.get(33).get(19).type = GridNode.GridType.NONE;
        grid.get(33).get(20).type = GridNode.GridType.NONE;
        grid.get(33).get(21).type = GridNode.GridType.NONE;
        grid.get(33).get(22).type = GridNode.GridType.NONE;
        grid.get(33).get(23).type = GridNode.GridType.NONE;
        grid.get(33).get(24).type = GridNode.GridType.NONE;
        grid.get(33).get(25).type = GridNode.GridType.NONE;

        // block the fly line outside the flying corridors
        int columnLimit = 30;
        // Staircase from the left: for rows 16 down to 4 the limit drops by 1 on even rows and 2
        // on odd rows, and columns 8 up to limit - 1 close to flyers. Row 16 gets limit 29 and
        // closes 8 to 28; row 13 gets 24 and closes 8 to 23; row 4 gets 11 and closes 8 to 10.
        for (int i = 16; i > 3; i--) {
            if (i % 2 == 0) {
                columnLimit--;
            } else {
                columnLimit -= 2;
            }

            for (int x = 8; x < columnLimit; x++) {
                grid.get(i).get(x).gridStatusFly = 0;
            }
        }
        // Mirror staircase from the right: the limit rises by 1 on even rows and 3 on odd rows,
        // and columns 45 down to limit + 1 close. Row 16 gets 21 and closes 22 to 45, so with the
        // loop above all of 8 to 45 is closed; row 13 gets 28, leaving 24 to 28 open; row 4 gets
        // 45 and closes nothing.
        columnLimit = 20;
        for (int i = 16; i > 3; i--) {
            if (i % 2 == 0) {
                columnLimit++;
            } else {
                columnLimit += 3;
            }

            for (int x = 45; x > columnLimit; x--) {
                grid.get(i).get(x).gridStatusFly = 0;
            }
        }
        // Same pattern for rows 27 down to 20, rightward from column 27: row 27 gets limit 41 and
        // closes 27 to 40, row 20 gets 31 and closes 27 to 30.
        columnLimit = 43;
        for (int i = 27; i > 19; i--) {
            if (i % 2 == 0) {
                columnLimit--;
            } else {
                columnLimit -= 2;
            }

            for (int x = 27; x < columnLimit; x++) {
                grid.get(i).get(x).gridStatusFly = 0;
            }
        }
        // And leftward from column 27: row 27 gets limit 10 and closes 11 to 27, row 20 gets 20
        // and closes 21 to 27, so combined with the loop above row 20 is closed from 21 to 30.
        columnLimit = 8;
        for (int i = 27; i > 19; i--) {
            if (i % 2 == 0) {
                columnLimit++;
            } else {
                columnLimit += 2;
            }

            for (int x = 27; x > columnLimit; x--) {
                grid.get(i).get(x).gridStatusFly = 0;
            }
        }

        // flying units path
        grid.get(26).get(13).gridStatusFly = -2;
        // Reopening comes after the four loops; placed before them, the loops would set some of
        // these cells back to 0.
        grid.get(26).get(12).gridStatusFly = -2;

        grid.get(27).get(12).gridStatusFly = -2;
        grid.get(28).get(12).gridStatusFly = -2;

        //e1
        grid.get(28).get(11).gridStatusFly = -2;
        grid.get(28).get(10).gridStatusFly = -2;
        grid.get(29).get(10).gridStatusFly = -2;
        grid.get(29).get(9).gridStatusFly = -2;
        grid.get(29).get(8).gridStatusFly = -2;
        grid.get(29).get(7).gridStatusFly = -2;
        grid.get(30).get(7).gridStatusFly = -2;
        grid.get(31).get(7).gridStatusFly = -2;
        grid.get(32).get(7).gridStatusFly = -2;
        grid.get(33).get(7).gridStatusFly = -2;

        grid.get(33).get(8).gridStatusFly = -2;
        grid.get(33).get(9).gridStatusFly = -2;
        grid.get(33).get(10).gridStatusFly = -2;
        grid.get(33).get(11).gridStatusFly = -2;
        grid.get(33).get(12).gridStatusFly = -2;
        grid.get(33).get(13).gridStatusFly = -2;
        grid.get(33).get(14).gridStatusFly = -2;
        grid.get(33).get(15).gridStatusFly = -2;
        grid.get(33).get(16).gridStatusFly = -2;
        grid.get(33).get(17).gridStatusFly = -2;
        grid.get(33).get(18).gridStatusFly = -2;
        grid.get(33).get(19).gridStatusFly = -2;
        grid.get(33).get(20).gridStatusFly = -2;
        grid.get(33).get(21).gridStatusFly = -2;
        grid.get(33).get(22).gridStatusFly = -2;
        grid.get(33).get(23).gridStatusFly = -2;
        grid.get(33).get(24).gridStatusFly = -2;
        grid.get(33).get(25).gridStatusFly = -2;

        //e3
        grid.get(26).get(42).type = GridNode.GridType.NONE;
        // These cells get type NONE so walking search can pass them, while setGridStatusOnStart
        // has already given them gridStatus 0 so towers stay off.
        grid.get(27).get(42).type = GridNode.GridType.NONE;
        grid.get(27).get(43).type = GridNode.GridType.NONE;
        grid.get(28).get(43).type = GridNode.GridType.NONE;
        grid.get(28).get(44).type = GridNode.GridType.NONE;
        grid.get(28).get(45).type = GridNode.GridType.NONE;
        grid.get(28).get(46).type = GridNode.GridType.NONE;
        grid.get(29).get(46).type = GridNode.GridType.NONE;
        grid.get(29).get(47).type = GridNode.GridType.NONE;
        grid.get(30).get(47).type = GridNode.GridType.NONE;
        grid.get(31).get(47).type = GridNode.GridType.NONE;
        grid.get(32).get(47).type = GridNode.GridType.NONE;
        grid.get(32).get(46).type = GridNode.GridType.NONE;
        grid.get(33).get(46).type = GridNode.GridType.NONE;
        grid.get(33).get(45).type = GridNode.GridType.NONE;
        grid.get(33).get(44).type = GridNode.GridType.NONE;
        grid.get(33).get(43).type = GridNode.GridType.NONE;
        grid.get(33).get(42).type = GridNode.GridType.NONE;
        grid.get(33).get(41).type = GridNode.GridType.NONE;
        grid.get(33).get(40).type = GridNode.GridType.NONE;
        grid.get(33).get(39).type = GridNode.GridType.NONE;
        grid.get(33).get(38).type = GridNode.GridType.NONE;
        grid.get(33).get(37).type = GridNode.GridType.NONE;
        grid.get(33).get(36).type = GridNode.GridType.NONE;
        grid.get(33).get(35).type = GridNode.GridType.NONE;
        grid.get(33).get(34).type = GridNode.GridType.NONE;
        grid.get(33).get(33).type = GridNode.GridType.NONE;
        grid.get(33).get(32).type = GridNode.GridType.NONE;
        grid.get(33).get(31).type = GridNode.GridType.NONE;
        grid.get(33).get(30).type = GridNode.GridType.NONE;

        //e3 fly
        grid.get(25).get(40).gridStatusFly = -2;
        grid.get(26).get(40).gridStatusFly = -2;
        grid.get(26).get(41).gridStatusFly = -2;
        grid.get(26).get(42).gridStatusFly = -2;
        grid.get(27).get(42).gridStatusFly = -2;
        grid.get(27).get(43).gridStatusFly = -2;
        grid.get(28).get(43).gridStatusFly = -2;
        grid.get(28).get(44).gridStatusFly = -2;
        grid.get(28).get(45).gridStatusFly = -2;
        grid.get(28).get(46).gridStatusFly = -2;
        grid.get(29).get(46).gridStatusFly = -2;
        grid.get(29).get(47).gridStatusFly = -2;
        grid.get(30).get(47).gridStatusFly = -2;
        grid.get(31).get(47).gridStatusFly = -2;
        grid.get(32).get(47).gridStatusFly = -2;
        grid.get(32).get(46).gridStatusFly = -2;
        grid.get(33).get(46).gridStatusFly = -2;
        grid.get(33).get(45).gridStatusFly = -2;
        grid.get(33).get(44).gridStatusFly = -2;
        grid.get(33).get(43).gridStatusFly = -2;
        grid.get(33).get(42).gridStatusFly = -2;
        grid.get(33).get(41).gridStatusFly = -2;
        grid.get(33).get(40).gridStatusFly = -2;
        grid.get(33).get(39).gridStatusFly = -2;
        grid.get(33).get(38).gridStatusFly = -2;
        grid.get(33).get(37).gridStatusFly = -2;
        grid.get(33).get(36).gridStatusFly = -2;
        grid.get(33).get(35).gridStatusFly = -2;
        grid.get(33).get(34).gridStatusFly = -2;
        grid.get(33).get(33).gridStatusFly = -2;
        grid.get(33).get(32).gridStatusFly = -2;
        grid.get(33).get(31).gridStatusFly = -2;
        grid.get(33).get(30).gridStatusFly = -2;

        //e4
        grid.get(1).get(53).type = GridNode.GridType.NONE;
        grid.get(1).get(52).type = GridNode.GridType.NONE;
        grid.get(1).get(51).type = GridNode.GridType.NONE;
        grid.get(1).get(50).type = GridNode.GridType.NONE;
        grid.get(1).get(49).type = GridNode.GridType.NONE;
        grid.get(1).get(48).type = GridNode.GridType.NONE;
        grid.get(1).get(47).type = GridNode.GridType.NONE;
        grid.get(1).get(46).type = GridNode.GridType.NONE;
        // Row 1 column 45 stays UNPASSABLE for walkers while the cells to its right become NONE;
        // the fly writes below still open it to flyers.
        grid.get(1).get(45).type = GridNode.GridType.UNPASSABLE;

        grid.get(2).get(46).type = GridNode.GridType.NONE;

        //e4 fly
        grid.get(1).get(53).gridStatusFly = -2;
        grid.get(1).get(52).gridStatusFly = -2;
        grid.get(1).get(51).gridStatusFly = -2;
        grid.get(1).get(50).gridStatusFly = -2;
        grid.get(1).get(49).gridStatusFly = -2;
        grid.get(1).get(48).gridStatusFly = -2;
        grid.get(1).get(47).gridStatusFly = -2;
        grid.get(1).get(46).gridStatusFly = -2;
        grid.get(1).get(45).gridStatusFly = -2;

        grid.get(2).get(44).gridStatusFly = -2;
        grid.get(2).get(45).gridStatusFly = -2;
        grid.get(2).get(46).gridStatusFly = -2;

        //e5
        grid.get(1).get(0).type = GridNode.GridType.NONE;
        grid.get(1).get(1).type = GridNode.GridType.NONE;
        grid.get(1).get(2).type = GridNode.GridType.NONE;
        grid.get(1).get(3).type = GridNode.GridType.NONE;
        grid.get(1).get(4).type = GridNode.GridType.NONE;
        grid.get(1).get(5).type = GridNode.GridType.NONE;
        grid.get(1).get(6).type = GridNode.GridType.NONE;
        grid.get(1).get(7).type = GridNode.GridType.NONE;
        // Likewise row 1 column 8 stays UNPASSABLE for walkers, while the fly writes below open it
        // to flyers.
        grid.get(1).get(8).type = GridNode.GridType.UNPASSABLE;

        grid.get(2).get(7).type = GridNode.GridType.NONE;

        //e5 fly
        grid.get(1).get(0).gridStatusFly = -2;
        grid.get(1).get(1).gridStatusFly = -2;
        grid.get(1).get(2).gridStatusFly = -2;
        grid.get(1).get(3).gridStatusFly = -2;
        grid.get(1).get(4).gridStatusFly = -2;
        grid.get(1).get(5).gridStatusFly = -2;
        grid.get(1).get(6).gridStatusFly = -2;
        grid.get(1).get(7).gridStatusFly = -2;
        grid.get(1).get(8).gridStatusFly = -2;

        grid.get(2).get(7).gridStatusFly = -2;
        grid.get(2).get(8).gridStatusFly = -2;
        grid.get(2).get(9).gridStatusFly = -2;

        // These column 27 cells lie in the band that createAllGrid blocked across rows 15 to 18,
        // and NONE opens them to walking search again.
        grid.get(18).get(27).type = GridNode.GridType.NONE;
        grid.get(17).get(27).type = GridNode.GridType.NONE;
        grid.get(16).get(27).type = GridNode.GridType.NONE;
        grid.get(15).get(27).type = GridNode.GridType.NONE;
        grid.get(17).get(27).type = GridNode.GridType.NONE;
        grid.get(13).get(27).type = GridNode.GridType.NONE;

        // flying units path
        grid.get(21).get(27).gridStatusFly = -2;
        // Column 27 is the only place where these writes reopen rows 15 to 18, which createAllGrid
        // had closed to flyers across the full width.
        grid.get(20).get(27).gridStatusFly = -2;
        grid.get(19).get(27).gridStatusFly = -2;
        grid.get(18).get(27).gridStatusFly = -2;
        grid.get(17).get(27).gridStatusFly = -2;
        grid.get(16).get(27).gridStatusFly = -2;
        grid.get(15).get(27).gridStatusFly = -2;
        grid.get(17).get(27).gridStatusFly = -2;
        grid.get(13).get(27).gridStatusFly = -2;
        grid.get(12).get(27).gridStatusFly = -2;
        grid.get(14).get(27).gridStatusFly = -2;
    }

    // creates the stone or tower represented by the given key
    private Object getTowerWhenChoosekey(String reprezentedObject, int x, int y, int gridGrubNumber) {

        // Stone keys pass gridGrubNumber into the Stone; tower keys do not, and SetGridNode sets
        // it afterwards through setGridGrubNumber. A key with no case falls through to null, and
        // SetGridNode then adds nothing, although it has already written the block's type and
        // group number.
        switch (reprezentedObject) {

            case "soldier": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "soldier", gridGrubNumber);

            }
            case "dragon": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "dragon", gridGrubNumber);

            }
            case "golem2": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "golem2", gridGrubNumber);

            }
            case "shield": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "shield", gridGrubNumber);

            }
            case "troll2": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "troll2", gridGrubNumber);

            }
            case "god": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "god", gridGrubNumber);

            }
            case "1_1_1": { // Slows tower

                // Tower.currentCreatedTowerName is assigned before the constructor runs, so
                // anything reading it during construction sees this key; every tower case keeps
                // this order.
                Tower.currentCreatedTowerName = "1_1_1";

                // In every tower case a 0 followed by the key's middle digit comes near the end of
                // the arguments, as 0, 1 here; the bouncing towers add one more integer after that
                // pair (3, 4, 5).
                return new SlowTower(x, y, 400.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        7, 10.0f,
                        2000, 6.0f,
                        1000L, 0, 1, "1_1_1", "sapphire", false);
            }

            case "1_2_1": {

                Tower.currentCreatedTowerName = "1_2_1";

                return new SlowTower(x, y, 450.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        14, 10.0f,
                        2000, 10.0f,
                        1000L, 0, 2, "1_2_1", "sapphire", false);
            }

            case "1_3_1": {

                Tower.currentCreatedTowerName = "1_3_1";

                return new SlowTower(x, y, 450.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        18, 10.0f,
                        2000, 15.0f,
                        1000L, 0, 3,
                        "1_3_1", "sapphire", false);
            }

            case "2_1_1": {

                Tower.currentCreatedTowerName = "2_1_1";

                return new BouncingTower(x, y, 380.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        4, 7.0f,
                        1000, 100.0f,
                        25, 0, 1, 3,
                        "2_1_1", "starruby", false);

            }

            case "2_2_1": {

                Tower.currentCreatedTowerName = "2_2_1";

                return new BouncingTower(x, y, 420.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        10, 7.0f,
                        1000, 100.0f,
                        25, 0, 2, 4,
                        "2_2_1", "starruby", false);

            }

            case "2_3_1": {

                Tower.currentCreatedTowerName = "2_3_1";

                return new BouncingTower(x, y, 425.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        24, 7.0f,
                        1000, 100.0f,
                        25, 0, 3, 5,
                        "2_3_1", "starruby", false);

            }

            case "3_1_1": {
                Tower.currentCreatedTowerName = "3_1_1";

                return new MultipleTower(x, y, 260.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        4, 16.0f,
                        1500, 0, 1, "3_1_1", "multiple", false);
            }

            case "3_2_1": {
                Tower.currentCreatedTowerName = "3_2_1";

                return new MultipleTower(x, y, 290.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        8, 10.0f,
                        1500, 0, 2, "3_2_1", "multiple", false);
            }

            case "3_3_1": {
                Tower.currentCreatedTowerName = "3_3_1";

                return new MultipleTower(x, y, 295.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        16, 10.0f,
                        1500, 0, 3, "3_3_1", "multiple", false);
            }

            case "4_1_1": {
                Tower.currentCreatedTowerName = "4_1_1";

                return new CritTower(x, y, 350.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        8, 9.0f,
                        1850, 100.0f,
                        25, 0, 1, "4_1_1", "diamond", false);
            }

            case "4_2_1": {
                Tower.currentCreatedTowerName = "4_2_1";

                return new CritTower(x, y, 390.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        19, 9.0f,
                        1850, 120.0f,
                        35, 0, 2, "4_2_1", "diamond", false);
            }

            case "4_3_1": {
                Tower.currentCreatedTowerName = "4_3_1";

                return new CritTower(x, y, 395.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        40, 9.0f,
                        1850, 140.0f,
                        40, 0, 3, "4_3_1", "diamond", false);
            }

            case "5_1_1": {
                Tower.currentCreatedTowerName = "5_1_1";

                return new LazerTower(x, y, 450.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        8, 25.0f,
                        1000, 100.0f,
                        25, 0, 1, "5_1_1", "yellowsapphire", false);
            }

            case "5_2_1": {
                Tower.currentCreatedTowerName = "5_2_1";

                return new LazerTower(x, y, 510.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        17, 25.0f,
                        1000, 100.0f,
                        25, 0, 2, "5_2_1", "yellowsapphire", false);
            }

            case "5_3_1": {
                Tower.currentCreatedTowerName = "5_3_1";

                return new LazerTower(x, y, 515.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        40, 25.0f,
                        1000, 100.0f,
                        25, 0, 3, "5_3_1", "yellowsapphire", false);
            }

            case "6_1_1": {
                Tower.currentCreatedTowerName = "6_1_1";

                return new IncreaseTower(x, y, 300.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        5, 7.0f,
                        1000, 20,
                        0, 1, "6_1_1", "aquamarine", false);
            }

            case "6_2_1": {
                Tower.currentCreatedTowerName = "6_2_1";

                return new IncreaseTower(x, y, 335.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        12, 7.0f,
                        1000, 20,
                        0, 2, "6_2_1", "aquamarine", false);
            }

            case "6_3_1": {
                Tower.currentCreatedTowerName = "6_3_1";

                return new IncreaseTower(x, y, 340.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        30, 7.0f,
                        1000, 20,
                        0, 3, "6_3_1", "aquamarine", false);
            }

            case "7_1_1": {
                Tower.currentCreatedTowerName = "7_1_1";

                return new AirTower(x, y, 700.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        15, 11.0f,
                        1500, 0, 1,
                        "7_1_1", "malachite", false);
            }

            case "7_2_1": {
                Tower.currentCreatedTowerName = "7_2_1";

                return new AirTower(x, y, 780.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        30, 11.0f,
                        1500, 0, 2,
                        "7_2_1", "malachite", false);
            }

            case "7_3_1": {
                Tower.currentCreatedTowerName = "7_3_1";

                return new AirTower(x, y, 790.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        60, 11.0f,
                        1500, 0, 3,
                        "7_3_1", "malachite", false);
            }

            case "8_1_1": {
                Tower.currentCreatedTowerName = "8_1_1";

                return new LuckySniperTower(x, y, 700.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        3, 32.0f,
                        2500, 2,
                        20.0f, 0, 1,
                        "8_1_1", "gold", false);
            }

            case "8_2_1": {
                Tower.currentCreatedTowerName = "8_2_1";

                return new LuckySniperTower(x, y, 780.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        6, 32.0f,
                        2500, 4,
                        20.0f, 0, 2,
                        "8_2_1", "gold", false);
            }

            case "8_3_1": {
                Tower.currentCreatedTowerName = "8_3_1";

                return new LuckySniperTower(x, y, 790.0f, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
                        15, 32.0f,
                        2500, 6,
                        20.0f, 0, 3,
                        "8_3_1", "gold", false);
            }

            // These stone keys sit after the tower cases; the order of cases in a switch on
            // strings does not affect which case matches.
            case "golem": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "golem", gridGrubNumber);

            }
            case "troll": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "troll", gridGrubNumber);

            }
            case "soldier2": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "soldier2", gridGrubNumber);

            }
            case "shield2": {

                return new Stone(x, y, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, "shield2", gridGrubNumber);

            }
        }

        return null;
    }

    /**
     * Weighted draw returning a 0-based index: it sums the weights, draws r in [0, sum), then
     * removes weights from the end while the remaining total is above r; the count left is the
     * index of the weight whose span holds r. For {50, 30, 20} and r = 60 the totals go 100, 80,
     * 50 and it returns 1. With the field's {0, 20, 0, 0, 0} it always returns 1. If every weight
     * is 0 the loop never runs and the array length comes back.
     */
    public int chooseWithChanceForTower(float[] arrayOfWeightingCoefficientsForTower) {
        int argCount = arrayOfWeightingCoefficientsForTower.length;

        int sumOfChances = 0;
        for (int i = 0; i < argCount; i++) {
            sumOfChances += arrayOfWeightingCoefficientsForTower[i];
        }

        double randomDouble = random.nextDouble() * sumOfChances;

        while (sumOfChances > randomDouble) {
            sumOfChances -= arrayOfWeightingCoefficientsForTower[argCount - 1];
            argCount--;
        }

        return argCount;
    }

    /**
     * Same draw as chooseWithChanceForTower over a second weight array; for {50, 30, 20}, r = 10
     * drops all three weights (totals 80, 50, 0) and returns 0.
     */
    public int chooseWithChanceForTowerLevel(float[] arrayOfWeightingCoefficientsForTowerLevel) {
        int argCount = arrayOfWeightingCoefficientsForTowerLevel.length;

        int sumOfChances = 0;
        for (int i = 0; i < argCount; i++) {
            sumOfChances += arrayOfWeightingCoefficientsForTowerLevel[i];
        }

        double randomDouble = random.nextDouble() * sumOfChances;

        while (sumOfChances > randomDouble) {
            sumOfChances -= arrayOfWeightingCoefficientsForTowerLevel[argCount - 1];
            argCount--;
        }

        return argCount;
    }

    /**
     * Rotates the two wave atlases: disposes the current one, moves next into current and loads
     * texturePackerName as the new next. Through wave 30 the file named in each wave's case
     * matches the monster key of the following case, so an atlas is loaded one wave before its
     * monsters appear.
     */
    private static void loadCretureTexture(String texturePackerName) {


        if (flagLoadTextureOnce) {

            if (ViewPort.currentWaveMonstersTexture != null) {

                // Disposed before the reference is replaced; after the shift no field refers to
                // the old atlas.
                ViewPort.currentWaveMonstersTexture.dispose();

            }
            ViewPort.currentWaveMonstersTexture = ViewPort.nextWaveMonstersTexture;

            ViewPort.nextWaveMonstersTexture = new TextureAtlas(texturePackerName);

            flagLoadTextureOnce = false;

        } else {

            return;

        }
    }

    /**
     * Loads only the next atlas, leaving currentWaveMonstersTexture untouched and disposing
     * nothing, under the same one-shot guard as loadCretureTexture.
     */
    public static void loadCretureTextureForCase0(String texturePackerName) {
        if (flagLoadTextureOnce) {

            ViewPort.nextWaveMonstersTexture = new TextureAtlas(texturePackerName);

            flagLoadTextureOnce = false;

        } else {

            return;

        }
    }


    /**
     * Builds one monster for the current numberOfWave and appends it to monsters. It runs once per
     * spawn, so the name, description and any NUMBER_OF_MONSTERS_PER_WAVE write repeat on every
     * spawn, while loadCretureTexture does nothing after the first until flagLoadTextureOnce is
     * set true. Health is (int)(base * levelMultipler), e.g. 6250 * 0.60 = 3750 for wave 10. Wave
     * numbers without a case, such as 0 or above 40, add no monster.
     */
    public void differentWaveMonsters() {

        switch (numberOfWave) {
            case 1: {

                loadCretureTexture("texturegolem.txt");
                // Waves 1, 9, 19 and 29 refresh the shared speed from their range field; every
                // other wave keeps whatever value is current.
                SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_FROM_WAVE_1;
                monsterDescription = "Small god";
                monsterName = "God";
                // Wave 1 uses HEALTH_OF_MONSTERS_FIRST_LEVEL, 8, without levelMultipler, and
                // goldGivenOnFirstWave + 1, which is 5.
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, HEALTH_OF_MONSTERS_FIRST_LEVEL, 1, 93, 129, goldGivenOnFirstWave + 1, 1, "god", "god", "malachite"));
                break;
            }

            case 2: {
                loadCretureTexture("textureshield.txt");
                monsterDescription = "Small golem";
                monsterName = "Golem";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (45 * levelMultipler), 2, 93, 129, goldGivenOnFirstWave, 1, "golem", "golem", "malachite"));
                break;
            }
            case 3: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Small shield soldier";
                monsterName = "Shield soldier";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (90 * levelMultipler), 3, 93, 129, (goldGivenOnFirstWave + (goldGivenOnFirstWave / 4)), 1, "shield", "shield", "malachite"));
                break;
            }
            case 4: {
                loadCretureTexture("texturesoldier2.txt");
                monsterDescription = "Small dragon";
                monsterName = "Small dragon";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (90 * levelMultipler), 1, 93, 129, (goldGivenOnFirstWave + (goldGivenOnFirstWave / 4)), 1, "dragon", "dragon", "malachite"));
                break;
            }
            case 5: {
                loadCretureTexture("texturegolem2.txt");
                monsterDescription = "Small fast Soldier";
                monsterName = "Soldier";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (190 * levelMultipler), 5, 93, 129, (goldGivenOnFirstWave + ((goldGivenOnFirstWave / 2))), 1, "soldier2", "soldier2", "malachite"));
                break;
            }

            case 6: {
                loadCretureTexture("textureshield2.txt");
                monsterDescription = "Normal golem";
                monsterName = "Golem";
                // 4 / 0.5f is float division, so with goldGivenOnFirstWave at 4 this argument is 4
                // + 8.0f = 12.0f rather than an int.
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (300 * levelMultipler), 6, 93, 129, (goldGivenOnFirstWave + (goldGivenOnFirstWave / 0.5f)), 2, "golem2", "golem2", "malachite"));
                break;
            }
            case 7: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Normal shield soldier";
                monsterName = "Shield Soldier";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (380 * levelMultipler), 7, 93, 129, (goldGivenOnFirstWave + (goldGivenOnFirstWave / 0.5f)), 2, "shield2", "shield2", "malachite"));
                break;
            }
            case 8: {

                loadCretureTexture("texturetroll.txt");
                monsterDescription = "Normal dragon";
                monsterName = "Dragon";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (260 * levelMultipler), 2, 93, 129, (goldGivenOnFirstWave + (goldGivenOnFirstWave / 0.5f)), 2, "dragon", "dragon", "malachite"));
                break;
            }
            case 9: {
                loadCretureTexture("texturesoldier.txt");
                SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_FROM_WAVE_9;
                monsterDescription = "Normal troll";
                monsterName = "Troll";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (500 * levelMultipler), 9, 93, 129, (goldGivenOnFirstWave * 2), 2, "troll", "troll", "malachite"));
                break;
            }

            case 10: {
                loadCretureTexture("texturetroll2.txt");

                // Requests a garbage collection, which the JVM may ignore; it repeats on each
                // spawn of this case, and this wave has a single spawn.
                System.gc();

                monsterDescription = "Boss Soldier";
                monsterName = "Boss";
                // Set on the first spawn after createWaveMonsters has already counted it, so
                // DrawGrid's test 1 >= 1 stops spawning after this single boss.
                NUMBER_OF_MONSTERS_PER_WAVE = 1;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (6250 * levelMultipler), 50, 93 * 2, 129 * 2, (goldGivenOnFirstWave * 12) + (goldGivenOnFirstWave / 2), 8, "soldier", "soldier", "malachite"));
                break;
            }

            case 11: {

                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Normal Troll";
                monsterName = "Troll";
                // Wave 11 raises the target back to 20 on its first spawn; the count is 1 at that
                // point, so 19 more spawns follow.
                NUMBER_OF_MONSTERS_PER_WAVE = 20;
                // Subtracting 0.3f makes the speed argument a float, so Monsters receives 54.7
                // when the shared speed is 55.
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.3f, (int) (810 * levelMultipler), 11, 93, 129, (goldGivenOnFirstWave * 2) + (goldGivenOnFirstWave / 4), 2, "troll2", "troll2", "malachite"));
                break;
            }
            case 12: {
                loadCretureTexture("texturegod.txt");
                monsterDescription = "Armored Dragon";
                monsterName = "Armored Dragon";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, (SPEED_OF_MONSTERS_FIRST_LEVEL - 0.1f), (int) (600 * levelMultipler), 9, 93, 129, (goldGivenOnFirstWave * 2) + (goldGivenOnFirstWave / 4), 2, "dragon", "dragon", "malachite"));
                break;
            }
            case 13: {
                loadCretureTexture("texturegolem.txt");
                monsterDescription = "Armored God";
                monsterName = "God";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (1550 * levelMultipler), 25, 93, 129, (goldGivenOnFirstWave * 2) + (goldGivenOnFirstWave / 2), 3, "god", "god", "malachite"));
                break;
            }
            case 14: {
                loadCretureTexture("textureshield.txt");
                monsterDescription = "Normal golem";
                monsterName = "Golem";
                NUMBER_OF_MONSTERS_PER_WAVE = 15;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (1700 * levelMultipler), 14, 93, 129, (goldGivenOnFirstWave * 2) + (goldGivenOnFirstWave / 2), 3, "golem", "golem", "malachite"));
                break;
            }
            case 15: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Heavy shield soldier";
                monsterName = "Shield Soldier";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.2f, (int) (2700 * levelMultipler), 15, 93, 129, (goldGivenOnFirstWave * 2) + (goldGivenOnFirstWave / 2), 3, "shield", "shield", "malachite"));
                break;
            }

            case 16: {
                loadCretureTexture("texturesoldier2.txt");
                monsterDescription = "Flying Dragon";
                monsterName = "Flying Dragon";
                // From wave 16 on, the argument that earlier waves built from goldGivenOnFirstWave
                // is a literal instead.
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (1150 * levelMultipler), 10, 93, 129, 7, 3, "dragon", "dragon", "malachite"));
                break;
            }
            case 17: {
                loadCretureTexture("texturegolem2.txt");
                monsterDescription = "Heavy Soldier";
                monsterName = "Soldier";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.2f, (int) (4000 * levelMultipler), 17, 93, 129, 7, 3, "soldier2", "soldier2", "malachite"));
                break;
            }
            case 18: {
                loadCretureTexture("textureshield2.txt");
                monsterDescription = "Normal golem";
                monsterName = "Golem";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (4100 * levelMultipler), 18, 93, 129, 7, 3, "golem2", "golem2", "malachite"));
                break;
            }
            case 19: {
                loadCretureTexture("texturedragon.txt");
                SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_FROM_WAVE_19;
                monsterDescription = "Normal shield soldier";
                monsterName = "Shield Soldier";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (5000 * levelMultipler), 19, 93, 129, 7, 3, "shield2", "shield2", "malachite"));
                break;
            }
            case 20: {
                loadCretureTexture("texturetroll.txt");

                System.gc();

                monsterDescription = "Boss Dragon";
                monsterName = "BOSS";
                NUMBER_OF_MONSTERS_PER_WAVE = 1;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.3f, (int) (8000 * levelMultipler), 150, 123, 159, 80, 15, "dragon", "dragon", "malachite"));
                break;
            }

            case 21: {
                loadCretureTexture("texturesoldier.txt");
                monsterDescription = "Heavy Troll";
                monsterName = "Troll";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (6000 * levelMultipler), 21, 93, 129, 8, 4, "troll", "troll", "malachite"));
                break;
            }

            case 22: {
                loadCretureTexture("texturetroll2.txt");
                monsterDescription = "Speed Soldier";
                monsterName = "Soldier";
                NUMBER_OF_MONSTERS_PER_WAVE = 20;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.2f, (int) (5000 * levelMultipler), 22, 93, 129, 8, 4, "soldier", "soldier", "malachite"));
                break;
            }
            case 23: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Armored heavy troll";
                monsterName = "Troll";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.1f, (int) (7000 * levelMultipler), 35, 93, 129, 8, 4, "troll2", "troll2", "malachite"));
                break;
            }
            case 24: {
                loadCretureTexture("texturegod.txt");
                monsterDescription = "Flying Dragon";
                monsterName = "Dragon";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (2000 * levelMultipler), 14, 113, 149, 9, 4, "dragon", "dragon", "malachite"));
                break;
            }


            case 25: {
                loadCretureTexture("texturegolem.txt");
                monsterDescription = "Armored God";
                monsterName = "God";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (8000 * levelMultipler), 25, 93, 129, 10, 4, "god", "god", "malachite"));
                break;
            }

            case 26: {
                loadCretureTexture("textureshield.txt");
                monsterDescription = "Mini-Boss Golem";
                monsterName = "Golem";
                NUMBER_OF_MONSTERS_PER_WAVE = 6;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (12000 * levelMultipler), 26, 103, 139, 11, 5, "golem", "golem", "malachite"));
                break;
            }

            case 27: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Normal heavy shield soldier";
                monsterName = "Shield Soldier";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.1f, (int) (10000 * levelMultipler), 27, 93, 129, 12, 6, "shield", "shield", "malachite"));
                break;
            }


            case 28: {
                loadCretureTexture("texturetroll.txt");
                monsterDescription = "Flying heavy Dragon";
                monsterName = "Dragon";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.1f, (int) (3000 * levelMultipler), 20, 93, 129, 13, 6, "dragon", "dragon", "malachite"));
                break;
            }
            case 29: {
                loadCretureTexture("texturesoldier.txt");
                SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_FROM_WAVE_29;
                monsterDescription = "Armored Troll";
                monsterName = "Troll";
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (13000 * levelMultipler), 29, 93, 129, 14, 6, "troll", "troll", "malachite"));
                break;
            }

            case 30: {
                loadCretureTexture("texturetroll2.txt");

                System.gc();

                monsterDescription = "Fast Boss Soldier";
                monsterName = "BOSS";
                NUMBER_OF_MONSTERS_PER_WAVE = 1;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.2f, (int) (55000 * levelMultipler), 150, 133, 169, 200, 25, "soldier", "soldier", "malachite"));
                break;
            }

            case 31: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "Mini Boss Troll";
                monsterName = "Mini boss";
                NUMBER_OF_MONSTERS_PER_WAVE = 3;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (42460 * levelMultipler), 40, 93, 129, 15, 8, "troll2", "troll2", "malachite"));
                break;
            }

            case 32: {
                loadCretureTexture("texturegod.txt");
                monsterDescription = "HEAVY Flying Dragon";
                monsterName = "Dragon";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.2f, (int) (4550 * levelMultipler), 42, 93, 129, 16, 8, "dragon", "dragon", "malachite"));
                break;
            }
            case 33: {
                loadCretureTexture("texturegolem.txt");
                monsterDescription = "Fast God";
                monsterName = "God";
                NUMBER_OF_MONSTERS_PER_WAVE = 12;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.3f, (int) (18500 * levelMultipler), 44, 93, 129, 17, 8, "god", "god", "malachite"));
                break;
            }


            case 34: {
                loadCretureTexture("textureshield.txt");
                monsterDescription = "HEAVY Armored Golem";
                monsterName = "Golem";
                NUMBER_OF_MONSTERS_PER_WAVE = 12;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL + 0.2f, (int) (22000 * levelMultipler), 100, 103, 139, 18, 8, "golem", "golem", "malachite"));
                break;
            }

            case 35: {
                loadCretureTexture("texturedragon.txt");

                System.gc();

                monsterDescription = "Very Heavy shield soldiers";
                monsterName = "Shield Soldier";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (29000 * levelMultipler), 80, 93, 129, 19, 8, "shield", "shield", "malachite"));
                break;
            }
            case 36: {
                loadCretureTexture("texturegod.txt");
                monsterDescription = "Mini BOSS Dragon";
                monsterName = "Mini Boss";
                NUMBER_OF_MONSTERS_PER_WAVE = 4;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (12000 * levelMultipler), 300, 103, 139, 50, 10, "dragon", "dragon", "malachite"));
                break;
            }
            case 37: {
                loadCretureTexture("texturegolem2.txt");
                monsterDescription = "Fast God";
                monsterName = "God";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.2f, (int) (28000 * levelMultipler), 120, 93, 129, 15, 10, "god", "god", "malachite"));
                break;
            }

            case 38: {
                loadCretureTexture("textureshield2.txt");
                monsterDescription = "VERY FAST Golem";
                monsterName = "FAST Golem";
                NUMBER_OF_MONSTERS_PER_WAVE = 10;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL - 0.3f, (int) (31000 * levelMultipler), 20, 93, 129, 20, 10, "golem2", "golem2", "malachite"));
                break;
            }
            case 39: {
                loadCretureTexture("texturedragon.txt");
                monsterDescription = "MINI BOSS Shield Soldiers";
                monsterName = "MINI BOSS";
                NUMBER_OF_MONSTERS_PER_WAVE = 6;
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (55000 * levelMultipler), 300, 93, 129, 30, 10, "shield2", "shield2", "malachite"));
                break;
            }

            case 40: {
                loadCretureTexture("texturegod.txt");
                monsterDescription = "LAST BOSS Until update";
                monsterName = "LAST BOSS";
                NUMBER_OF_MONSTERS_PER_WAVE = 1;
                // Wave 40 is the last case; a higher numberOfWave adds no monster, although
                // createWaveMonsters still counts each spawn toward ending the wave.
                monsters.add(new Monsters(1.0f, 1.0f, SPEED_OF_MONSTERS_FIRST_LEVEL, (int) (45000 * levelMultipler), 0, 93 + 60, 129 + 60, 200, 40, "dragon", "dragon", "malachite"));
                break;
            }
        }

    }

    /**
     * Spawns at most one monster per call, and only when 3000 ms have passed since startTime;
     * DrawGrid calls it while startNextWave holds, so monsters appear 3 seconds apart. Each spawn
     * moves the start button off screen to (-200, -200) and plays the spawn sound when
     * ViewPort.isSoundOn is true.
     */
    private void createWaveMonsters(MyButton startNextWaveButton) {

        // spawn the next monster once the delay since the previous one has passed
        if (System.currentTimeMillis() >= startTime + TIME_WAITED_BEFORE_NEXT_MONSTER_IN_MILLISECONDS) {

            // Stamped before the monster is built, so the 3-second gap is measured from the start
            // of one spawn to the next.
            startTime = System.currentTimeMillis();

            countHowManyMonstersAreCreated++;

            counterIfAllMonstersAreCreatedToHideTheCreateTowerButton++;

            nextMonsterSpawn++;

            startNextWaveButton.setPosition(-200, -200);

            differentWaveMonsters();

            if (ViewPort.isSoundOn) {
                ViewPort.mp3SoundForBornEveryCreep.setVolume(ViewPort.VOLUME_MP3_FOR_BORN_EVERY_CREEP);
                ViewPort.mp3SoundForBornEveryCreep.play();
            }

        }
    }


    /**
     * Draws a heart frame and the text Lives = x / 80 at TowerConstants positions mapped by
     * ViewPort.rearrangeX and rearrangeY; it draws into batch, so it must run between
     * batch.begin() and batch.end().
     */
    public void drawCurrentPlayerLives(SpriteBatch batch) {

        fontForPlayerLivesForUpBar.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));

        // The frame comes from stateTime, which only drawCurrentPlayerGold advances.
        batch.draw(ViewPort.animationHeart.getKeyFrame(stateTime, true), ViewPort.rearrangeX(TowerConstants.curretPlayerLivesTextX + 190), ViewPort.rearrangeY(TowerConstants.curretPlayerLivesTextY - 20), ViewPort.rearrangeX(40), ViewPort.rearrangeY(40));

        fontForPlayerLivesForUpBar.setColor(Color.WHITE);

        fontForPlayerLivesForUpBar.draw(batch, "Lives = " + playerLives + " / " + MAX_PLAYER_LIVES, ViewPort.rearrangeX(TowerConstants.curretPlayerLivesTextX), ViewPort.rearrangeY(TowerConstants.curretPlayerLivesTextY + 5));

    }

    /**
     * Advances the shared animation clock by the frame delta, then draws the coin frame and the
     * gold text; it should be called once per frame, since each call adds another delta to
     * stateTime.
     */
    public void drawCurrentPlayerGold(SpriteBatch batch) {

        fontForGoldForUpBar.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));

        stateTime += Gdx.graphics.getDeltaTime();

        batch.draw(ViewPort.animationCoin.getKeyFrame(stateTime, true), ViewPort.rearrangeX(TowerConstants.curretPlayerGoldTextX + 190), ViewPort.rearrangeY(TowerConstants.curretPlayerGoldTextY - 40), ViewPort.rearrangeX(40), ViewPort.rearrangeY(40));

        fontForGoldForUpBar.setColor(Color.WHITE);

        fontForGoldForUpBar.draw(batch, "Gold = " + playerGold, ViewPort.rearrangeX(TowerConstants.curretPlayerGoldTextX), ViewPort.rearrangeY(TowerConstants.curretPlayerGoldTextY - 15));

    }

    /**
     * Reuses the gold font with whatever scale drawCurrentPlayerGold last set; the fixed total of
     * 40 matches the last case of differentWaveMonsters.
     */
    public void drawCurrentLevel(SpriteBatch batch) {
        fontForGoldForUpBar.setColor(Color.WHITE);

        fontForGoldForUpBar.draw(batch, "Level = " + numberOfWave + " / " + 40, ViewPort.rearrangeX(TowerConstants.curretPlayerLevelTextX), ViewPort.rearrangeY(TowerConstants.curretPlayerLevelTextY));


    }

    /**
     * First clamps the cell into the grid: with 34 rows, a pointY of 40 becomes 32 and a negative
     * one becomes 0. The bounds come from the static grid, so gridNodes must have the same
     * shape. Tower buttons and info are hidden when the cell is type NONE or has gridStatus 0, or
     * when any tower reports a touch at the pixel coordinates.
     */
    public static void checkWhetherAnyTowerIsNotTouched(int pointX, int pointY, int XCordinate, int YCordinate, Array<Array<GridNode>> gridNodes) {

        if (pointY >= grid.size) {
            pointY = grid.size - 2;
        }

        if (pointY <= 0) {
            pointY = 0;
        }

        if (pointX >= grid.get(0).size) {
            pointX = grid.get(0).size - 2;
        }

        if (pointX <= 0) {
            pointX = 0;
        }

        if (gridNodes.get(pointY).get(pointX).type.equals(GridNode.GridType.NONE) || gridNodes.get(pointY).get(pointX).gridStatus == 0) {

            combineButtonTowersHide = true;
            specialCombineButtonTowersHide = true;
            keepButtonTowersHide = true;
            ViewPort.upgradeSpecialTowerButtonIsShown = false;
            ViewPort.isDrawTowerInformation = false;
        } else {
            // Reached only for walkable cells whose gridStatus is not 0; the first tower reporting
            // a touch hides the buttons and ends the scan, and if none does the flags keep their
            // values.
            for (int i1 = 0; i1 < allTowerForDraw.size(); i1++) {
                if (allTowerForDraw.get(i1).checkIfTheTowerIsTouched(XCordinate, YCordinate)) {
                    combineButtonTowersHide = true;
                    specialCombineButtonTowersHide = true;
                    keepButtonTowersHide = true;
                    ViewPort.upgradeSpecialTowerButtonIsShown = false;
                    ViewPort.isDrawTowerInformation = false;
                    break;
                }
            }
        }
    }

    /**
     * Releases the 2x2 block whose anchor (smallest row and column) is curretPosition, undoing
     * SetGridNode: each of the four cells returns to type NONE, gridStatus -1, group 0 and no
     * leader flag. The anchor must not sit in the last row or column, since y + 1 and x + 1 are
     * indexed without checks, and gridStatus becomes -1 whatever the cell held before.
     */
    public static void cleanGridNodeUnderTowerOrRockBlockedPath(GridNode curretPosition) {
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).type = GridNode.GridType.NONE;
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).gridStatus = -1;
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).setGrupNumber(0);
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).setGroupLider(false);

        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).type = GridNode.GridType.NONE;
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).gridStatus = -1;
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).setGrupNumber(0);
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).setGroupLider(false);

        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).type = GridNode.GridType.NONE;
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).gridStatus = -1;
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).setGrupNumber(0);
        grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).setGroupLider(false);

        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).type = GridNode.GridType.NONE;
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).gridStatus = -1;
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).setGrupNumber(0);
        grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).setGroupLider(false);
    }

    //================ A* Algorithm - START ========================
    public static int findPath() {

        // Each search starts from scratch: the three lists are emptied and Reset() is called on
        // every node, so data from an earlier search does not carry over.
        openPath.clear();
        closedPath.clear();
        finalPath.clear();
        for (int y = 0; y < grid.size; y++) {
            for (int x = 0; x < grid.get(y).size; x++) {
                grid.get(y).get(x).Reset();
            }
        }

        // -1 is the unset value of the four static fields, so a missing endpoint fails before any
        // search.
        if (StartX == -1 || StartY == -1 || EndX == -1 || EndY == -1) {
            return NonExistant;
        }

        // If Start & End points are equal (Performance issue - Pointless to search)
        if (StartX == EndX && StartY == EndY) {
            // Found is returned with finalPath still empty, so callers must not assume the route
            // has a first node.
            return Found;
        }

        // Place Start node on open path
        openPath.add(grid.get(StartY).get(StartX));

        // Move the Start node to the closed path
        SetOpenList(StartX, StartY);
        // The start was added first and SetOpenList only appends neighbours, so first() is still
        // the start; it moves to closedPath while its neighbours stay in openPath.
        closedPath.add(openPath.first()); //First element
        openPath.removeIndex(0);

        GridNode g;
        // Now search for the End point
        while (closedPath.peek() != grid.get(EndY).get(EndX)) {

            // An empty frontier before the end is reached means every reachable cell has been
            // expanded, so no route exists.
            if (openPath.size == 0) {
                return NonExistant;
            }

            // Find the lowest F in the open path
            float Fmin = 100000;
            int Fmini = -1;

            // Linear scan; with equal F the earliest open node wins because the comparison is
            // strict.
            for (int i = 0; i < openPath.size; i++) {

                if (openPath.get(i).F < Fmin) {
                    Fmin = openPath.get(i).F;
                    Fmini = i;
                }
            }

            // Nodes with F of 100000 or more are never picked; if every open node is like that,
            // Fmini stays -1 and the search fails.
            if (Fmini == -1) {
                return NonExistant;
            }

            // Move the best F node to the closed path
            closedPath.add(openPath.get(Fmini));
            openPath.removeIndex(Fmini);

            // Expands the node just closed, which peek() returns as the last element.
            SetOpenList(closedPath.peek().getXPositionOnarray(), closedPath.peek().getYPositionOnarray());
        }

        // Build the final path by following the parents back to the start
        g = closedPath.peek();
        // Walks Parent links from the end back to the start, so every node on the route must have
        // been given a parent by CalculateNode; the list is then reversed to run start first.
        finalPath.add(g);
        while (g != grid.get(StartY).get(StartX)) {
            g = g.Parent;
            finalPath.add(g);
        }

        finalPath.reverse();

        return Found;
    }

    /**
     * Offers the straight neighbours of cell (X, Y) to LookNode; only these four moves are made,
     * so CompareParentwithOpen always adds 10. The Up test needs Y - 1 > 0 and the Left test X - 1
     * > 0, so no step enters row 0 from above or column 0 from its right, while Right and Down
     * need only the next index inside the grid.
     */
    public static void SetOpenList(int X, int Y) {
        Boolean ignoreLeft = (X - 1) < 0;
        Boolean ignoreRight = (X + 1) >= grid.get(Y).size;
        Boolean ignoreUp = (Y - 1) < 0;
        Boolean ignoreDown = (Y + 1) >= grid.size;

        if (!ignoreLeft && !ignoreUp) {
            // Up & Left
        }

        if (!ignoreUp && (Y - 1) > 0 && X < grid.get(Y - 1).size) {
            // Up
            LookNode(grid.get(Y).get(X), grid.get(Y - 1).get(X));
        }

        if (!ignoreRight && !ignoreUp) {
            // Up & Right
        }

        if (!ignoreLeft && grid.size > Y && (X - 1) > 0) {
            // Left
            LookNode(grid.get(Y).get(X), grid.get(Y).get(X - 1));
        }

        if (!ignoreRight && grid.size > Y && (X + 1) < grid.get(Y).size) {
            // Right
            LookNode(grid.get(Y).get(X), grid.get(Y).get(X + 1));
        }

        if (!ignoreLeft && !ignoreDown) {
            // Down & Left
        }

        if (!ignoreDown && grid.size > (Y + 1) && X < grid.get(Y + 1).size) {
            // Down
            LookNode(grid.get(Y).get(X), grid.get(Y + 1).get(X));
        }

        if (!ignoreRight && !ignoreDown) {
            // Down & Right
        }
    }

    /**
     * Relaxation step: the cost through Parent is Parent.G plus 14 when the two nodes differ by
     * one cell on both axes and 10 otherwise, using pixel X and Y divided by GRID_SIZE. With
     * Parent.G 30 and a straight step the cost is 40; if Open.G is 50, CalculateNode recomputes
     * Open with Parent as its parent. An equal cost keeps the older parent.
     */
    public static void CompareParentwithOpen(GridNode Parent, GridNode Open) {
        float tempGCost = Parent.G;

        // A diagonal movement
        if (Math.abs(Open.X - Parent.X) / ViewPort.GRID_SIZE == 1 && Math.abs(Open.Y - Parent.Y) / ViewPort.GRID_SIZE == 1) {
            tempGCost += 14;
        } else {
            // A vertical/horizontal movement
            tempGCost += 10;
        }

        // If the tempGCost is less than Open's GCost, recalculate Open with Parent as its parent
        if (tempGCost < Open.G) {
            Open.CalculateNode(Parent, grid.get(StartY).get(StartX), grid.get(EndY).get(EndX));
            openPath.set(openPath.indexOf(Open, true), Open);
        }
    }

    // flying waves follow the fly grid, other waves avoid unpassable nodes
    public static void LookNode(GridNode Parent, GridNode Current) {
        // (numberOfWave + 1) is a multiple of NUMBER_OF_WAVE_FOR_FLY_UNITS when numberOfWave is 3,
        // 7, 11 and so on; then only cells with gridStatusFly -2 are entered and type is not
        // looked at.
        if ((numberOfWave + 1) % NUMBER_OF_WAVE_FOR_FLY_UNITS == 0) {
            if (Current.gridStatusFly != -2) return;
            // Membership is tested both by identity and by equals(); a node already in closedPath
            // is never offered again.
            if (!closedPath.contains(Current, true) && !closedPath.contains(Current, false)) {
                if (!openPath.contains(Current, true) && !openPath.contains(Current, false)) {
                    Current.CalculateNode(Parent, grid.get(StartY).get(StartX), grid.get(EndY).get(EndX));
                    openPath.add(Current);
                } else {
                    // Already open: indexOf with identity finds the stored node, and
                    // CompareParentwithOpen decides whether this parent gives a cheaper route.
                    CompareParentwithOpen(Parent, openPath.get(openPath.indexOf(Current, true)));
                }
            }
        } else {
            // Walking rule: only UNPASSABLE stops a step, and any other type is entered, whatever
            // its gridStatusFly.
            if (Current.type == GridNode.GridType.UNPASSABLE)
                return;

            if (!closedPath.contains(Current, true) && !closedPath.contains(Current, false)) {
                if (!openPath.contains(Current, true) && !openPath.contains(Current, false)) {
                    Current.CalculateNode(Parent, grid.get(StartY).get(StartX), grid.get(EndY).get(EndX));
                    openPath.add(Current);
                } else {
                    CompareParentwithOpen(Parent, openPath.get(openPath.indexOf(Current, true)));
                }
            }
        }
    }

    //=================== A* Algorithm - END ==================

    private static boolean checkIfThisGridNodeIsPassable(int pointX, int pointY) {
        // Tests the 2x2 block anchored at (pointX, pointY) for type NONE in all four cells. Only
        // the column is clamped: a pointX at or past the last column becomes size - 2, e.g. 65
        // with 60 columns checks columns 58 and 59; pointY + 1 must already be a valid row.
        if (pointX >= grid.get(0).size) {

            pointX = grid.get(0).size - 2;

        }
        return (grid.get(pointY).get(pointX).type == GridNode.GridType.NONE
                && grid.get(pointY + 1).get(pointX).type == GridNode.GridType.NONE
                && grid.get(pointY + 1).get(pointX + 1).type == GridNode.GridType.NONE
                && grid.get(pointY).get(pointX + 1).type == GridNode.GridType.NONE);
    }

    private static boolean checkIfGridStatusAllowPlaceTower(int pointX, int pointY) {
        // Same block and the same clamping as checkIfThisGridNodeIsPassable, testing for
        // gridStatus -1 on all four cells.
        if (pointX >= grid.get(0).size) {

            pointX = grid.get(0).size - 2;

        }
        return (grid.get(pointY).get(pointX).gridStatus == -1
                && grid.get(pointY + 1).get(pointX).gridStatus == -1
                && grid.get(pointY + 1).get(pointX + 1).gridStatus == -1
                && grid.get(pointY).get(pointX + 1).gridStatus == -1);
    }

    private static boolean checkIfGrupNumberIsZeroPlaceTower(int pointX, int pointY) {
        // Same block and clamp; true only when none of the four cells belongs to a placed group,
        // since SetGridNode stamps a nonzero number and cleanGridNodeUnderTowerOrRockBlockedPath
        // writes 0 back.
        if (pointX >= grid.get(0).size) {

            pointX = grid.get(0).size - 2;

        }
        return (grid.get(pointY).get(pointX).getGrupNumber() == 0
                && grid.get(pointY + 1).get(pointX).getGrupNumber() == 0
                && grid.get(pointY + 1).get(pointX + 1).getGrupNumber() == 0
                && grid.get(pointY).get(pointX + 1).getGrupNumber() == 0);
    }

    //Gridnode status
    public void SetGridNode(int pointX, int pointY, GridNode.GridType Type, Inventory inventory, MyButton startNextWaveButton) {

        // Claims the 2x2 block anchored at (pointX, pointY) only when all four cells are type
        // NONE, have gridStatus -1 and group 0; otherwise nothing changes. The key in the
        // inventory's current slot decides whether a tower or a stone is built.
        if (checkIfThisGridNodeIsPassable(pointX, pointY) && checkIfGridStatusAllowPlaceTower(pointX, pointY) && checkIfGrupNumberIsZeroPlaceTower(pointX, pointY)) {

            // Incremented before use, so each claimed block gets a number no earlier block has
            // had.
            nextUniqueGroupNumber++;

            // The anchor cell is the group leader; the other three cells share its number without
            // the flag.
            grid.get(pointY).get(pointX).type = Type;
            grid.get(pointY).get(pointX).setGrupNumber(nextUniqueGroupNumber);
            grid.get(pointY).get(pointX).setGroupLider(true);

            grid.get(pointY + 1).get(pointX).type = Type;
            grid.get(pointY + 1).get(pointX).setGrupNumber(nextUniqueGroupNumber);

            grid.get(pointY + 1).get(pointX + 1).type = Type;
            grid.get(pointY + 1).get(pointX + 1).setGrupNumber(nextUniqueGroupNumber);

            grid.get(pointY).get(pointX + 1).type = Type;
            grid.get(pointY).get(pointX + 1).setGrupNumber(nextUniqueGroupNumber);

            // Built at the anchor's pixel position, the block's cell with the smallest row and
            // column.
            Object tower = getTowerWhenChoosekey(inventory.item.getItemObjectReprezentByCurrentSlot(), grid.get(pointY).get(pointX).X, grid.get(pointY).get(pointX).Y, nextUniqueGroupNumber);

            if (tower instanceof Tower) { //each tower when placed will find all towers found in his range.

                ((Tower) tower).increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(allTowerForDraw, (Tower) tower, true, false);
                ((Tower) tower).checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange(allTowerForDraw, (Tower) tower);
                ((Tower) tower).setGridGrubNumber(nextUniqueGroupNumber);

                // Before the first wave, placing a tower brings the start button on screen.
                if (numberOfWave == 0) {
                    ViewPort.once = false;
                    startNextWaveButton.setPosition(ViewPort.rearrangeX(TowerConstants.startWaveButtonX), ViewPort.rearrangeY(TowerConstants.startWaveButtonY));
                }

                // Appended before the reorder because swapPositionOfTowersToDrawProperly only
                // moves the last element.
                allTowerForDraw.add((Tower) tower); //Drawable tower
                swapPositionOfTowersToDrawProperly(allTowerForDraw);
                ((Tower) tower).setTowerCost(inventory.item.getItemdCost());
                // Gold and the item level change only on the tower branch; placing a stone leaves
                // playerGold as it is.
                playerGold -= inventory.item.getItemdCost();
                inventory.item.setLevel(inventory.item.getLevel() + 1);

                inventory.item.calculateWitchLevelAchieve(inventory.getAllItems());

            } else if (tower instanceof Stone) {

                // The stone is kept only while the inventory's stone stack is non-empty; each
                // placement pops one, and if more remain the next key becomes the current slot
                // with cost 0 and a drag size twice its atlas region.
                if (inventory.getStackOFStones().size() != 0) {
                    arrayOfStones.add((Stone) tower);
                    inventory.getStackOFStones().pop();
                    if (inventory.getStackOFStones().size() != 0) {
                        inventory.item.setItemObjectReprezentByCurrentSlot(inventory.getStackOFStones().peek());
                        inventory.item.setItemdCost(0);
                        inventory.setDrawggableOnbjectWidth(inventory.textureAtlas.findRegion(inventory.item.getItemObjectReprezentByCurrentSlot()).getRegionWidth() * 2);
                        inventory.setDrawggableOnbjectHeight(inventory.textureAtlas.findRegion(inventory.item.getItemObjectReprezentByCurrentSlot()).getRegionHeight() * 2);
                    } else {

                        inventory.item.calculateWitchLevelAchieve(inventory.getAllItems());

                    }
                } else {

                    inventory.item.calculateWitchLevelAchieve(inventory.getAllItems());

                }

            }
        }
    }

    /**
     * Moves the last tower to just before the first tower whose y axis point is lower, so a list
     * ordered from high to low y stays ordered after one append. With y values 300, 200, 100 and a
     * new 250, the test first holds at index 1, giving 300, 250, 200, 100. If no earlier tower is
     * lower the new one stays last, since at the last index the tower is compared with itself.
     */
    public static void swapPositionOfTowersToDrawProperly(ArrayList<Tower> arrayTowers) {

        for (int i = 0; i < arrayTowers.size(); i++) {
            if ((arrayTowers.get(i) != null) && (arrayTowers.get(arrayTowers.size() - 1).getyAxisPoint() > arrayTowers.get(i).getyAxisPoint())) {

                // Insert first, then remove the now-duplicated last entry; add(i, ...) shifts
                // later elements, so the list is one longer until the removal.
                arrayTowers.add(i, arrayTowers.get(arrayTowers.size() - 1));
                arrayTowers.remove(arrayTowers.size() - 1);
                break;
            }
        }

    }


    /**
     * Draws four guide lines around the 2x2 block under the touch: full-width horizontal lines at
     * the block's lower edge and two cells above it, and full-height vertical lines at its left
     * edge and two cells to the right. Green is drawn when gridStatus allows placement, then red
     * over it if any cell is UNPASSABLE; otherwise only red. It begins and ends batch itself, so
     * batch must not already be begun, as SpriteBatch.begin throws while drawing.
     */
    public void drawOnMouseGridTower(int screenX, int screenY, ShapeRenderer shape, SpriteBatch batch, Texture horizontalGreenTexture, Texture verticalGreenTexture, Texture horizontalRedTexture, Texture verticalRedTexture) {

        // Pixels to cell indexes by integer division, e.g. screenX 400 with GRID_SIZE 32 gives
        // column 12.
        int pointX = screenX / ViewPort.GRID_SIZE;
        int pointY = screenY / ViewPort.GRID_SIZE;

        // The result is the shared static buffer, so both values are copied out at once.
        int[] pontXAndPointYRecalculate = stopMovementOutOfMap(pointX, pointY);

        pointX = pontXAndPointYRecalculate[0];
        pointY = pontXAndPointYRecalculate[1];

        if (checkIfGridStatusAllowPlaceTower(pointX, pointY)) {
            batch.begin();

            //draw rectangle in Batch
            batch.draw(horizontalGreenTexture, 0, pointY * ViewPort.GRID_SIZE - TowerConstants.horizontalLineHeight, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
            // The upper line sits at pointY * GRID_SIZE + 2 * GRID_SIZE, the far edge of the
            // two-cell-high block.
            batch.draw(horizontalGreenTexture, 0, pointY * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
            batch.draw(verticalGreenTexture, pointX * ViewPort.GRID_SIZE - TowerConstants.verticalLineWith, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);
            batch.draw(verticalGreenTexture, pointX * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);

            batch.end();

            if (grid.get(pointY).get(pointX).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY).get(pointX + 1).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY + 1).get(pointX).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY + 1).get(pointX + 1).type == GridNode.GridType.UNPASSABLE) {

                batch.begin();

                //draw Red rectangles
                batch.draw(horizontalRedTexture, 0, pointY * ViewPort.GRID_SIZE - TowerConstants.horizontalLineHeight, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
                batch.draw(horizontalRedTexture, 0, pointY * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
                batch.draw(verticalRedTexture, pointX * ViewPort.GRID_SIZE - TowerConstants.verticalLineWith, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);
                batch.draw(verticalRedTexture, pointX * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);

                batch.end();
            }

        } else {

            batch.begin();

            //draw Red rectangles
            batch.draw(horizontalRedTexture, 0, pointY * ViewPort.GRID_SIZE - TowerConstants.horizontalLineHeight, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
            batch.draw(horizontalRedTexture, 0, pointY * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, TowerConstants.horizontalLineWith, TowerConstants.horizontalLineHeight);
            batch.draw(verticalRedTexture, pointX * ViewPort.GRID_SIZE - TowerConstants.verticalLineWith, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);
            batch.draw(verticalRedTexture, pointX * ViewPort.GRID_SIZE + ViewPort.GRID_SIZE * 2, 0, TowerConstants.verticalLineWith, TowerConstants.verticalLineHeight);

            batch.end();
        }
    }



    /**
     * Shifts the touched cell away from the finger and clamps it so the 2x2 block stays inside the
     * placeable area. Vertically, pointY 14 or less sets isDown and drops pointY by 5, and 21 or
     * more sets isUp and raises it by 4; from 15 to 20 the earlier direction stays. Horizontally
     * the grid's middle column decides in the same way, and both directions move pointX left, by 5
     * or by 4.
     */
    public static int[] stopMovementOutOfMap(int pointX, int pointY) {

        // With an offset of 3, pointY + 3 <= 17 means pointY <= 14; the !isDown test only keeps an
        // already-set direction from being rewritten.
        if (pointY + HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER <= 17 && !isDown) {

            isUp = false;
            isDown = true;
        }

        if (pointY - HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER > 17 && !isUp) {

            isUp = true;
            isDown = false;
        }

        if (isDown) {

            pointY -= HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER + 2;
        }

        if (isUp) {

            pointY += HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER + 1;
        }

        // Upper limit grid.size - 12 - 2, which is 20 with 34 rows, so the block's rows 20 and 21
        // stay below the top band; pointY 25 sets isUp, becomes 29, then clamps to 20.
        if (pointY >= grid.size - TOP_BOUNDARY_MAP - 2) {

            pointY = grid.size - TOP_BOUNDARY_MAP - 2;

        }

        // Lower limit row 1 keeps the block off blocked row 0; pointY 10 sets isDown and becomes
        // 5, already inside the range.
        if (pointY <= BOTTOM_BOUNDARY_MAP + 1) {

            pointY = BOTTOM_BOUNDARY_MAP + 1;

        }
        // grid.get(0) throws IndexOutOfBoundsException while grid has no rows, and since it is the
        // first call in this block, pointX then comes back unshifted and unclamped.
        try {

            // With 60 columns the middle is 30: isLeft is set for pointX up to 25 and isRight from
            // 35, and between them the earlier choice stays.
            if (pointX + HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER < grid.get(0).size / 2 - 1 && !isLeft) {

                isLeft = true;
                isRight = false;
            }

            if (pointX - HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER > grid.get(0).size / 2 + 1 && !isRight) {

                isRight = true;
                isLeft = false;
            }

            if (isRight) {

                pointX -= HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER + 1;
            }

            if (isLeft) {

                pointX -= HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER + 2;
            }

            // Clamped to columns 7 through size - 10, which is 50 with 60 columns, so the block's
            // right column stays left of the right band starting at 52.
            if (pointX <= LEFT_BOUNDARY_MAP) {

                pointX = LEFT_BOUNDARY_MAP;
            }

            if (pointX >= grid.get(0).size - RIGHT_BOUNDARY_MAP - 2) {

                pointX = grid.get(0).size - RIGHT_BOUNDARY_MAP - 2;

            }

        } catch (IndexOutOfBoundsException e) {
            System.out.println("IndexOutOfBoundsException on stopMovementOutOfMap in Pathfinder");
        } catch (Exception e) {
            System.out.println("exception on drawOnMouseGridTower in Pathfinder");
        }

        pintXAndPoindY[0] = pointX;
        pintXAndPoindY[1] = pointY;

        return pintXAndPoindY;
    }


    /**
     * Resets the per-wave spawn index and empties Monsters.monstersPath; when numberOfWave is not
     * a multiple of 4 it first copies that path into the fallback list, so waves 4, 8, 12 and so
     * on leave the fallback as it was.
     */
    private void clearMonstersForNextWave() {

        nextMonsterSpawn = -1;

        if (numberOfWave % NUMBER_OF_WAVE_FOR_FLY_UNITS != 0) {
            // keep the last walking path as a fallback for the next wave
            Monsters.monstersPathIfNotFoundPath.clear();
            Monsters.monstersPathIfNotFoundPath.addAll(Monsters.monstersPath);
        }

        //clean spawnPoints array
        Monsters.monstersPath.clear();

    }

    // Spawns wave monsters and resets the state once the wave is cleared.
    public void DrawGrid(int screenX, int screenY, MyButton startNextWaveButton) {

        // Spawning needs both startNextWave and ViewPort.stopMoveWhenDestroyPath; while either is
        // false no monster is added, but the end-of-wave check below still runs.
        if (startNextWave && ViewPort.stopMoveWhenDestroyPath) {
            createWaveMonsters(startNextWaveButton);
            // Compared after the spawn call, since differentWaveMonsters may have just rewritten
            // NUMBER_OF_MONSTERS_PER_WAVE on this same call.
            if (countHowManyMonstersAreCreated >= NUMBER_OF_MONSTERS_PER_WAVE) {
                // Only this count resets here;
                // counterIfAllMonstersAreCreatedToHideTheCreateTowerButton keeps its value until
                // the wave ends.
                countHowManyMonstersAreCreated = 0;
                startNextWave = false;
            }
        }

        // Both tests are needed because the monster list can be empty between spawns, while spawns
        // still remain, when earlier monsters have already died or left.
        if (monsters.size() == 0 && counterIfAllMonstersAreCreatedToHideTheCreateTowerButton == NUMBER_OF_MONSTERS_PER_WAVE) {
            openPath.clear();
            closedPath.clear();
            finalPath.clear();

            ViewPort.buttonToPlaceTheTowersIsClickedForHideButton = false;
            flagForGetFirstValue = true;
            counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;
            clearMonstersForNextWave();
            // On wave 0 the button is shown by SetGridNode once a tower is placed, so it is not
            // shown here.
            if (numberOfWave != 0) {
                startNextWaveButton.setPosition(ViewPort.rearrangeX(TowerConstants.startWaveButtonX), ViewPort.rearrangeY(TowerConstants.startWaveButtonY));
            }

        }
    }
}
