/*
 * Runs the full game screen of a libGDX tower-defence game from one class that is at once a
 * camera, the application listener and the input handler. render first shows a loading picture in
 * two timed phases, builds every texture, sound, inventory item and Stage button in createButtons,
 * then installs an input multiplexer of the Stage, this object and a gesture detector. After that
 * each frame either draws the pause menu or, in RUN, moves and draws the world from the shared
 * static lists of PathFinder and Monsters with the world-projected batch, then the HUD, menu and
 * tutorial with the screen-space batch2. Touch handlers turn screen points into world and grid
 * coordinates to drag towers from the side bar, to select towers, stones and monsters, and to pan
 * or pinch-zoom the camera. Buttons are hidden by moving them off screen, and many static flags
 * carry state between handlers, frames and resetAllGameData.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.IsometricTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.game.googleplay.ActionResolver;
import com.jalnetor.game.googleplay.IGoogleServices;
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
import com.jalnetor.game.towers.specialTower.EkaniteTower;
import com.jalnetor.game.towers.specialTower.GoldTower;
import com.jalnetor.game.towers.specialTower.JadeTower;
import com.jalnetor.game.towers.specialTower.MalachiteTower;
import com.jalnetor.game.towers.specialTower.OpalTower;
import com.jalnetor.game.towers.specialTower.SapphireTower;
import com.jalnetor.game.towers.specialTower.SilverTower;
import com.jalnetor.game.towers.specialTower.StarRubyTower;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * All drawing projection here comes from the static camera and camera1 fields, not from the camera
 * state this class inherits. The ApplicationListener methods create, render, resize, pause, resume
 * and dispose drive the game, and the Screen methods show, render(float) and hide have empty
 * bodies.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor, GestureDetector.GestureListener, ApplicationListener, Screen{

	private static final int SIZE_OF_TOWER_TREE_TOWERS_Y = 57;
	private static final int SIZE_OF_TOWER_TREE_TOWERS_X = 75;
	private static final float SIZE_OF_TOWER_TREE_TEXT_Y = 15;
	private static final float SIZE_OF_TOWER_TREE_TEXT_X = 120;
	private static final int MOVE_Y_ALL_TOWER_TREE = 10;
	public static final  int MOVE_X_ALL_TOWER_TREE = 22;
	public static final float TELEPORT_ANIMATION_SEEP = 0.69f;
	/**
	 * Set in create to a 560 by 600 rectangle whose corner is world point (1360, 1950), inside the
	 * 3232 by 2420 world.
	 */
	public static Rectangle boundingRectangleCristal;
		/**
		 * World size in world units. The PathFinder grid is built over it with GRID_SIZE cells,
		 * handleInput keeps the camera view inside it, and create derives the right and upper
		 * camera limits from it.
		 */
		public static final int  VIRTUAL_WIDTH = 3232;
		public static final int  VIRTUAL_HEIGHT = 2420;
		public static  Texture resetMenu;
		
		/**
		 * Equals VIRTUAL_WIDTH divided by VIRTUAL_HEIGHT: 3232 / 2420 is about 1.33554.
		 */
		public static final float  ASPECT_RATIO = 1.3355372f;
	    /**
	     * Chooses the branch of render. PAUSE only draws the reset menu when it is open, and RUN
	     * runs the menu or the game. pause, the back key and the menu button set PAUSE; resume,
	     * the resume button and resetAllGameData set RUN.
	     */
	    public static State state = State.RUN;
	    /**
	     * Difficulty flags. Every click handler that changes them sets all three so that only one
	     * is true, drawMenu shows the button of the true one, and the start button turns it into
	     * monster settings. resetAllGameData restores easy.
	     */
	    public static boolean isEasy = true;
	    public static boolean isNormal = false;
	    public static boolean isExpert = false;
	    public static boolean isDrawChance = true;
	    public static boolean isDrawMonsterInformation = false;
	    public static boolean isDrawTowerInformation = false;
	    public static boolean stopPlacingRocksWhenCombining = false;
	    public static boolean buttonForKeepIsClicked = false;
	    public static boolean buttonForCombineIsClicked = false;
	    public static boolean  buttonForSpecialCombineIsClicked = false;
	    /**
	     * Side of one grid cell in world units. The touch handlers divide world coordinates by it
	     * to get cell indexes and multiply back to snap the tower preview. render sets it back to
	     * 60 before it rebuilds the grid on Start.
	     */
	    public static int GRID_SIZE = 60;
	    public static int counterForHowManyTowersSet= 0;
	    static JLabel l1;
	    static JFrame f;
	    static JFrame fssasa;
	    static JFrame f1;
	    static JPanel p1;
	    /**
	     * When true, pan scrolls the camera. touchDown clears it when a tower drag starts from the
	     * side bar and sets it otherwise, so a drag moves the preview instead of the map.
	     */
	    public static boolean stopMakeScrollWhenButtonIsNotChecked = true;
	    public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;
	    public static boolean stopDrawButtonForIncreaseChance = true;
	    public static boolean stopDrawButtonBuyMoreLive = true;
	    public static boolean whenOneTowerIsChosenFromallTowerForDrawPlaced = false;
	    public static boolean oneTowerIsAlreadyCombinedForTheRound = true;
	    public static boolean upgradeSpecialTowerButtonIsShown = false;
	    /**
	     * True while the right side bar is shown. hideSideBar and showSideBar keep it in step with
	     * the place-tower circle, and render reads it for the inventory, the up bar and
	     * isDrawChance.
	     */
	    public static boolean sideBarIsShow = true;
	    public static boolean whenUnitsStartToRun = false;
	    public static boolean drawTowerTree = false;
	    public static boolean isSoundOn = true;
	    public static boolean isDrawingGrid = false;
	    public static boolean upgradeButtonForSpecialTowerIsClicked = false;
	    private static boolean firstWallChanging = true;
	    private static boolean secondWallChanging = true;
	    public static boolean drawBothInformationsForTower = true;
	    public static boolean showPalceTowerImageIfIsTouch = true;
	    public static boolean stopMoveWhenDestroyPath = true;
	    public static int howManyMonstwerDie = 0;
	    /**
	     * isTowerSelected, isTowerDraged, isWaveStarted and isSpecialCombineUsed pick the tutorial
	     * hint: tutorialAnimation shows the first step whose flag is still false. touchDown sets
	     * isTowerDraged, the start-wave click sets isWaveStarted, and the special-combine click
	     * clears all four.
	     */
	    public static boolean isTowerSelected = false;
	    public static boolean isTowerDraged = false;
	    public static boolean isWaveStarted = false;
	    public static boolean isSpecialCombineUsed = false;
	    static boolean stoping = true;
	    protected int screenWidth;
		protected int screenHeight;
		public ActionResolver actionResolver;
		private ShapeRenderer shapeRenderer;
		private ShapeRenderer shapeRenderer1; 
		public static TextureAtlas myButtonsTextures;
		public static IGoogleServices googleServices;
		public static TextureAtlas myTowersTextures2;
		public static TextureAtlas wallAndCornersTextureAtlas;
		public static TextureAtlas.AtlasRegion walltexture;
		private static ParticleEffect wallparticleEffect;
		private static long wallParticleStartTime;
		private static int particleX;
		private static int particleY;
		/**
		 * The world camera. batch, shapeRenderer, the viewport, touch unprojection, pan, pinch and
		 * the zoom code all use it, and Stone.checkIfTheStoneIsTouched receives it as an argument.
		 */
		public static OrthographicCamera camera;
		/**
		 * Second camera, set to the screen size in create. This class never moves or zooms it, so
		 * shapeRenderer1 draws in fixed screen pixels for the inventory, the tower tree and the
		 * information panels.
		 */
		private OrthographicCamera camera1;
		private static int screenXForTouchDrag;
		private static int screenYForTouchDrag;
		public static boolean nextLine = false;
		/**
		 * Preview sprite of the tower being dragged; after Start it is two cells square. It is
		 * parked off screen when no drag is active, and touchDown and touchDragged move it to the
		 * snapped cell.
		 */
		public static Sprite placeTowerImage;
		public static Animation<TextureRegion> animationCoin;
		public static Animation<TextureRegion> animationHeart;
		private boolean pauseGame = true;
		/**
		 * True while the main menu is shown. The start click clears it and resetAllGameData sets
		 * it again. render, touchDown, pan, keyDown and dispose all branch on it.
		 */
		private boolean isMenuAlive = true;
		private boolean drawTutorial = false;
		private boolean drawPriceList = false;
		private boolean startButtonClicked = false;
		/**
		 * Guards the tutorial pictures, the background, the tower atlas, the coin and heart
		 * animations and the preview sprite in createButtons, so that they are built at most once
		 * per instance.
		 */
		private boolean createTexturesOnlyOnce = true;
		/**
		 * Set together with PAUSE by the menu button and the back key. resume and reset clear it,
		 * and while it is set render skips the tutorial pointer.
		 */
		private boolean drawResetMenu = false;
		private boolean noButtonIsClicked;
		private boolean yesButtonIsClicked;
		private boolean backToMainMenuButtonIsClicked;
		private boolean drawOnceTransperantShape = true;
		/**
		 * Makes drawMenu start the menu music only on its first frame. resetAllGameData sets it
		 * again, so returning to the menu restarts the music.
		 */
		private boolean starSoundForMenu = true;
		public static AssetManager assets;
		
		/**
		 * Index of the tutorial picture, from 1 to 9. The arrow buttons wrap it around, and render
		 * maps it to tutorialPicture1 to tutorialPicture9.
		 */
		private int tutorialCounter  = 1;
		/**
		 * Milliseconds without a touch, 5000, before tutorialAnimation draws a hint.
		 * pointerAnimationStartTime holds the time of the last touch or of the Start click.
		 */
		private long timeAfterDrawTutorialAnimation = 5000;
		private long pointerAnimationStartTime = 0;
		/**
		 * touchDown is set when a drag starts on the side bar. touchDragged sets touchDrag and
		 * touchUp only while the finger is away from the bar, and touchUp places a tower only when
		 * both are set. All three are cleared after a placing release.
		 */
		private boolean touchDown = false;
		private boolean touchDrag = false;
		private boolean touchUp = false;
		private boolean stopSearchNewTowerInTouchDown = true;
		private boolean drawConformationBuildTower = false;
		int counter = -1;
		private boolean onliFirstTime = true;
	
	    public static Music  mp3SoundForBornEveryCreep;
	    public static final float VOLUME_MP3_FOR_BORN_EVERY_CREEP = 0.3f;
	    public Music  mp3SoundForDeadMonster;
	    public static final float VOLUME_MP3_FOR_DEAD_MONSTER = 1.0f;
	    private  Music  mp3SoundForStartMenu;
	    private static final float VOLUME_MP3_FOR_STARTMENU = 0.51f;
	    public Music mp3SoundForInGame ;
	    private static final float VOLUME_MP3_FOR_IN_GAME = 0.90f;
	    public static Music mp3SoundForCrashStone ;
	    public static final float VOLUME_MP3_FOR_CRASH_STONE = 0.30f; 
	    

	    /**
	     * Limits for the camera centre, computed once in create from the screen size.
	     * adjustCameraWhenZooming pulls the camera back onto them every frame, and resize does not
	     * recompute them.
	     */
	    public static float leftBound = 0, rightBound = 0, upperBound = 0, lowerBound = 0;
	    public static float  leftBoundplaceTowerImage = 0, rightBoundplaceTowerImage = 100, upperBoundplaceTowerImage = 175, lowerBoundplaceTowerImage = 320; 
	   
	    /**
	     * Margins in world units that create adds inside the camera limits.
	     */
	    public final float LEFT_BOUNDARISE = 32;
	    public final float RIGHT_BOUNDARISE = 32;
	    public final float UPPER_BOUNDARISE = 22;
	    public final float BOTTOM_BOUNDARISE = 22;
	    
	    private Texture tutorialPicture;
	    private Texture gemTdPicture;
	  	 private Texture tutorialPicture1;
	  	  private Texture tutorialPicture2;
	  	  private Texture tutorialPicture3;
	  	  private Texture tutorialPicture4;
	  	  private Texture tutorialPicture5;
	  	  private Texture tutorialPicture6;
	  	  private Texture tutorialPicture7;
	  	  private Texture tutorialPicture8;
	  	  private Texture tutorialPicture9;
	  	  private boolean  winOrLoseOnlyOnceCreateTexture = true;
	  	  
	  	public static TextureAtlas myTowersTextures ;
	  	  public  static TextureAtlas myPadsTextures;
	  	  public static TextureAtlas towersInformationImages ;
	  	  public static TextureAtlas currentWaveMonstersTexture;
	  	  public static TextureAtlas nextWaveMonstersTexture;
	  	  private TowerTree towerTree;
	  	  private Inventory inventory;
	  	  private BitmapFont font;
	  	  BitmapFont font1; BitmapFont font2; BitmapFont font3; BitmapFont font4; BitmapFont font5;
	  	  BitmapFont font6; BitmapFont font7;
	  	  BitmapFont fontGrid;
	  	 public static TextureAtlas myLoadingBarTextures;
	  	  
	  	  private boolean youWin = false;
	  	  private long stateTime = 0;
	  	  private long stateTime1 =0;
	  	  float elapsedTime = 0f;
	  	  float x = 0f;
	  	  
	  	  public static boolean drawSpecialCombineAlert = false;
	  	  
	  	  private Texture verticalGreenTexture;
	  	  private Texture verticalRedTexture;
	  	  private Texture horizontalGreenTexture;
	  	  private Texture horizontalRedTexture;
	  	 public Preferences prefs ;
	  	 static boolean stopMakeTowerWhenButtonIsNotChecked = false;
	  	 public static int keyForChooseLevelOfTower = 0;
	  	 public static int keyForChooseTypeOfTower = 0; 
	     public static boolean once = true;
	     private static int setGridNodePointx  = 0;
	     private static int setGridNodePointy  = 0;
	     /**
	      * Pinch state: the finger distance of the latest pinch event and the distance of the
	      * event before it. pinch compares the two to decide the zoom direction.
	      */
	     public static double distanceBetweenFingersOnPinch = 0;
	     public static double  firstTimeDistanceBetweenFingersOnPinch = 0; 
	     /**
	      * Loading sequence state for render. isTimerStart and startTime time the first loading
	      * phase and createButtons, isTimerStart1 and startTime1 time the second phase and the
	      * input setup, and isFirstLoadingFrame makes the first phase start only on the second
	      * call.
	      */
	     private boolean isTimerStart = true ;
	     private long startTime = 0;
	     /**
	      * Static flag that makes the first RUN frame after loading only clear the screen and
	      * stop. resetAllGameData sets it to false, so it never fires again.
	      */
	     private static boolean isLoadingScreenAlive = true;
	     private boolean isTimerStart1 = true ;
	     private long startTime1 = 0;
	     private boolean isFirstLoadingFrame = true;
	     /**
	      * Set by the start click, so that the first game frame moves the start, quit and
	      * difficulty buttons off screen once.
	      */
	     private boolean hideTheMenuOnlyOnce;
	     /**
	      * Re-armed on every wave that is not a multiple of LEVELS_BY_TO_SHOW_INTERSTITIAL_AD, so
	      * render shows at most one interstitial each time such a wave is reached and cleared.
	      */
	     private boolean runAddOnlyOncePerLevels  =  true;
	     /**
	      * While it is 0, createButtons opens the tutorial and disables the other buttons as soon
	      * as they are built.
	      */
	     public static int istutorialSeen = 0;
	     /**
	      * Limits the banner calls to one per menu visit. drawMenu shows the banner and clears the
	      * flag, the start click clears it after hiding the banner, and resetAllGameData sets it
	      * again.
	      */
	     private boolean adsControllerOnceWithoutRenderSpam = true;
	     private AdsController adsController;
	     
	     int pathFound = 0;
	     public boolean Paused = false;
	     public boolean Muted = false;
	     
	     Sprite aspectRatios;
	     Sprite tower;
	     Texture texture;
	     private Texture background;
	     private Texture backgroundMenu;
	     private Texture loadingScreen;
	     private Texture testTower;
	     private Texture testTower1;
	     private Texture tutorialArrowLeftTexture;
	     private Texture tutorialArrowRightTexture;
	     private TextureAtlas texturemy;
	     /**
	      * batch gets the world camera's projection each frame and draws the map, towers, stones
	      * and monsters in world units. render sets no projection on batch2, and every HUD
	      * coordinate drawn with it goes through rearrangeX and rearrangeY in screen pixels.
	      */
	     SpriteBatch batch;
	     private SpriteBatch batch2;
	     private BoundingBox box;
	     Tower currentTouchedTower;
	     GestureDetector gestureDetector;
	     InputMultiplexer multiplexer;
	     Label label;
	     public TiledMap map;
	     public IsometricTiledMapRenderer renderer;
	     public ParticleEffect particleExplosion;
	     PathFinder pathFinder;
	     private Stage stage;
	     private Viewport viewport;
	     /**
	      * Spin of the drag hint in degrees, from 0 to 119. rotateCounterChecker makes it advance
	      * on every second frame.
	      */
	     private int rotateCounter;
	     private int rotateCounterChecker;
	     /**
	      * World coordinates of the last touch, truncated to int. render passes them to towers,
	      * monsters and the grid to pick what gets its information panel or range drawn.
	      */
	     private int screenXForTouchDown;
	     private int screenYForTouchDown;
	     Image zoomButtonImage;
	     /**
	      * Invisible buttons over the two halves of zoomButtonImage. Update zooms while either one
	      * is pressed.
	      */
	     private Button zoomIn;
	     private Button zoomOut;
	    
		
		/********************************************* MENU BUTTONS ************************************************************
		  	************************************************************************************************************************/
		 
		 private MyButton startButton;
		 /**
		  * Every MyButton here is a Stage actor, so the Stage hit-tests it. render does not call
		  * stage.draw; it draws the buttons itself through batch2, and a button is hidden by
		  * moving it to a negative position such as (-500, -500).
		  */
		 private MyButton quitButton;
		 private MyButton easyButton;
		 private MyButton normalButton;
		 private MyButton expertButton;
	    
		 
		 /********************************************* MENU BUTTONS ************************************************************
		 	************************************************************************************************************************/
		 
		 private MyButton backToMainMenuButton;
		 private MyButton buttonForBuyMoreLive;
		 private MyButton buttonForRemoveRocks;
		 private MyButton buttonForSpecialCombining;
		 private MyButton hideLeftSideBarArrowButton;
		 private MyButton hideRightSideBarArrowButton;
		 private MyButton showLeftSideBarArrowButton;
		 private MyButton showRightSideBarArrowButton;
		 private MyButton noSoundButton;
		 private MyButton yesSoundButton;
		 private MyButton resetButton;
		 private MyButton resumeButton;
		 private MyButton startNextWaveButton;
		 private MyButton towerTreeButton;
		 private MyButton towerTreeHideButton;
		 private MyButton tutorialArrowLeftButton;
		 private MyButton tutorialArrowRightButton;
		 private MyButton tutorialButton;
		 private MyButton tutorialSkipButton;
		 private MyButton upgradeSpecialTowerButton;
		 
		 /**
		  * Leaves adsController null. The start click, drawMenu and the interstitial check in
		  * render test for null before they use it.
		  */
		 public ViewPort()
		 {
		 }
		 
		 /**
		  * Falls back to DummyAdsController when given null, so with this constructor
		  * adsController is never null.
		  */
		 public ViewPort(AdsController adsController)
		 {
			 if(adsController != null)
			 {
				 this.adsController = adsController;
			 }else
			 {
				 this.adsController = new DummyAdsController();
			 }
		 }
		 
		 /**
		  * Builds only what the loading screen needs: the camera limits, the loading picture, both
		  * cameras, the Stage, the shape renderers, both batches and the viewport. Everything else
		  * waits for createButtons, which render calls after the first loading phase.
		  */
		 @Override
		 public void create () {
			 boundingRectangleCristal = new Rectangle();
			 boundingRectangleCristal.set(1360, 1950, 560, 600);
			// Each limit keeps the camera centre half a screen plus a margin inside the world. For
			// a 1920 by 1080 screen: left 1920 - 960 + 32 = 992, right 3232 - 960 - 32 = 2240,
			// upper 2420 - 540 - 22 = 1858, lower 1080 - 540 + 22 = 562. Half the screen uses
			// integer division, so an odd width of 1281 gives 640.
			leftBound = Gdx.graphics.getWidth() - Gdx.graphics.getWidth() / 2 + LEFT_BOUNDARISE;
			rightBound = VIRTUAL_WIDTH - Gdx.graphics.getWidth() / 2 - RIGHT_BOUNDARISE;
			upperBound = VIRTUAL_HEIGHT - Gdx.graphics.getHeight() / 2 - UPPER_BOUNDARISE;
			lowerBound = Gdx.graphics.getHeight() - Gdx.graphics.getHeight() / 2 + BOTTOM_BOUNDARISE;
			loadingScreen = new Texture(Gdx.files.internal("loadingscreen.jpg"));
			camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			// setToOrtho puts the camera centre at half the screen size. The first view therefore
			// starts at the world's lower left corner until adjustCameraWhenZooming moves the
			// centre onto the limits.
			camera.setToOrtho(false,Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			camera1 = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			camera1.setToOrtho(false,Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			stage = new Stage();
			shapeRenderer = new ShapeRenderer();
			shapeRenderer1 = new ShapeRenderer();
			batch = new SpriteBatch();
			batch2 = new SpriteBatch();
			// ScreenViewport maps one world unit to one screen pixel, and resize passes new sizes
			// to it through viewport.update.
			viewport = new ScreenViewport(camera);
			viewport.apply();
			
	     }
		 
		 /**
		  * Loads every game asset and builds the inventory, the tower tree and all Stage buttons.
		  * render calls it once, after the first loading phase. It must run before Update, the
		  * game branch of render and the input handlers, because they read these fields without
		  * null checks.
		  */
		 private void createButtons()
		 {
			 fontGrid = new BitmapFont();
			 // resetAllGameData calls the same loader with the same atlas name, so both paths
			 // start a game with the same creature textures.
			 PathFinder.loadCretureTextureForCase0("texturegod.txt");
			 // Effect for the wall hole. checkIfWallNeedChanging places and starts it, and
			 // wallParticle advances and draws it.
			 wallparticleEffect = new ParticleEffect();
			 wallparticleEffect.load(
					 Gdx.files.internal("effects/explosion.party"), 
					 Gdx.files.internal("effects"));
			 texturemy = new TextureAtlas("towersplanesgems.txt");
			 myPadsTextures = new TextureAtlas("pads.txt");
			 // Both fields hold the same atlas, so disposing myTowersTextures also frees
			 // texturemy.
			 myTowersTextures = texturemy;
			 // resetAllGameData rebuilds the inventory with the same arguments and the same eight
			 // items in the same order, so a change here has to be repeated there.
			 inventory = new Inventory(
					 1000,
					 0,
					 744,
					 1080,
					 45, 
					 90, 
					 150, 
					 150, 
					 150, 
					 250,
					 150,
					 50,
					 4,
					 "8_1_1",
					 "8_1_1",
					 "8_1_1",
					 "notenoughgold",
					 8,
					 texturemy);
			 // Each inventory item has three levels whose costs are 1, 3 and 6 times the tower's
			 // base cost. For a base cost of 10 they are 10, 30 and 60.
			 inventory.addItems(new InventoryItem(
					 PathFinder.slowTowerCost, "1_1_1", "1_1_1", "1_1_1", "",
					 PathFinder.slowTowerCost * 3, "1_2_1", "1_2_1", "1_2_1", "",
					 PathFinder.slowTowerCost * 6, "1_3_1", "1_3_1", "1_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.bouncingTowerCost, "2_1_1", "2_1_1", "2_1_1", "",
					 PathFinder.bouncingTowerCost * 3, "2_2_1", "2_2_1", "2_2_1", "",
					 PathFinder.bouncingTowerCost * 6, "2_3_1", "2_3_1", "2_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.multipleTowerCost, "3_1_1", "3_1_1", "3_1_1", "",
					 PathFinder.multipleTowerCost * 3, "3_2_1", "3_2_1", "3_2_1", "",
					 PathFinder.multipleTowerCost * 6, "3_3_1", "3_3_1", "3_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.critTowerCost, "4_1_1", "4_1_1", "4_1_1", "",
					 PathFinder.critTowerCost * 3, "4_2_1", "4_2_1", "4_2_1", "",
					 PathFinder.critTowerCost * 6, "4_3_1", "4_3_1", "4_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.lazerTowerCost, "5_1_1", "5_1_1", "5_1_1", "",
					 PathFinder.lazerTowerCost * 3, "5_2_1", "5_2_1", "5_2_1", "",
					 PathFinder.lazerTowerCost * 6, "5_3_1", "5_3_1", "5_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.icreaseTowerCost, "6_1_1", "6_1_1", "6_1_1", "",
					 PathFinder.icreaseTowerCost * 3, "6_2_1", "6_2_1", "6_2_1", "",
					 PathFinder.icreaseTowerCost * 6, "6_3_1", "6_3_1", "6_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.airTowerCost, "7_1_1", "7_1_1", "7_1_1", "",
					 PathFinder.airTowerCost * 3, "7_2_1", "7_2_1", "7_2_1", "",
					 PathFinder.airTowerCost * 6, "7_3_1", "7_3_1", "7_3_1", ""));
			 inventory.addItems(new InventoryItem(
					 PathFinder.luckySniperTowerCost, "8_1_1", "8_1_1", "8_1_1", "",
					 PathFinder.luckySniperTowerCost * 3, "8_2_1", "8_2_1", "8_2_1", "",
					 PathFinder.luckySniperTowerCost * 6, "8_3_1", "8_3_1", "8_3_1", ""));
			 // Tower tree shown by the tower tree button. The items below are added in ten groups
			 // of four, each group led by one of the names 9_3_1 to 18_3_1, and
			 // orderAndResizeAllItems runs once after the last add.
			 towerTree = new TowerTree(
					 0,
					 0,
					 800,
					 0,
					 140,
					 140,
					 myTowersTextures,
					 myPadsTextures,
					 "pad",
					 "backgroudtowertree.jpg");
			 towerTree.addItems(new TowerTreeItem("9_3_1"));
			 towerTree.addItems(new TowerTreeItem("1_1_1"));
			 towerTree.addItems(new TowerTreeItem("4_1_1"));
			 towerTree.addItems(new TowerTreeItem("8_1_1"));
			 towerTree.addItems(new TowerTreeItem("10_3_1"));
			 towerTree.addItems(new TowerTreeItem("3_1_1"));
			 towerTree.addItems(new TowerTreeItem("5_1_1"));
			 towerTree.addItems(new TowerTreeItem("6_1_1"));
			 towerTree.addItems(new TowerTreeItem("11_3_1"));
			 towerTree.addItems(new TowerTreeItem("2_2_1"));
			 towerTree.addItems(new TowerTreeItem("4_2_1"));
			 towerTree.addItems(new TowerTreeItem("8_2_1"));
			 towerTree.addItems(new TowerTreeItem("12_3_1"));
			 towerTree.addItems(new TowerTreeItem("5_2_1"));
			 towerTree.addItems(new TowerTreeItem("7_1_1"));
			 towerTree.addItems(new TowerTreeItem("7_2_1"));
			 towerTree.addItems(new TowerTreeItem("13_3_1"));
			 towerTree.addItems(new TowerTreeItem("2_1_1"));
			 towerTree.addItems(new TowerTreeItem("3_2_1"));
			 towerTree.addItems(new TowerTreeItem("1_3_1"));
			 towerTree.addItems(new TowerTreeItem("14_3_1"));
			 towerTree.addItems(new TowerTreeItem("4_2_1"));
			 towerTree.addItems(new TowerTreeItem("6_2_1"));
			 towerTree.addItems(new TowerTreeItem("2_3_1"));
			 towerTree.addItems(new TowerTreeItem("15_3_1"));
			 towerTree.addItems(new TowerTreeItem("1_2_1"));
			 towerTree.addItems(new TowerTreeItem("7_2_1"));
			 towerTree.addItems(new TowerTreeItem("8_3_1"));
			 towerTree.addItems(new TowerTreeItem("16_3_1"));
			 towerTree.addItems(new TowerTreeItem("1_2_1"));
			 towerTree.addItems(new TowerTreeItem("4_3_1"));
			 towerTree.addItems(new TowerTreeItem("5_3_1"));
			 towerTree.addItems(new TowerTreeItem("17_3_1"));
			 towerTree.addItems(new TowerTreeItem("3_1_1"));
			 towerTree.addItems(new TowerTreeItem("5_3_1"));
			 towerTree.addItems(new TowerTreeItem("6_3_1"));
			 towerTree.addItems(new TowerTreeItem("18_3_1"));
			 towerTree.addItems(new TowerTreeItem("3_3_1"));
			 towerTree.addItems(new TowerTreeItem("6_3_1"));
			 towerTree.addItems(new TowerTreeItem("8_3_1"));
			 towerTree.orderAndResizeAllItems();
			 // The wall starts as region wall1. isWallChanging swaps in wall2 and wall3, and
			 // resetAllGameData restores wall1.
			 wallAndCornersTextureAtlas = new TextureAtlas("texturewallsandcorners.txt");
			 walltexture = wallAndCornersTextureAtlas.findRegion("wall1");
			 towersInformationImages = new TextureAtlas("towersinformation.txt");
			 font = new BitmapFont();
			 font1 = new BitmapFont();
			 font2 = new BitmapFont();
			 font3 = new BitmapFont();
			 font4 = new BitmapFont();
			 font5 = new BitmapFont();
			 font6 = new BitmapFont();
			 font7 = new BitmapFont();
			 // render, the menu, the sound buttons and resetAllGameData start, pause and stop the
			 // in-game and menu tracks, and dispose frees both.
			 mp3SoundForDeadMonster = Gdx.audio.newMusic(Gdx.files.internal("data/deadmonster.mp3"));
			 mp3SoundForStartMenu = Gdx.audio.newMusic(Gdx.files.internal("data/menushh.mp3"));
			 mp3SoundForInGame = Gdx.audio.newMusic(Gdx.files.internal("data/backgroundsoundshh.mp3"));
			 mp3SoundForCrashStone = Gdx.audio.newMusic(Gdx.files.internal("data/explosionsound.mp3"));
			 horizontalGreenTexture = new Texture(Gdx.files.internal("horizontalgreen.png"));
			 verticalGreenTexture = new Texture(Gdx.files.internal("verticalgreen.png"));
			 horizontalRedTexture = new Texture(Gdx.files.internal("horizontalred.png"));
			 verticalRedTexture = new Texture(Gdx.files.internal("verticalred.png"));
			 // Button atlas used by the coin and heart animations below and by HUD regions that
			 // render draws, such as upbar, buylives and the tutorial hints.
			 myButtonsTextures = new TextureAtlas("texturebuttonscastlemaze.txt");
			 backgroundMenu = new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
			 resetMenu = new Texture(Gdx.files.internal("restartmenu.jpg"));
			 particleExplosion = new ParticleEffect();
			 if(createTexturesOnlyOnce)
			 {
				 tutorialPicture1 = new Texture(Gdx.files.internal("tutorial/1.jpg"));
				 tutorialPicture2 = new Texture(Gdx.files.internal("tutorial/2.jpg"));
				 tutorialPicture3 = new Texture(Gdx.files.internal("tutorial/3.jpg"));
				 tutorialPicture4 = new Texture(Gdx.files.internal("tutorial/4.jpg"));
				 tutorialPicture5 = new Texture(Gdx.files.internal("tutorial/5.jpg"));
				 tutorialPicture6 = new Texture(Gdx.files.internal("tutorial/6.jpg"));
				 tutorialPicture7 = new Texture(Gdx.files.internal("tutorial/7.jpg"));
				 tutorialPicture8 = new Texture(Gdx.files.internal("tutorial/8.jpg"));
				 tutorialPicture9 = new Texture(Gdx.files.internal("tutorial/9.jpg"));
				 background = new Texture(Gdx.files.internal("kurrr.jpg"));
				 myTowersTextures2 = new TextureAtlas("texturetowers.txt");
				 // Ten coin frames at 0.13 s each make one 1.3 s cycle. The heart uses seven of
				 // its numbered frames, which gives a 0.91 s cycle.
				 animationCoin = new Animation(0.13f,
						 myButtonsTextures.findRegion("coin", 1),
						 myButtonsTextures.findRegion("coin", 2),
						 myButtonsTextures.findRegion("coin", 3),
						 myButtonsTextures.findRegion("coin", 4),
						 myButtonsTextures.findRegion("coin", 5),
						 myButtonsTextures.findRegion("coin", 6),
						 myButtonsTextures.findRegion("coin", 7),
						 myButtonsTextures.findRegion("coin", 8),
						 myButtonsTextures.findRegion("coin", 9),
						 myButtonsTextures.findRegion("coin", 10));
				 animationHeart = new Animation(0.13f,
						 myButtonsTextures.findRegion("healt", 1),
						 myButtonsTextures.findRegion("healt", 3),
						 myButtonsTextures.findRegion("healt", 5),
						 myButtonsTextures.findRegion("healt", 6),
						 myButtonsTextures.findRegion("healt", 7),
						 myButtonsTextures.findRegion("healt", 9),
						 myButtonsTextures.findRegion("healt", 11));
				 placeTowerImage = new Sprite();
				 createTexturesOnlyOnce = false;
			 }
			 // Builds the PathFinder over the 3232 by 2420 world with 60-unit cells. render and
			 // the touch handlers use this pathFinder for grid drawing and tower placement.
			 LoadContent();
			 
			 // Every button follows the same steps: it is sized and placed with rearrangeX and
			 // rearrangeY from values laid out for 1920 by 1080, added to the Stage so it gets
			 // touches, and then given its click handler.
			 startButton = new MyButton("start", "startclicked", "start");
			 startButton.setSize(
					 rearrangeX(TowerConstants.startButtonWidth), 
					 rearrangeY(TowerConstants.startButtonHeight));
			 startButton.setPosition(
					 rearrangeX(TowerConstants.startButtonPositionX), 
					 rearrangeY(TowerConstants.startButtonPositionY));
			 stage.addActor(startButton);
			 startButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Restarts the hint timer, so the first tutorial hint waits five seconds
					 // after the game starts.
					 pointerAnimationStartTime = System.currentTimeMillis();
					 hideTheMenuOnlyOnce = true;
					 startButtonClicked = true;
					 // Hides the banner that drawMenu showed and marks the banner as handled, so
					 // drawMenu shows it again only after resetAllGameData.
					 if(adsController != null)
					 {
						 adsController.hideBannerAd();
						 adsControllerOnceWithoutRenderSpam = false;
					 }
					 // Clearing isMenuAlive hands control to the game branch of render. The next
					 // frame rebuilds the grid through startButtonClicked and hides the menu
					 // buttons through hideTheMenuOnlyOnce.
					 isMenuAlive = false;
					 mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
					 mp3SoundForInGame.setLooping(true);
					 if(isSoundOn)
					 {
						 mp3SoundForInGame.play();
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 placeTowerImage.setPosition(rearrangeX(-100), rearrangeY(-100));
					 // Easy, expert and normal all set the first-level monster speed to 55 and
					 // differ only in the level multiplier: 0.6, 1.1 and 0.8.
					 if(isEasy)
					 {
						 PathFinder.SPEED_OF_MONSTERS_FIRST_LEVEL = 55;
						 PathFinder.levelMultipler = 0.6f;
					 }else if(isExpert)
					 {
						 PathFinder.SPEED_OF_MONSTERS_FIRST_LEVEL = 55;
						 PathFinder.levelMultipler = 1.1f;
					 }else
					 {
						 PathFinder.SPEED_OF_MONSTERS_FIRST_LEVEL = 55;
						 PathFinder.levelMultipler = 0.8f;
					 }
					 // Two cells square: 120 by 120 at the 60-unit grid.
					 placeTowerImage.setSize(GRID_SIZE * 2, GRID_SIZE * 2);
					 // The menu picture is freed as soon as the menu closes. resetAllGameData
					 // loads it again before the menu comes back, and drawMenu draws it only while
					 // isMenuAlive is true.
					 backgroundMenu.dispose();
					 System.gc();
				 }
			 });
			 
			 // the difficulty buttons cycle easy -> normal -> expert -> easy
			 easyButton = new MyButton("easy", "easyclicked", "easy");
			 easyButton.setSize(
					 rearrangeX(TowerConstants.easyButtonWidth), 
					 rearrangeY(TowerConstants.easyButtonHeight));
			 easyButton.setPosition(
					 rearrangeX(TowerConstants.easyButtonPositionX), 
					 rearrangeY(TowerConstants.easyButtonPositionY));
			 stage.addActor(easyButton);
			 // Only the current level's button is on screen, since drawMenu moves the other two to
			 // (-500, -500). Each tap therefore lands on the visible button and moves the choice
			 // one step.
			 easyButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 isEasy = false;
					 isNormal = true;
					 isExpert = false;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 normalButton = new MyButton("normal", "normalclicked", "normal");
			 normalButton.setSize(
					 rearrangeX(TowerConstants.normalButtonWidth), 
					 rearrangeY(TowerConstants.normalButtonHeight));
			 normalButton.setPosition(
					 rearrangeX(TowerConstants.normalButtonPositionX), 
					 rearrangeY(TowerConstants.normalButtonPositionY));
			 stage.addActor(normalButton);
			 normalButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 isEasy = false;
					 isNormal = false;
					 isExpert = true;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 expertButton = new MyButton("expert", "expertclicked", "expert");
			 // The expert button is sized with the easy button's width and height constants.
			 expertButton.setSize(
					 rearrangeX(TowerConstants.easyButtonWidth), 
					 rearrangeY(TowerConstants.easyButtonHeight));
			 expertButton.setPosition(
					 rearrangeX(TowerConstants.expertButtonPositionX), 
					 rearrangeY(TowerConstants.expertButtonPositionY));
			 stage.addActor(expertButton);
			 expertButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 isEasy = true;
					 isNormal = false;
					 isExpert = false;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 quitButton = new MyButton("quit", "quitclicked", "quit");
			 quitButton.setSize(
					 rearrangeX(TowerConstants.quitButtonWidth), 
					 rearrangeY(TowerConstants.quitButtonHeight));
			 // The quit button is placed with the tutorial menu position constants, and
			 // resetAllGameData puts it back there.
			 quitButton.setPosition(
					 rearrangeX(TowerConstants.tutorialMenuButtonPositionX), 
					 rearrangeY(TowerConstants.tutorialMenuButtonPositionY));
			 stage.addActor(quitButton);
			 quitButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 Gdx.app.exit();
				 }
			 });
			 upgradeSpecialTowerButton = new MyButton("upgrade", "upgradeclicked", "upgrade");
			 upgradeSpecialTowerButton.setSize(
					 rearrangeX(TowerConstants.upgradeSpecialTowerButtonWidth), 
					 rearrangeY(TowerConstants.upgradeSpecialTowerButtonHeight));
			 // Starting position is two button heights below its shown place. Update moves it
			 // every frame, either to its shown place or to (-100, -100) scaled, depending on
			 // upgradeSpecialTowerButtonIsShown.
			 upgradeSpecialTowerButton.setPosition(
					 rearrangeX(TowerConstants.upgradeSpecialTowerButtonX), 
					 rearrangeY(TowerConstants.upgradeSpecialTowerButtonY) - upgradeSpecialTowerButton.getHeight()
					 - upgradeSpecialTowerButton.getHeight());
			 stage.addActor(upgradeSpecialTowerButton);
			 upgradeSpecialTowerButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Recomputes the level from the inventory items before the flag is raised.
					 inventory.item.calculateWitchLevelAchieve(inventory.getAllItems());
					 upgradeButtonForSpecialTowerIsClicked = true;
				 }
			 });
			 buttonForBuyMoreLive = new MyButton("buylives", "buylivesklicked", "buylives");
			 buttonForBuyMoreLive.setSize(
					 rearrangeX(TowerConstants.buyLivesButtonWidth), 
					 rearrangeY(TowerConstants.buyLivesButtonHeight));
			 buttonForBuyMoreLive.setPosition(
					 rearrangeX(TowerConstants.buyLivesButtonX), 
					 rearrangeY(TowerConstants.buyLivesButtonY));
			 stage.addActor(buttonForBuyMoreLive);
			 buttonForBuyMoreLive.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // A life is bought only below MAX_PLAYER_LIVES and with at least
					 // PRICE_OF_ONE_LIVE gold; gold equal to the price is enough and leaves 0. The
					 // click sound plays whether or not the purchase happened.
					 if(PathFinder.playerLives < PathFinder.MAX_PLAYER_LIVES && PathFinder.playerGold >= PathFinder.PRICE_OF_ONE_LIVE)
					 {
						 PathFinder.playerLives++;
						 PathFinder.playerGold -= PathFinder.PRICE_OF_ONE_LIVE;
					 }
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 buttonForRemoveRocks = new MyButton("removebutton", "removebuttonclicked", "removebutton");
			 buttonForRemoveRocks.setSize(
					 rearrangeX(TowerConstants.removeButtonWidth), 
					 rearrangeY(TowerConstants.removeButtonHeight));
			 // Unlike most buttons, this one is parked at raw (-100, -100). touchDown moves it to
			 // (-500, -500) before each stone check, and the stone check and the stone drawing
			 // methods receive the button.
			 buttonForRemoveRocks.setPosition(-100, -100);
			 stage.addActor(buttonForRemoveRocks);
			 buttonForRemoveRocks.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 Stone.removeRock(
							 PathFinder.arrayOfStones, 
							 PathFinder.grid, 
							 buttonForRemoveRocks, 
							 GRID_SIZE);
				 }
			 });
			 startNextWaveButton = new MyButton("startwave", "startwaveclicked", "startwave");
			 startNextWaveButton.setSize(
					 rearrangeX(TowerConstants.startWaveButtonWidht), 
					 rearrangeY(TowerConstants.startWaveButtonHeight));
			 // Kept off screen until managedAllButtnsClickEvent(true) or showLeftBar places it.
			 // DrawGrid and SetGridNode also receive it.
			 startNextWaveButton.setPosition(-500, -500);
			 stage.addActor(startNextWaveButton);
			 startNextWaveButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // The path to all checkpoints is computed before startNextWave is set and
					 // before numberOfWave goes up, so it is built for the grid as it stands at
					 // the click. Any exception from it is only printed, and the wave starts
					 // anyway.
					 isWaveStarted = true;
					 PathFinder.flagLoadTextureOnce = true;
					 try
					 {
						 Monsters.unitPathToAllCheckpoin(PathFinder.grid);
					 }catch(IndexOutOfBoundsException e)
					 {
						 System.out.println("java.lang.IndexOutOfBoundsException on unitPathToAllCheckpoin");
					 }catch(Exception e)
					 {
						 System.out.println("Exception on unitPathToAllCheckpoin");
					 }
					 PathFinder.startNextWave = true;
					 PathFinder.numberOfWave++;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 // The button leaves the screen after one click, so further taps cannot reach
					 // it until code that places it runs again.
					 startNextWaveButton.setPosition(-500, -500);
				 }
			 });
			 buttonForSpecialCombining = new MyButton("specialcombine", "specialcombineclicked", "specialcombine");
			 buttonForSpecialCombining.setSize(
					 rearrangeX(TowerConstants.specialCombiningButtonWidth), 
					 rearrangeY(TowerConstants.specialCombiningButtonHeight));
			 buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(buttonForSpecialCombining);
			 buttonForSpecialCombining.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Clearing the four tutorial flags sends tutorialAnimation back to its first
					 // hint, selecting a tower.
					 isTowerSelected = false;
					 isTowerDraged = false;
					 isWaveStarted = false;
					 isSpecialCombineUsed = false;
					 buttonForSpecialCombineIsClicked = true;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 // Set once the buttons exist; resetAllGameData clears it.
			 isDrawingGrid = true;
			 // The right bar's show button uses the arrowleft regions and its hide button the
			 // arrowright ones. Only one of the pair is on screen at a time; showSideBar and
			 // hideSideBar swap them.
			 showRightSideBarArrowButton = new MyButton("arrowleft", "arrowleftdown", "arrowleftdown");
			 showRightSideBarArrowButton.setSize(
					 rearrangeX(TowerConstants.showRightSideBarArrowButtonWidth), 
					 rearrangeY(TowerConstants.showRightSideBarArrowButtonHeight));
			 showRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(showRightSideBarArrowButton);
			 showRightSideBarArrowButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 showSideBar();
				 }
			 });
			 hideRightSideBarArrowButton = new MyButton("arrowright", "arrowrightdown", "arrowrightdown");
			 hideRightSideBarArrowButton.setSize(
					 rearrangeX(TowerConstants.hideRightSideBarArrowButtonWidth), 
					 rearrangeY(TowerConstants.hideRightSideBarArrowButtonHeight));
			 hideRightSideBarArrowButton.setPosition(
					 rearrangeX(TowerConstants.hideRightSideBarArrowButtonX), 
					 rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
			 stage.addActor(hideRightSideBarArrowButton);
			 hideRightSideBarArrowButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 hideSideBar();
				 }
			 });
			 showLeftSideBarArrowButton = new MyButton("arrowright", "arrowrightdown", "arrowrightdown");
			 showLeftSideBarArrowButton.setSize(
					 rearrangeX(TowerConstants.showLeftSideBarArrowButtonWidth), 
					 rearrangeY(TowerConstants.showLeftSideBarArrowButtonHeight));
			 showLeftSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(showLeftSideBarArrowButton);
			 showLeftSideBarArrowButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 // Showing the left bar swaps the arrows: the show arrow leaves the screen and
					 // the hide arrow returns to its place. The hide handler below does the
					 // reverse.
					 showLeftBar();
					 showLeftSideBarArrowButton.setPosition(-500, -500);
					 hideLeftSideBarArrowButton.setPosition(
							 rearrangeX(TowerConstants.hideLeftSideBarArrowButtonX), 
							 rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));
				 }
			 });
			 hideLeftSideBarArrowButton = new MyButton("arrowleft", "arrowleftdown", "arrowleftdown");
			 hideLeftSideBarArrowButton.setSize(
					 rearrangeX(TowerConstants.hideLeftSideBarArrowButtonWidth), 
					 rearrangeY(TowerConstants.hideLeftSideBarArrowButtonHeight));
			 hideLeftSideBarArrowButton.setPosition(
					 rearrangeX(TowerConstants.hideLeftSideBarArrowButtonX), 
					 rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));
			 stage.addActor(hideLeftSideBarArrowButton);
			 hideLeftSideBarArrowButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 hideLeftBar();
					 showLeftSideBarArrowButton.setPosition(
							 rearrangeX(TowerConstants.showLeftSideBarArrowButtonX), 
							 rearrangeY(TowerConstants.showLeftSideBarArrowButtonY));
					 hideLeftSideBarArrowButton.setPosition(-500, -500);
				 }
			 });
			 backToMainMenuButton = new MyButton("menubutton", "menubutton", "menubutton");
			 backToMainMenuButton.setSize(
					 rearrangeX(TowerConstants.backToMainMenuButtonWidth), 
					 rearrangeY(TowerConstants.backToMainMenuButtonHeight));
			 backToMainMenuButton.setPosition(
					 rearrangeX(TowerConstants.backToMainMenuButtonPositionX), 
					 rearrangeY(TowerConstants.backToMainMenuButtonPositionY));
			 stage.addActor(backToMainMenuButton);
			 backToMainMenuButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 // Opens the pause menu. The reset, resume and both sound buttons move to
					 // their places, and PAUSE makes render draw them while it pauses both music
					 // tracks.
					 resetButton.setPosition(
							 rearrangeX(TowerConstants.resetButtonPositionX),
							 rearrangeY(TowerConstants.resetButtonPositionY));
					 resumeButton.setPosition(
							 rearrangeX(TowerConstants.resumeButtonPositionX),
							 rearrangeY(TowerConstants.resumeButtonPositionY));
					 noSoundButton.setPosition(
							 rearrangeX(TowerConstants.noButtonPositionX),
							 rearrangeY(TowerConstants.noButtonPositionY));
					 yesSoundButton.setPosition(
							 rearrangeX(TowerConstants.yesButtonPositionX),
							 rearrangeY(TowerConstants.yesButtonPositionY));
					 backToMainMenuButtonIsClicked = true;
					 drawResetMenu = true;
					 state = State.PAUSE;
					 pauseGame = false;
				 }
			 });
			 resetButton = new MyButton("reset", "resetclicked", "reset");
			 resetButton.setSize(
					 rearrangeX(TowerConstants.resetButtonWidth), 
					 rearrangeY(TowerConstants.resetButtonHeight));
			 resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(resetButton);
			 resetButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 // resetAllGameData returns to the main menu with a fresh grid, inventory and
					 // wave counter.
					 resetAllGameData();
				 }
			 });
			 resumeButton = new MyButton("resume", "resumeslicked", "resume");
			 resumeButton.setSize(
					 rearrangeX(TowerConstants.resumeButtonWidth), 
					 rearrangeY(TowerConstants.resumeButtonHeight));
			 resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(resumeButton);
			 resumeButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
					 // Resuming moves the four pause-menu buttons off screen again and clears
					 // drawResetMenu, which lets tutorialAnimation run again. The in-game music
					 // restarts only when sound is on.
					 state = State.RUN;
					 resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
					 resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
					 noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
					 yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
					 backToMainMenuButtonIsClicked = false;
					 noButtonIsClicked = true;
					 drawResetMenu = false;
					 if(isSoundOn)
					 {
						 mp3SoundForInGame.play();
					 }
				 }
			 });
			 towerTreeButton = new MyButton("towertree", "towertree", "towertree");
			 towerTreeButton.setSize(
					 rearrangeX(TowerConstants.towerTreeButtonWidth), 
					 rearrangeY(TowerConstants.towerTreeButtonHeight));
			 towerTreeButton.setPosition(
					 rearrangeX(TowerConstants.towerTreeButtonPositionX), 
					 rearrangeY(TowerConstants.towerTreeButtonPositionY));
			 stage.addActor(towerTreeButton);
			 towerTreeButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Opening the tower tree disables the other HUD buttons and shows the tree's
					 // own hide arrow at the left arrow's place.
					 managedAllButtnsClickEvent(false);
					 drawTowerTree = true;
					 towerTreeHideButton.setPosition(
							 rearrangeX(TowerConstants.showLeftSideBarArrowButtonX), 
							 rearrangeY(TowerConstants.showLeftSideBarArrowButtonY));
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 towerTreeHideButton = new MyButton("arrowleft", "arrowleftdown", "arrowleftdown");
			 towerTreeHideButton.setSize(
					 rearrangeX(TowerConstants.hideLeftSideBarArrowButtonWidth), 
					 rearrangeY(TowerConstants.hideLeftSideBarArrowButtonHeight));
			 towerTreeHideButton.setPosition(rearrangeX(-500), rearrangeY(-500));
			 stage.addActor(towerTreeHideButton);
			 towerTreeHideButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 towerTreeHideButton.setPosition(rearrangeX(-500), rearrangeY(-500));
					 drawTowerTree = false;
					 managedAllButtnsClickEvent(true);
					 // && binds tighter than ||. The start-wave button, which
					 // managedAllButtnsClickEvent(true) has just placed, is moved back off when
					 // numberOfWave is 0 while once is set, or when any monster is still alive.
					 if(PathFinder.numberOfWave == 0 && once || PathFinder.monsters.size() != 0)
					 {
						 startNextWaveButton.setPosition(-500, -500);
					 }
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 tutorialButton = new MyButton("tutorial", "tutorial", "tutorial");
			 tutorialButton.setSize(
					 rearrangeX(TowerConstants.tutorialButtonWidth), 
					 rearrangeY(TowerConstants.tutorialButtonHeight));
			 tutorialButton.setPosition(
					 rearrangeX(TowerConstants.tutorialButtonPositionX), 
					 rearrangeY(TowerConstants.tutorialButtonPositionY));
			 stage.addActor(tutorialButton);
			 tutorialButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // The tutorial arrows are placed at x 10 and 1800, y 560, in 1920 by 1080
					 // layout units. Opening the tutorial also closes the tower tree.
					 tutorialArrowLeftButton.setPosition(rearrangeX(10), rearrangeY(560));
					 tutorialArrowRightButton.setPosition(rearrangeX(1800), rearrangeY(560));
					 managedAllButtnsClickEvent(false);
					 drawTutorial = true;
					 drawTowerTree = false;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 tutorialArrowLeftButton = new MyButton("tutorialArrowLeft", "tutorialArrowLeft", "tutorialArrowLeft");
			 tutorialArrowLeftButton.setSize(rearrangeX(100), rearrangeY(150));
			 tutorialArrowLeftButton.setPosition(rearrangeX(10), rearrangeY(560));
			 stage.addActor(tutorialArrowLeftButton);
			 tutorialArrowLeftButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Wraps from the first picture to the last: 1 goes to 0, which becomes 9.
					 tutorialCounter--;
					 if(tutorialCounter == 0)
					 {
						 tutorialCounter = 9;
					 }
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 tutorialArrowRightButton = new MyButton("tutorialArrowRight", "tutorialArrowRight", "tutorialArrowRight");
			 tutorialArrowRightButton.setSize(rearrangeX(100), rearrangeY(150));
			 tutorialArrowRightButton.setPosition(rearrangeX(1800), rearrangeY(560));
			 stage.addActor(tutorialArrowRightButton);
			 tutorialArrowRightButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Wraps from the last picture to the first: 9 goes to 10, which becomes 1.
					 tutorialCounter++;
					 if(tutorialCounter == 10)
					 {
						 tutorialCounter = 1;
					 }
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 tutorialSkipButton = new MyButton("skip", "skip", "skip");
			 tutorialSkipButton.setSize(rearrangeX(222), rearrangeY(200));
			 tutorialSkipButton.setPosition(rearrangeX(1680), rearrangeY(880));
			 stage.addActor(tutorialSkipButton);
			 tutorialSkipButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Closing the tutorial moves the arrows off screen and restores the HUD
					 // buttons. It then applies the same start-wave check as the tower tree's hide
					 // arrow.
					 tutorialArrowRightButton.setPosition(-500, -500);
					 tutorialArrowLeftButton.setPosition(-500, -500);
					 managedAllButtnsClickEvent(true);
					 if(PathFinder.numberOfWave == 0 && once || PathFinder.monsters.size() != 0)
					 {
						 startNextWaveButton.setPosition(-500, -500);
					 }
					 drawTutorial = false;
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 zoomButtonImage = new Image(myButtonsTextures.findRegion("zoombutton"));
			 zoomButtonImage.setSize(
					 rearrangeX(TowerConstants.zoomButtonImageWidth), 
					 rearrangeY(TowerConstants.zoomButtonImageHeight));
			 zoomButtonImage.setPosition(
					 rearrangeX(TowerConstants.zoomButtonImagePositionX), 
					 rearrangeY(TowerConstants.zoomButtonImagePositionY));
			 // the zoom image is split into two invisible buttons, left half zooms in, right half zooms out
			 zoomIn = new Button();
			 // For an image 200 units wide at x 1700, zoomIn covers x 1700 to 1800 and zoomOut
			 // covers 1800 to 1900, both over the full image height.
			 zoomIn.setBounds(
					 (int) zoomButtonImage.getX(), 
					 (int) zoomButtonImage.getY(), 
					 (int) zoomButtonImage.getWidth() / 2, 
					 (int) zoomButtonImage.getHeight());
			 stage.addActor(zoomIn);
			 zoomIn.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // The click only plays a sound; the zoom itself happens in Update for as long
					 // as the button is held.
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 zoomOut = new Button();
			 zoomOut.setBounds(
					 (int) zoomButtonImage.getX() + (int) zoomButtonImage.getWidth() / 2, 
					 (int) zoomButtonImage.getY(), 
					 (int) zoomButtonImage.getWidth() / 2, 
					 (int) zoomButtonImage.getHeight());
			 stage.addActor(zoomOut);
			 zoomOut.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 if(isSoundOn)
					 {
						 MyButton.mp3SoundForButtons.play(0.3f);
					 }
				 }
			 });
			 yesSoundButton = new MyButton("on", "onclicked", "on");
			 yesSoundButton.setSize(
					 rearrangeX(TowerConstants.yesButtonWidth), 
					 rearrangeY(TowerConstants.yesButtonHeight));
			 yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(yesSoundButton);
			 yesSoundButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Turning sound on plays the click sound and restarts the looping in-game
					 // track at its set volume.
					 isSoundOn = true;
					 MyButton.mp3SoundForButtons.play(0.3f);
					 mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
					 mp3SoundForInGame.setLooping(true);
					 mp3SoundForInGame.play();
				 }
			 });
			 noSoundButton = new MyButton("off", "offclicked", "off");
			 noSoundButton.setSize(
					 rearrangeX(TowerConstants.noButtonWidth), 
					 rearrangeY(TowerConstants.noButtonHeight));
			 noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			 stage.addActor(noSoundButton);
			 noSoundButton.addListener(new ClickListener() {
				 @Override
				 public void clicked(InputEvent event, float x, float y) {
					 // Turning sound off stops the in-game track and the shared button sound. The
					 // click handlers check isSoundOn before they play anything.
					 mp3SoundForInGame.stop();
					 isSoundOn = false;
					 MyButton.mp3SoundForButtons.stop();
				 }
			 });
			 // On a first run the tutorial opens straight away, with the other buttons disabled.
			 if(istutorialSeen == 0)
			 {
				 managedAllButtnsClickEvent(false);
				 drawTutorial = true;
			 }
		 }
		 
		 /**
		  * Returns true on the wave-8 and the wave-16 change, so the wall explosion effect starts
		  * with each. Each change happens once per game because its flag is cleared here.
		  * resetAllGameData sets both flags back to true.
		  */
		 private static boolean isWallChanging()
		 {
			 boolean wallChanged = false;
			 if(PathFinder.numberOfWave == PathFinder.WAVES_PER_CHANGING && firstWallChanging)
			 {
				 walltexture = wallAndCornersTextureAtlas.findRegion("wall2");
				 // changeGridStatusForHole also records the hole's position in particleX and
				 // particleY, which checkIfWallNeedChanging reads right after this method returns
				 // true.
				 changeGridStatusForHole(14);
				 firstWallChanging = false;
				 wallChanged = true;
			 }
			 if(PathFinder.numberOfWave == 2 * PathFinder.WAVES_PER_CHANGING && secondWallChanging)
			 {
				 walltexture = wallAndCornersTextureAtlas.findRegion("wall3");
				 changeGridStatusForHole(40);
				 secondWallChanging = false;
				 wallChanged = true;
			 }
			 return wallChanged;
		 }
		 
		 /**
		  * Advances the wall effect by the frame time and draws it inside its own begin and end,
		  * so the batch must not already be begun. The effect's position comes from setPosition in
		  * checkIfWallNeedChanging.
		  */
		 private static void wallParticle(SpriteBatch batch, int x, int y)
		 {
			 wallparticleEffect.update(Gdx.graphics.getDeltaTime());
			 batch.begin();
			 wallparticleEffect.draw(batch, Gdx.graphics.getDeltaTime());
			 batch.end();
		 }
		 
		 /**
		  * Called on every game frame after the world batch has ended. On the frame the wall
		  * changes, it moves the effect to the new hole and starts it; after that it keeps drawing
		  * until the effect reports complete.
		  */
		 private static void checkIfWallNeedChanging(SpriteBatch batch)
		 {
			 if(isWallChanging())
			 {
				 wallparticleEffect.setPosition(particleX, particleY);
				 wallparticleEffect.start();
				 wallParticleStartTime = System.currentTimeMillis();
			 }
			 if(!wallparticleEffect.isComplete())
			 {
				 wallParticle(batch, particleX, particleY);
			 }
		 }
		 
		 // opens a hole in the wall at the given column so units can pass
		 private static void changeGridStatusForHole(int column)
		 {
			 // Clears four cells of the given column, rows 15 to 18, so PathFinder.grid must have
			 // at least 19 rows and that column.
			 for(int row = 15; row < 19; row++)
			 {
				 PathFinder.grid.get(row).get(column).gridStatus = 0;
				 PathFinder.grid.get(row).get(column).type = GridNode.GridType.NONE;
			 }
			 // The effect sits half a cell, 30 units at the 60-unit grid, to the right of the
			 // row-16 cell's X.
			 particleX = PathFinder.grid.get(16).get(column).X + GRID_SIZE / 2;
			 particleY = PathFinder.grid.get(16).get(column).Y;
		 }
		 
		 // scales a coordinate designed for a 1920 wide screen to the current width
		 public static float rearrangeX(float currentX)
		 {
			 // Converts a position laid out for a 1920-pixel width into current pixels through a
			 // percentage. On a 1280 wide screen, 960 gives 50 percent and then 640.
			 float percentFromPrimeWidth = currentX / 1920.0f * 100.0f;
			 return percentFromPrimeWidth / 100.0f * Gdx.graphics.getWidth();
		 }
		 
		 // scales a coordinate designed for a 1080 high screen to the current height
		 public static float rearrangeY(float currentY)
		 {
			 // Works the same way for height against 1080. On a 720 high screen, 540 gives 50
			 // percent and then 360.
			 float percentFromPrimeHeight = currentY / 1080.0f * 100.0f;
			 return percentFromPrimeHeight / 100.0f * Gdx.graphics.getHeight();
		 }


		/**
		 * Replaces the PathFinder; createButtons calls it once.
		 */
		public void LoadContent()
		{
			 pathFinder = new PathFinder(VIRTUAL_WIDTH,VIRTUAL_HEIGHT, GRID_SIZE);
		}

		/**
		 * Called from dispose; only shapeRenderer is freed here.
		 */
		public void UnloadContent()
		{
		    	 shapeRenderer .dispose();
		}

		/**
		 * Per-frame HUD and zoom update. render calls it only in the game branch, after
		 * handleInput and before the world is drawn.
		 */
		public void Update(float dt)
		{
			// Held zoom buttons change zoom by 0.01 per frame. Zooming in stops once zoom drops
			// below 0.65, so the button can reach about 0.64, and handleInput clamps the upper end
			// on the next frame.
			if(zoomIn.isPressed() && camera.zoom >= 0.65)
			{
				camera.zoom -= 0.01;
			}
			if(zoomOut.isPressed() && camera.zoom >= 0.64)
			{
			 camera.zoom += 0.01;
			}
			// Both buttons are placed on every frame from flags that other code sets. Those flags,
			// not single setPosition calls, decide whether the buttons can be seen and tapped.
			if(upgradeSpecialTowerButtonIsShown)
			{
				upgradeSpecialTowerButton.setPosition(rearrangeX(TowerConstants.upgradeSpecialTowerButtonX),
						rearrangeY(TowerConstants.upgradeSpecialTowerButtonY));
			}else 
			{
				upgradeSpecialTowerButton.setPosition(rearrangeX(-100), rearrangeY(-100));
			}
			
			if(PathFinder.specialCombineButtonTowersHide)
			{
				buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
			}else
			{
				buttonForSpecialCombining.setPosition(rearrangeX(TowerConstants.buttonForSpecialCombiningX),
						rearrangeY(TowerConstants.buttonForSpecialCombiningY));
			}
			// Recomputes the camera matrices after the zoom change. render has already handed
			// batch this frame's matrix, so the new zoom is drawn from the next frame, while
			// unproject in the touch handlers uses it at once.
			camera.update();
			
		}
		public void PauseUpdate(float dt)
		{
	         
	    }

	    private void resetMenu() 
	    {
	       
	    }
	    /**
	     * Must run between batch2.begin and end. The short up bar goes with the shown side bar and
	     * the full-width one with the hidden bar.
	     */
	    private void upBarDraw()
	    {
	    	if(sideBarIsShow)
	    	{
	    		batch2. draw(
						myButtonsTextures.findRegion("upbar"),
						rearrangeX(TowerConstants.shapeUpBarX),
						rearrangeY(TowerConstants.shapeUpBarY),
						rearrangeX(TowerConstants.shapeUpBarWidth),
						rearrangeY(TowerConstants.shapeUpBarHeight)
						);
	    	}else
	    	{
	    		batch2. draw(
						myButtonsTextures.findRegion("upbarfull"),
						rearrangeX(TowerConstants.shapeUpBarX),
						rearrangeY(TowerConstants.shapeUpBarY),
						rearrangeX(TowerConstants.shapeUpBarFullWidth),
						rearrangeY(TowerConstants.shapeUpBarHeight)
						);
	    		
	    	} 
	    }
	    /**
	     * One frame: the two loading phases come first, then the PAUSE or RUN branch. In RUN the
	     * game is drawn in layers: the world with batch, then the up bar, the HUD and the
	     * information panels with batch2, then the menu, buttons and tutorial, and last the tower
	     * tree.
	     */
	    @Override
		public void render() 
	    {
			// the loading screen is shown for a few frames before the buttons and textures are created
			if(isTimerStart)
			{
				 // startTime is 0 on the first call, so this test fails and the next lines set
				 // startTime to now. That first call returns through isFirstLoadingFrame without
				 // drawing, and later calls draw the loading picture until 200 ms have passed.
				 if((System.currentTimeMillis() < startTime + 200))
			    		{
					 	 // stateTime1 advances only during the loading phases.
					 	 stateTime1 += 0.69f * (Gdx.graphics.getDeltaTime()); 
					 	batch2.begin();
					 	batch2.draw(loadingScreen,0,0, rearrangeX(1920), rearrangeY(1080));
			    		batch2.end();
			    			return;
			    		}
				 startTime = System.currentTimeMillis();
				 if(isFirstLoadingFrame) {isFirstLoadingFrame = false; 
				 return;}
				 // After the 200 ms, startTime is set again, all assets and buttons are built in
				 // this one frame, and the 300 ms second phase starts.
				 createButtons();
				 startTime1 = System.currentTimeMillis();
				 isTimerStart = false;
			}
			
			if(isTimerStart1)
			{
				 
				  if((System.currentTimeMillis() < startTime1 + 300))
			    		{
					  		stateTime1 += 0.95f * (Gdx.graphics.getDeltaTime());
					  		batch2.begin();
					  		batch2.draw(loadingScreen,0,0, rearrangeX(1920), rearrangeY(1080));
					  		batch2.end();
			    			return;
			    		}else
			    		{
				
				// The loading picture is freed once the second phase ends.
				loadingScreen.dispose();
				// The input setup and the end of the loading sequence happen only inside this
				// test. If it returns false, isTimerStart1 stays set and this block runs again on
				// the next frame.
				if(loadingScreen.isManaged())
				{
	            gestureDetector = new GestureDetector(this);
	            // The first two setInputProcessor calls are replaced by the last one, which is the
	            // one in effect.
	            this.multiplexer = new InputMultiplexer(this, gestureDetector);
	            Gdx.input.setInputProcessor(this.multiplexer);
	            Gdx.input.setInputProcessor(this);
				Gdx.input.setCatchBackKey(true);
				// This local multiplexer shadows the field of the same name. The Stage gets each
				// event first, so a touch it handles, such as a tap on a button, stops there. This
				// object's touch methods return false, so other touches go on to the new
				// GestureDetector for pan and pinch.
				InputMultiplexer multiplexer = new InputMultiplexer();
				multiplexer.addProcessor(stage);
				multiplexer.addProcessor(this);
				multiplexer.addProcessor(new GestureDetector(this));
				Gdx.input.setInputProcessor(multiplexer);
				isTimerStart1 = false;
				}
				
			}
			}
			// PAUSE only pauses both tracks and, when it was opened from the menu button or the
			// back key, draws the reset menu; nothing in the world moves.
			switch (state) 
		    {
	         case PAUSE:
	        	 mp3SoundForInGame.pause();
	        	 mp3SoundForStartMenu.pause();
	        	 if(backToMainMenuButtonIsClicked)
	        	 {
	        		 batch2.begin();
	        		 batch2.draw(resetMenu, rearrangeX(TowerConstants.resetMenuPositionX),
	        				 rearrangeY(TowerConstants.resetMenuPositionY),
	        				 rearrangeX(TowerConstants.resetMenuWidth),
	        				 rearrangeY(TowerConstants.resetMenuHeight));
	        		 resetButton.draw(batch2, 1);
	        		 resumeButton.draw(batch2,1);
	        		 yesSoundButton.draw(batch2, 1);
	        		 noSoundButton.draw(batch2, 1);
	        		 batch2.end();
	        	 }
	        	 break;
	         case RUN:
	        	 // The game is won when numberOfWave has reached 40, no further wave is pending
	        	 // and no monsters are left.
	        	 if(PathFinder.numberOfWave == 40 && !PathFinder.startNextWave && PathFinder.monsters.size() == 0)
	        	 {
	        		 youWin = true;
	        	 }
	                 // Winning is checked before losing, and a win counts only with lives left.
	                 // Both screens end the frame with break, so nothing else is drawn or updated
	                 // until a touch resets the game.
	                 if(youWin && PathFinder.playerLives > 0)
	                  {
	                	 // The result picture is loaded once per game; resetAllGameData disposes
	                	 // it and re-arms this flag.
	                	 if(winOrLoseOnlyOnceCreateTexture)
	                	 {
	                		 gemTdPicture= new Texture(Gdx.files.internal("youwin.jpg"));
	                		 winOrLoseOnlyOnceCreateTexture = false;
	                	 }
	                	 
	                	 batch2.begin();
	                	
	                	 batch2.draw(gemTdPicture, TowerConstants.tutorialPicturePositionX, 
	        					 TowerConstants.tutorialPicturePositionY, rearrangeX(TowerConstants.tutorialPictureWidth), 
	        					 rearrangeY(TowerConstants.tutorialPictureHeight));
	                	 batch2.end();
	                	 // isTouched is true for as long as a finger is down, so the reset runs on
	                	 // the first frame of the touch. resetAllGameData clears youWin and
	                	 // returns to the menu.
	                	 if(Gdx.input.isTouched())
	     				{
	     					resetAllGameData();
	     				}
	                break;
	                  }else if(PathFinder.playerLives <= 0)
	                  {
	                 	 if(winOrLoseOnlyOnceCreateTexture)
	                 	 {
	                 		gemTdPicture= new Texture(Gdx.files.internal("youlose.jpg"));
	                 		 winOrLoseOnlyOnceCreateTexture = false;
	                 	 }
	                	 batch2.begin();
	                	 batch2.draw(gemTdPicture, TowerConstants.tutorialPicturePositionX, 
	        					 TowerConstants.tutorialPicturePositionY, rearrangeX(TowerConstants.tutorialPictureWidth), 
	        					 rearrangeY(TowerConstants.tutorialPictureHeight));
	                	 batch2.end();
	                	if(Gdx.input.isTouched())
	 				   	{
	 					   resetAllGameData();
	 				   	}
	                	 break;
	                  }
	        
	        	 // The menu track plays while the menu is shown and the in-game track after that,
	        	 // each only when sound is on; play is called on every frame.
	        	 if(isSoundOn) {
	            if(isMenuAlive)
	            {
	              	mp3SoundForStartMenu.play();
	            }else
	            {
	            	mp3SoundForInGame.play();
	            } }
	            
	            // The screen is cleared to red, so any area the background picture does not cover
	            // shows red.
	            Gdx.gl.glClearColor(1, 0, 0, 1);
	            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	            // The very first RUN frame after loading only clears the screen. The flag is
	            // static, and resetAllGameData sets it false.
	            if(isLoadingScreenAlive)
	            {
	            isLoadingScreenAlive = false;
	            break;
	            }
	            // Runs once after the start click: the grid is rebuilt at 60-unit cells over the
	            // whole world before the first game frame draws it.
	            if(startButtonClicked)
	            {
	            startButtonClicked = false;
	            GRID_SIZE = 60;	
				pathFinder.createGridForDifferentSize(VIRTUAL_WIDTH,VIRTUAL_HEIGHT, GRID_SIZE);
				pathFinder.createAllGrid(
				false,
				PathFinder.LEFT_BOUNDARY_MAP, 
				PathFinder.RIGHT_BOUNDARY_MAP, 
				PathFinder.TOP_BOUNDARY_MAP, 
				PathFinder.BOTTOM_BOUNDARY_MAP, 
				VIRTUAL_WIDTH,
				VIRTUAL_HEIGHT, 
				GRID_SIZE);
	            mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
	            mp3SoundForInGame.setLooping(true);
	            }
	            
	            // Camera order on each frame: keyboard moves and clamps first, then the limits
	            // from create are applied, then the matrices go to batch and to both shape
	            // renderers.
	            handleInput();
			    adjustCameraWhenZooming();
			    batch.setProjectionMatrix(camera.combined);
			    shapeRenderer.setProjectionMatrix(camera.combined);
			    shapeRenderer1.setProjectionMatrix(camera1.combined);
			    // The Stage is updated for button presses but not drawn; the buttons are drawn by
			    // hand below.
			    stage.act(Gdx.graphics.getDeltaTime());
	            if(!isMenuAlive)
	            {
	            Update(Gdx.graphics.getDeltaTime());
	            mp3SoundForStartMenu.stop();
	            batch.begin();
	            
	         	// The background is drawn at the world origin in world units, so it moves and
	         	// scales with the camera.
	         	batch.draw(background, 0, 0);
	             stateTime += 0.69f * (Gdx.graphics.getDeltaTime());
	             	
					// DrawGrid gets the last touch in world units and the start-wave button.
					pathFinder.DrawGrid(
					screenXForTouchDown, 
					screenYForTouchDown,
					startNextWaveButton);
					
					// The interstitial flag re-arms on any wave that is not a multiple of the
					// constant. Once a multiple is reached, the wave is not 0 and all monsters are
					// gone, the ad shows one time, and only if the controller reports a network.
					if(PathFinder.numberOfWave % PathFinder.LEVELS_BY_TO_SHOW_INTERSTITIAL_AD != 0)
					{
						runAddOnlyOncePerLevels = true;
					}
					  if(PathFinder.numberOfWave != 0 && PathFinder.monsters.size() ==  0 && PathFinder.numberOfWave % PathFinder.LEVELS_BY_TO_SHOW_INTERSTITIAL_AD == 0 
							  && runAddOnlyOncePerLevels)
					  {
						  runAddOnlyOncePerLevels = false;
						if(adsController != null && adsController.isNetworkAvailable())
							{ 
							adsController.showInterstitialAd(new Runnable() {
								@Override
                              public void run() {
                             }
                      });
							}
					  }
				
					
					batch.end();
					/******************DRAW WALL TEXTURE ***************/
					batch.begin();
		            // The wall picture is drawn at world point (461, 889); isWallChanging swaps
		            // its region.
		            batch.draw(walltexture, 461, 889);
		            batch.end();
		             checkIfWallNeedChanging(batch);
		            /****************** END DRAW WALL TEXTURE **************/
		            if(PathFinder.monsters.size() == 0 && touchDrag)
		            {
		    			inventory.item.getItemdCost();
		            }
		             for(int i = 0; i < Monsters.monstersPath.size; i++){
		             }
		             // isDrawChance follows sideBarIsShow on every frame.
		             if(sideBarIsShow)
		             {
		            	 isDrawChance = true;
		             }else
		             {
		            	 isDrawChance = false;
		             }
			         // The world is drawn in passes so that layers stack: tower planes, then stone
			         // planes, then monster movement, then stone textures, then tower bodies,
			         // ranges and bullets, and last monsters, corners and the up bar.
			         for (int i = 0; i <  PathFinder.allTowerForDraw.size(); i++) 
			         {
			        	 if( PathFinder.allTowerForDraw.get(i)!= null)
			        	 PathFinder.allTowerForDraw.get(i).drawTowerPlane(batch,
			        			 GRID_SIZE, stateTime); 
			        
			         }
			         for (int i = 0; i <  PathFinder.arrayOfStones.size; i++)
			         {
			        	 if( PathFinder.arrayOfStones.get(i)!= null)
			        	 PathFinder.arrayOfStones.get(i).drawStonePlane(shapeRenderer,batch,batch2,buttonForRemoveRocks);
			         }
			        	 // Each living monster is checked and moved. While stopMoveWhenDestroyPath
			        	 // is false, && skips the move call, so monsters are not moved. When the
			        	 // move returns true, the monster goes to deadMonsters and the loop
			        	 // breaks, so index k is not reused after the list shifts, and monsters
			        	 // after it are not moved in this frame.
			        	 if(PathFinder.monsters.size() != 0)
			        	 {	 
		            	 for (int k = 0; k < PathFinder.monsters.size(); k++)
		            	  {
		            		
		            		 PathFinder.monsters.get(k).monsteIsLive();
		            			 if(ViewPort.stopMoveWhenDestroyPath
		            					 && PathFinder.monsters.get(k).swiftlyMovingUnitsFromPointToPoint(
		            					 PathFinder.grid,
		            					 Monsters.monstersPath,
		            					 shapeRenderer, 
		            					 mp3SoundForDeadMonster))
		            			 {
		            				 PathFinder.deadMonsters.add(PathFinder.monsters.get(k));
		            				 PathFinder.monsters.remove(k);
		            				 break;
		            			 }
		 	            }
			         }
			         for (int i = 0; i <  PathFinder.arrayOfStones.size; i++)
			         {
			        	 if( PathFinder.arrayOfStones.get(i)!= null)
			        	 {
			        		
			        	 PathFinder.arrayOfStones.get(i).drawStoneTexture(shapeRenderer,batch, batch2, buttonForRemoveRocks);
			        	 }
			         } 
			         for (int i = 0; i <  PathFinder.allTowerForDraw.size(); i++) 
			         {
			        	 if( PathFinder.allTowerForDraw.get(i)!= null)
			        	 PathFinder.allTowerForDraw.get(i).drawTower(batch,
			        			 GRID_SIZE, stateTime); 
			        	 // A true result from specialCombineTowers ends the whole render call
			        	 // here, so later layers, the HUD and the menu are not drawn in that
			        	 // frame.
			        	 if( PathFinder.allTowerForDraw.get(i).specialCombineTowers(
			        			 screenXForTouchDown, 
			        			 screenYForTouchDown))
			        	 {
			        		 return;
			        	 }
			         } 
			        
		          
			        
			         for (int i = 0; i <  PathFinder.allTowerForDraw.size(); i++) 
			         {
			        	 if( PathFinder.allTowerForDraw.get(i)!= null)
			        	 {
			        		
			        	 PathFinder.allTowerForDraw.get(i).drawRangeTower(shapeRenderer, 
			        			 screenXForTouchDown, screenYForTouchDown,batch);
			        	 
			        	 batch.begin();
		        		 // On waves that are a multiple of NUMBER_OF_WAVE_FOR_FLY_UNITS, only the
		        		 // air, lazer, ekanite and opal towers draw bullets from this first group;
		        		 // on other waves only the crit, bouncing, star ruby and gold towers do.
		        		 // The towers tested after this if and else draw bullets on every wave.
		        		 if(PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLY_UNITS == 0)
		        		 {
		        			 
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof AirTower)
		        			 {
		        	((AirTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof LazerTower)
		        			 {
		        				((LazerTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof EkaniteTower)
		        			 {
		        				((EkaniteTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof OpalTower)
		        			 {
		        				((OpalTower) PathFinder.allTowerForDraw.get(i)).drawLuckySniperTowerBullets(PathFinder.monsters,batch);
		        			 }
		        		 }else
		        		 {
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof CritTower)
		        			 {
		        			((CritTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof BouncingTower)
		        			 {
		        				((BouncingTower) PathFinder.allTowerForDraw.get(i)).drawBouncingTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof StarRubyTower)
		        			 {
		        				((StarRubyTower) PathFinder.allTowerForDraw.get(i)).drawLuckySniperTowerBullets(PathFinder.monsters,batch);
		        			 }
		        			 if(PathFinder.allTowerForDraw.get(i)instanceof GoldTower)
		        			 {
		        				((GoldTower) PathFinder.allTowerForDraw.get(i)).drawBouncingTowerBullets(PathFinder.monsters,batch);
		        			 }
              }
		        		 
		        		 if(PathFinder.allTowerForDraw.get(i)instanceof SlowTower)
		 	        	  {
		        			((SlowTower) PathFinder.allTowerForDraw.get(i)).drawSlowTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if(PathFinder.allTowerForDraw.get(i)instanceof MultipleTower)
		 	        	  {
		        			((MultipleTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if( PathFinder.allTowerForDraw.get(i)instanceof IncreaseTower)
		 	        	  {
		        			((IncreaseTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if( PathFinder.allTowerForDraw.get(i)instanceof LuckySniperTower)
		 	        	  {
		        			((LuckySniperTower) PathFinder.allTowerForDraw.get(i)).drawLuckySniperTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 
		        		 if( PathFinder.allTowerForDraw.get(i)instanceof SilverTower)
		 	        	  {
		        			((SilverTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if( PathFinder.allTowerForDraw.get(i)instanceof MalachiteTower)
		 	        	  {
		        			((MalachiteTower) PathFinder.allTowerForDraw.get(i)).
		        			drawMultipleTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if(PathFinder.allTowerForDraw.get(i)instanceof JadeTower)
		 	        	  {
		        			((JadeTower) PathFinder.allTowerForDraw.get(i)).
		        			drawTowerBullets(PathFinder.monsters,batch);
		 	        	  }
		        		 if( PathFinder.allTowerForDraw.get(i)instanceof SapphireTower)
		 	        	  {
		        			((SapphireTower) PathFinder.allTowerForDraw.get(i)).
		        			drawSlowTowerBullets(PathFinder.monsters,batch);
		 	        	  }
			        	 }
			        	 batch.end();
			         }
			         
			         // On non-fly waves monsters are drawn here, under the corner pictures and the
			         // up bar. On fly waves the loop further down draws them after the up bar, so
			         // they appear on top.
			         if(PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLY_UNITS != 0 && PathFinder.monsters.size() != 0)
			         {
		            	 for (int i = 0; i < PathFinder.monsters.size(); i++)
		            	  {
			        	 PathFinder.monsters.get(i).drawMonsters(batch, shapeRenderer, stage);
		          }}
			         
			         // Corner pictures at fixed world points, drawn over the map, towers and
			         // ground monsters.
			         batch.begin();
			         batch.draw(
			        		 wallAndCornersTextureAtlas.findRegion("cornerleftdown"),
			        		 0, 0);
			         batch.draw(
			        		 wallAndCornersTextureAtlas.findRegion("cornerrightdown"),
			        		 2702,
			        		 0);
			         batch.draw(
			        		 wallAndCornersTextureAtlas.findRegion("cornerrightup"),
			        		 2435,
			        		 1507);
			         batch.draw(
			        		 wallAndCornersTextureAtlas.findRegion("cornerleftup"),
			        		 0,
			        		 1551);
			         batch.draw(
			        		 wallAndCornersTextureAtlas.findRegion("cornermiddle"),
			        		 1541,
			        		 965);
			         batch.end();
			         batch2.begin();
			         
			         upBarDraw();
			         batch2.end();
			
			         if(PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLY_UNITS == 0 && PathFinder.monsters.size() != 0)
			         {
		            	 for (int i = 0; i < PathFinder.monsters.size(); i++)
		            	  {
			        	 PathFinder.monsters.get(i).drawMonsters(batch, shapeRenderer, stage);
		          }}
			        
			         // Each stone gets batch2 and the remove button here, after every world layer.
			         for (int i = 0; i <  PathFinder.arrayOfStones.size; i++)
	                 {
	                	 if( PathFinder.arrayOfStones.get(i)!= null)
	                	 PathFinder.arrayOfStones.get(i).drawStoneButoonForRemove(shapeRenderer,batch2, buttonForRemoveRocks);
	                 }
			         // The inventory is drawn only while the side bar is shown and neither the
			         // tutorial nor the tower tree is open.
			         if(!drawTutorial && !drawTowerTree && sideBarIsShow) 
			         {
			        		 inventory.drawInventory(batch2, 
			        				 inventory.getAllItems(),
			        				 shapeRenderer1, 
			        				 font1, 
			        				 font2,
			        				 font3, 
			        				 font4,
			        				 font5,
			        				 font6,
			        				 font7);
					}
			         if(drawConformationBuildTower)
			         {
			        	 drawConformationTower(shapeRenderer, batch2, setGridNodePointx, setGridNodePointy);
			         }
			         
			         	// Monster information panels are skipped while isDrawTowerInformation is
			         	// set, and the tower panels below are skipped while
			         	// isDrawMonsterInformation is set.
			         	if(PathFinder.monsters.size() != 0)
			         {
		            	 for (int i = 0; i < PathFinder.monsters.size(); i++)
		            	  {
		            		 if(!isDrawTowerInformation)
		            			 {
		            				 PathFinder.monsters.get(i).drawInformationTextForMonster(batch2, shapeRenderer1, 
		            						 screenXForTouchDown, 
		            						 screenYForTouchDown,
		            						 font1,
		            						 font2,
		            						 font3,font4,font5);
		            		 
		            			 }
		            		 
				        	 }
			         }
			         
			         for (int i = 0; i <  PathFinder.allTowerForDraw.size(); i++) 
			         {
			        	 if( PathFinder.allTowerForDraw.get(i)!= null && !isDrawMonsterInformation
			        			 && drawBothInformationsForTower)
			        	 {
			        	    PathFinder.allTowerForDraw.get(i).drawInformationTextForTower(batch2,shapeRenderer1, 
			        			 screenXForTouchDown, screenYForTouchDown,
			        			 font1, font2, font3, font4, font5, font6, font7);
			        	    drawBothInformationsForTower = true;
			        	 }
			        	 
			         } 
			         
			         // Each dead monster in the list gets the Stage, batch2, the inventory, the
			         // death sound and the camera on every frame.
			         if(PathFinder.deadMonsters.size != 0)
			        	 {
			        	 for(Monsters monster : PathFinder.deadMonsters)
			        	 {
					     
			        	  monster.drawMonsterSoulAndCreateStone( stage,batch2, inventory,
			        			  mp3SoundForDeadMonster, camera);
			        	 
			        	  
			        	 } 
			        	
			        	 }
			       // The drag preview is drawn only while a drag is away from the side bar and the
			       // player can still pay for the selected item. Errors from the grid highlight
			       // are printed, and the preview sprite is still drawn.
			       if (touchDrag && PathFinder.playerGold >= inventory.item.getItemdCost()) {
			        	   try {
			        		 pathFinder.drawOnMouseGridTower(screenXForTouchDrag, screenYForTouchDrag, shapeRenderer, 
					        					 batch,horizontalGreenTexture, verticalGreenTexture, horizontalRedTexture,
					        					 verticalRedTexture);
			        	  } catch (IndexOutOfBoundsException e) {
			        		  System.out.println("IndexOutOfBoundsException on drawOnMouseGridTower in Viewport");
			        	  }catch(Exception e){ System.out.println("exception on drawOnMouseGridTower in Viewport");}
			        	  batch.begin();
			        	  placeTowerImage.draw(batch, 1);
			        	  batch.end();
			         }
			       
			                        
			         
	            }
	            
	            // Runs the block-path explosion sequence, one grid node at a time, while Monsters
	            // raises its flag; drawParticleAndDestroyAllRocksAndTowers lowers the flag when it
	            // is done.
	            if(Monsters.startDrawParticalAndDestroyAllRocksAndTowers)
		        {
	             batch.begin();
	            drawParticleAndDestroyAllRocksAndTowers(batch, Monsters.allGridsForRemove);
	            
	            batch.end();
	            
		         }
	            
	            // drawMenu draws only while isMenuAlive is set, but batch2 is begun here on every
	            // RUN frame.
	            batch2.begin();
	            drawMenu();
	            batch2.end();
	            if(!isMenuAlive) 
	            { 
	            	batch2.begin();
	            	 // The start, quit and difficulty buttons are moved off once after Start;
	            	 // while the menu is shown, drawMenu places the difficulty buttons itself.
	            	 if(hideTheMenuOnlyOnce)
	            	 {
	            		 quitButton.setPosition(-500, -500);
	            		 easyButton.setPosition(-500, -500);
	            		 normalButton.setPosition(-500, -500);
	            		 expertButton.setPosition(-500, -500);
	            		 startButton.setPosition(-500,-500);
	            		 hideTheMenuOnlyOnce = false;
	            	 }
	            	 pathFinder.drawCurrentPlayerGold(batch2);
			         pathFinder.drawCurrentPlayerLives(batch2);
			         pathFinder.drawCurrentLevel(batch2);
			         upgradeSpecialTowerButton.draw(batch2, 1);
			         // This draws an atlas region, not the button actor: the buylivesklicked
			         // region while stopDrawButtonBuyMoreLive is set and the buylives region
			         // otherwise, both at the buy button's place and size.
			         if(stopDrawButtonBuyMoreLive)
			         {
			         batch2.draw(
							 myButtonsTextures.findRegion("buylivesklicked"), 
							 rearrangeX(TowerConstants.buyLivesButtonX),
							 rearrangeY(TowerConstants.buyLivesButtonY),
							 rearrangeX(TowerConstants.buyLivesButtonWidth),
							 rearrangeY(TowerConstants.buyLivesButtonHeight)
							 );
			         }else
			         {
				         batch2.draw(
								 myButtonsTextures.findRegion("buylives"), 
								 rearrangeX(TowerConstants.buyLivesButtonX),
								 rearrangeY(TowerConstants.buyLivesButtonY),
								 rearrangeX(TowerConstants.buyLivesButtonWidth),
								 rearrangeY(TowerConstants.buyLivesButtonHeight)
								 );
			         }
			         
			         // While drawSpecialCombineAlert is set, the specialcombineclicked region is
			         // drawn over the special-combine button's place.
			         if(drawSpecialCombineAlert)
			         {
			        	 batch2.draw(
			 					 myButtonsTextures.findRegion("specialcombineclicked"),
			 					 rearrangeX(TowerConstants.buttonForSpecialCombiningX),
			 					 rearrangeY(TowerConstants.buttonForSpecialCombiningY),
			 					 rearrangeX(TowerConstants.specialCombiningButtonWidth),
			 					 rearrangeY(TowerConstants.specialCombiningButtonHeight)
			 					 );
			         }
			         startNextWaveButton.draw(batch2, 1);
			         buttonForSpecialCombining.draw(batch2, 1); 
			         zoomButtonImage.draw(batch2, 1);
			         backToMainMenuButton.draw(batch2, 1);
			         hideRightSideBarArrowButton.draw(batch2, 1);
			         showRightSideBarArrowButton.draw(batch2,1);
			         hideLeftSideBarArrowButton.draw(batch2,1);
			         showLeftSideBarArrowButton.draw(batch2,1);
			         
			         if(drawTutorial)
			         {
			        	 
			        	// Any value outside 1 to 9 keeps the previous picture; the arrow handlers
			        	// keep the counter within 1 to 9.
			        	switch(tutorialCounter){
			        	case 1: tutorialPicture = tutorialPicture1; break; 
			        	case 2: tutorialPicture = tutorialPicture2; break; 
			        	case 3: tutorialPicture = tutorialPicture3; break; 
			        	case 4: tutorialPicture = tutorialPicture4; break; 
			        	case 5: tutorialPicture = tutorialPicture5; break; 
			        	case 6: tutorialPicture = tutorialPicture6; break; 
			        	case 7: tutorialPicture = tutorialPicture7; break; 
			        	case 8: tutorialPicture = tutorialPicture8; break; 
			        	case 9: tutorialPicture = tutorialPicture9; break; 
			        	default: break;
			        	}
			        	    batch2.draw(tutorialPicture, TowerConstants.tutorialPicturePositionX, 
		        	    		TowerConstants.tutorialPicturePositionY, rearrangeX(TowerConstants.tutorialPictureWidth),
		        	    		rearrangeY(TowerConstants.tutorialPictureHeight));
			        	    tutorialArrowRightButton.draw(batch2,1);
		        	    	tutorialArrowLeftButton.draw(batch2,1);
		        	    	tutorialSkipButton.draw(batch2,1);
			         }else
			         {
			        	 towerTreeButton.draw(batch2,1);
				         tutorialButton.draw(batch2, 1);
			         }
				     
				     batch2.end();
				     // The tower tree is drawn last, after batch2 has ended, and tutorialAnimation
				     // is skipped while it is open.
				     if(drawTowerTree)
				     {
				    	 towerTree.drawTowerTree(shapeRenderer1,
				    			 batch2,
				    			 towerTreeHideButton,
				    			 myTowersTextures,
				    			 towerTree.allItems);
				     }
			          
	            }
	            
	            // The tutorial hint is drawn only in the game, while no tower tree, pause menu or
	            // tutorial is open.
	            if(!isMenuAlive && !drawTowerTree && !drawResetMenu && !drawTutorial)
	            {
	            	 tutorialAnimation();
	            }
		        break;
	         default:
	        	 break;
		    }
	    }
	    private void drawConformationTower(ShapeRenderer shape, SpriteBatch batch, int pointx,int pointy) 
		{
		}
	    /**
	     * Shows a hint after five seconds without a touch while no monsters are alive, and any
	     * touch restarts the wait. The hint is the first unmet step: select a tower, drag it, use
	     * special combine if its button is shown, then start the wave.
	     */
	    private void tutorialAnimation() 
	    {
	    	if(Gdx.input.isTouched())
			{
	    		pointerAnimationStartTime = System.currentTimeMillis();
			}
			
			if(System.currentTimeMillis() >= pointerAnimationStartTime + timeAfterDrawTutorialAnimation
					&& PathFinder.monsters.size() == 0)
			{
				batch2.begin();
				if(!isTowerSelected)
				{
					
				    	
					batch2.draw(
							myButtonsTextures.findRegion("selecttower"), 
							TowerConstants.selectTowerX, 
							TowerConstants.selectTowerY,
							TowerConstants.selectTowerWidth, 
							TowerConstants.selectTowerHeight);
					
				}else if(!isTowerDraged)
				{
					// The drag hint turns one degree every second frame and wraps after 119, so at
					// 60 frames per second one sweep from 0 to 119 takes 4 seconds.
					rotateCounterChecker++;
					if(rotateCounterChecker % 2 == 0)
					{
					rotateCounter++;
					rotateCounterChecker  = 0;
	                if(rotateCounter >= 120){rotateCounter = 0;}}
					// The rotation origin is a hundredth of the hint's width and height, close to
					// its lower left corner.
					batch2.draw(
							myButtonsTextures.findRegion("draganddroptower"), 
							TowerConstants.dragTowerX, 
							TowerConstants.dragTowerY,
							TowerConstants.dragTowerWidth / 100.0f, 
	                        TowerConstants.dragTowerHeight / 100.0f,
							TowerConstants.dragTowerWidth,
							TowerConstants.dragTowerHeight,
							 1,
							  1,
                             rotateCounter);
					
					} else if(!isSpecialCombineUsed && !PathFinder.specialCombineButtonTowersHide)
					{
							batch2.draw(
							myButtonsTextures.findRegion("specialcombinetower"), 
							TowerConstants.specialCombineX, 
							TowerConstants.specialCombineY,
							TowerConstants.specialCombineWidth, 
							TowerConstants.specialCombineHeight);
						
					} else if(!isWaveStarted)
					{
						
						batch2.draw(
								myButtonsTextures.findRegion("startthewavetower"), 
								TowerConstants.startWaveX,
								TowerConstants.startWaveY,
								TowerConstants.startWaveWidth,
								TowerConstants.startWaveHeight);
					}
				batch2.end();
		    	}
	    	 }
	    
	    
	    
	    /**
	     * Enables or disables the HUD buttons together through visibility, but moves the
	     * start-wave button by position: true always puts it at its place and false moves it off.
	     * Callers that must keep it hidden move it again afterwards.
	     */
	    private void managedAllButtnsClickEvent(boolean state)
	    {
	    	towerTreeButton.setVisible(state);
	    	tutorialButton.setVisible(state);
	    	hideLeftSideBarArrowButton.setVisible(state);
	    	zoomButtonImage.setVisible(state);
	    	buttonForSpecialCombining.setVisible(state);
	    	backToMainMenuButton.setVisible(state);
	    	if(state)
	    	{
	    		startNextWaveButton.setPosition(
		    	 rearrangeX(TowerConstants.startWaveButtonX),
		    	 rearrangeY(TowerConstants.startWaveButtonY));
	    	}else
	    	{
	    		startNextWaveButton.setPosition(
		    	 -500,
		    	 -500);
	    	}
	    	resetButton.setVisible(state);
	    	buttonForBuyMoreLive.setVisible(state);
	    	zoomIn.setVisible(state);
	    	zoomOut.setVisible(state);
	    }
	   
	    
	    /**
	     * Clamps negative lives and negative gold to 0.
	     */
	    private void sendToGooglePlayLeaderboard()
	    {
	    	if(PathFinder.playerLives < 0)
        	{
        		PathFinder.playerLives = 0;
        	}
        	if(PathFinder.playerGold < 0)
        	{
        		PathFinder.playerGold = 0;
        	}
	    }
	    /**
	     * Debug grid view. Each cell gets its row and column as text, drawn inside its own batch
	     * begin and end, and a rectangle that is green where gridStatusFly is -2 and red
	     * elsewhere. shapeRenderer has to be begun by the caller for the rectangles.
	     */
	    private void drawGrid() {
	    	 for (int y = 0; y < PathFinder.grid.size; y++) 
	            {
		            for (int x = 0; x < PathFinder.grid.get(y).size; x++) 
		            {
		            	batch.begin();
		    			fontGrid.draw(
		    					batch,
		    					y + ", " + x,
		    					PathFinder.grid.get(y).get(x).X,
		    					PathFinder.grid.get(y).get(x).Y);
		    			batch.end();
		    			if(PathFinder.grid.get(y).get(x).gridStatusFly == -2)
		    			{
		    				 shapeRenderer.setColor(Color.GREEN);
		 		        	 shapeRenderer.rect(PathFinder.grid.get(y).get(x).X, PathFinder.grid.get(y).get(x).Y, GRID_SIZE, GRID_SIZE);
		    			}else
		    			{
		    				 shapeRenderer.setColor(Color.RED);
		 		        	 shapeRenderer.rect(PathFinder.grid.get(y).get(x).X, PathFinder.grid.get(y).get(x).Y, GRID_SIZE, GRID_SIZE);
		    			}
		            }
	            }
	    }
	    
        /**
         * Draws the main menu into a batch2 that is already begun and keeps only the current
         * difficulty's button on screen. The menu music starts on the first menu frame and the
         * banner shows once per menu visit.
         */
        public void drawMenu()
		{
			if(isMenuAlive)
			{
				if(starSoundForMenu)
				{ 
	             if(isSoundOn) {
				 mp3SoundForStartMenu.setVolume(VOLUME_MP3_FOR_STARTMENU);
				 mp3SoundForStartMenu.setLooping(true);
				 mp3SoundForStartMenu.play();}
				 starSoundForMenu = false;
				}
				if(adsControllerOnceWithoutRenderSpam && adsController != null)
				{
				 adsController.showBannerAd();
				 adsControllerOnceWithoutRenderSpam = false;
				}
				batch2.draw(backgroundMenu, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
				// Keeps the upgrade button hidden while the menu is up, since Update positions it
				// from this flag.
				upgradeSpecialTowerButtonIsShown = false;
					startButton.draw(batch2, 1); 
					quitButton.draw(batch2, 1);
					if(isEasy)
					{
						easyButton.draw(batch2, 1);
						easyButton.setPosition(rearrangeX(TowerConstants.easyButtonPositionX),
								rearrangeY(TowerConstants.easyButtonPositionY));
						normalButton.setPosition(-500, -500);
						expertButton.setPosition(-500, -500);
						
					}else if(isNormal)
					{
						normalButton.draw(batch2, 1);
						easyButton.setPosition(-500, -500);
						normalButton.setPosition(rearrangeX(TowerConstants.normalButtonPositionX),
								rearrangeY(TowerConstants.normalButtonPositionY));
						expertButton.setPosition(-500, -500);
					}else if(isExpert)
					{
						expertButton.draw(batch2, 1);
						easyButton.setPosition(-500, -500);
						normalButton.setPosition(-500, -500);
						expertButton.setPosition(rearrangeX(TowerConstants.expertButtonPositionX),
								rearrangeY(TowerConstants.expertButtonPositionY));
					}
				} 
		
		} 

		/**
		 * Frees the music, atlases, batches, Stage and menu picture, then exits and interrupts the
		 * current thread. The tower atlas and the game background are freed only once the game has
		 * been started.
		 */
		@Override
		public void dispose() 
		{
			mp3SoundForInGame.dispose();
			mp3SoundForStartMenu.dispose();
			 myButtonsTextures.dispose();
			if(!isMenuAlive){
			 myTowersTextures.dispose();
		     background.dispose();
		    } ;
		     batch.dispose();
		     batch2.dispose();
		     UnloadContent();
		     stage.dispose();
		     backgroundMenu.dispose();
		     Gdx.app.exit();
		     Thread.currentThread().interrupt();
		     
			
		}

		/**
		 * Only the viewport follows the new size. The camera limits from create and the button
		 * positions already set with rearrangeX and rearrangeY keep their values.
		 */
		@Override
		public void resize(int width, int height)
		{
		    viewport.update(width, height);;
		}
		
	    /**
	     * Moves the place-tower circle to x -100 and clears sideBarIsShow, which alone stops
	     * touchDown from starting a drag, then swaps the right bar's arrows.
	     */
	    public void hideSideBar()
	    {
	    	Inventory.boundingCircleForPlaceTower.setPosition(-100,0);
	    	sideBarIsShow = false;
	    	hideRightSideBarArrowButton.setPosition(
					rearrangeX(-100),
					rearrangeY(-100));
			 showRightSideBarArrowButton.setPosition(
					rearrangeX(TowerConstants.showRightSideBarArrowButtonX),
					rearrangeY(TowerConstants.showRightSideBarArrowButtonY));
	    }
	    /**
	     * Puts the place-tower circle back on the inventory's drag object with radius
	     * rearrangeX(100), about 66.7 pixels on a 1280 wide screen, and swaps the arrows back.
	     */
	    public void showSideBar()
	    {
	    	Inventory.boundingCircleForPlaceTower.set(
	    			inventory.getDrawggableOnbjectX(),
	    			inventory.getDrawggableOnbjectY(),
	    			rearrangeX(100));
	    	sideBarIsShow = true;
	    	showRightSideBarArrowButton.setPosition(
					rearrangeX(-100),
					rearrangeY(-100));
	    	hideRightSideBarArrowButton.setPosition(
					rearrangeX(TowerConstants.hideRightSideBarArrowButtonX),
					rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
	    }
		/**
		 * In the game the back key opens the pause menu, as the menu button does; on the main menu
		 * it calls dispose, which exits. Either way it returns false.
		 */
		@Override
		public boolean keyDown(int keycode) 
		{
		if(keycode == Input.Keys.BACK)
		{
			if(!isMenuAlive)
			{
				if(isSoundOn)
				{
				MyButton.mp3SoundForButtons.play(0.3f);
				}
				resetButton.setPosition(
				rearrangeX(TowerConstants.resetButtonPositionX),
				rearrangeY(TowerConstants.resetButtonPositionY)
				);
				resumeButton.setPosition(
				rearrangeX(TowerConstants.resumeButtonPositionX),
				rearrangeY(TowerConstants.resumeButtonPositionY)
				);
				noSoundButton.setPosition(
				rearrangeX(TowerConstants.noButtonPositionX),
				rearrangeY(TowerConstants.noButtonPositionY)
				);
				yesSoundButton.setPosition(
				rearrangeX(TowerConstants.yesButtonPositionX),
				rearrangeY(TowerConstants.yesButtonPositionY)
				);
				backToMainMenuButtonIsClicked = true;
				drawResetMenu = true;
				state = State.PAUSE;
				pauseGame = false;
			}else
			{
				dispose();
			}
		}
			return false;
		}
	    
		@Override
		public boolean keyUp(int keycode) 
		{
			return false;
		}

		@Override
		public boolean keyTyped(char character)
		{
			return false;
		}
		/**
		 * Raw screen point of the last touch, kept in statics.
		 */
		private static  int screenXTouchDown;
		private static  int screenYTouchDown;
		/**
		 * Set by hideLeftBar and cleared by showLeftBar. While it is false, each touchDown puts
		 * the tutorial and tower tree buttons back at their places.
		 */
		private static boolean isLeftBarHide = false;
		/**
		 * Inventory.boundingCircleForPlaceTower is tested in screen space with Y flipped,
		 * because input Y grows downward. For example, on a 1080 high screen, screenY 1000 becomes
		 * 80 from the bottom. Everything else uses world coordinates from camera.unproject.
		 */
		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button)
		{
			// The touch flags of PathFinder, TowerTreeItem and InventoryItem are raised on every
			// touch; touchUp and touchDragged lower InventoryItem's flag.
			PathFinder.touchDown = true;
			TowerTreeItem.touchDown = true;
			InventoryItem.touchDown = true;
			screenXTouchDown = screenX;
			screenYTouchDown = screenY;
			// unproject turns the screen point into world units through the current zoom and
			// position, and the result is truncated to int.
			Vector3 worldCoordinates = camera.unproject(
					new Vector3(screenX,screenY,0));
			screenXForTouchDown = (int) worldCoordinates.x;
			screenYForTouchDown = (int) worldCoordinates.y;
			if(!isLeftBarHide)
			{
				tutorialButton.setPosition(
						rearrangeX(TowerConstants.tutorialButtonPositionX),
						rearrangeY(TowerConstants.tutorialButtonPositionY));
				towerTreeButton.setPosition(
				rearrangeX(TowerConstants.towerTreeButtonPositionX),
				rearrangeY(TowerConstants.towerTreeButtonPositionY));
			}
			// A drag starts only outside the tutorial and the tower tree, with the side bar shown,
			// inside the place-tower circle, with enough gold for the selected item and while no
			// monster is alive.
			if(!drawTutorial && !drawTowerTree &&
					sideBarIsShow && 
					 Inventory.boundingCircleForPlaceTower.contains(screenX , 
							 Gdx.graphics.getHeight() - screenY)
					 && PathFinder.playerGold >= inventory.item.getItemdCost() && 
					 PathFinder.monsters.size() == 0
						)
		    {
		    	isTowerDraged = true;
		    	screenXForTouchDrag = (int) worldCoordinates.x;
				screenYForTouchDrag = (int) worldCoordinates.y;
				// Snaps the point to a cell: at the 60-unit grid, world x 250 gives column 4, and
				// the preview goes to 240. stopMovementOutOfMap may change both indexes before
				// they are used.
				int pointX  = screenXForTouchDrag /  GRID_SIZE ;
		        int pointY  = screenYForTouchDrag / GRID_SIZE;
		        PathFinder.isPlacementOnPermittedSportCorrectShapeLine = true;
		        stopMakeScrollWhenButtonIsNotChecked = false;
		        int [] pontXAndPointYRecalculate =  PathFinder.stopMovementOutOfMap(
		        		pointX, pointY);
		        pointX = pontXAndPointYRecalculate[0];
		        pointY = pontXAndPointYRecalculate[1];
		    	placeTowerImage.setRegion(texturemy.findRegion(inventory.item.getItemObjectReprezentByCurrentSlot()));
		    	placeTowerImage.setPosition(GRID_SIZE * pointX, GRID_SIZE * pointY);
		    	showPalceTowerImageIfIsTouch = false;
		    	touchDown = true;
		    }else
		    {
		    	stopMakeScrollWhenButtonIsNotChecked = true;
		    }
			// A second cell index from the same touch is used for tower selection on every touch,
			// whether a drag started or not.
			int pointX  = screenXForTouchDown /  GRID_SIZE ;
	        int pointY  = screenYForTouchDown / GRID_SIZE;
			if(!isMenuAlive)
			{
				PathFinder.checkWhetherAnyTowerIsNotTouched(
						 pointX, 
						 pointY, 
						 screenXForTouchDown, 
						 screenYForTouchDown,
						 PathFinder.grid);
			}
			// The remove-stone button is taken off on every touch. The stone check then runs only
			// while no monster is alive and only after the first wave, and it receives the button.
			buttonForRemoveRocks.setPosition(-500, -500);
			if(PathFinder.monsters.size() == 0)
		    {
		    	if(!isMenuAlive && PathFinder.numberOfWave != 0)
			    { 	
							Stone.checkIfTheStoneIsTouched(
							screenXForTouchDown, 
							screenYForTouchDown,
							screenX,
					        screenY,
					        PathFinder.arrayOfStones,
					        buttonForRemoveRocks,
					        camera);
						
			    } 
		    }
				
				
			// Every monster is unselected first; the next loop then stops at the first monster
			// whose touch check returns true.
			for (int j = 0; j < PathFinder.monsters.size(); j++) 
			{
			PathFinder.monsters.get(j).setIsTouched(false);
			}
			
				
				for (int j = 0; j < PathFinder.monsters.size(); j++) 
				{
					if(PathFinder.monsters.get(j).checkIfTheMonsterIsTouched(
							screenXForTouchDown, 
							screenYForTouchDown))
					{
						break;
					}
				}
			
			// Returning false passes the touch on to the GestureDetector that follows in the
			// multiplexer.
			return false;
		}

		/**
		 * Places the dragged tower on release when touchDragged last saw the finger away from the
		 * side bar; otherwise it cancels the preview.
		 */
		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button)
		{
			
			Vector3 worldCoordinates = camera.unproject(
					new Vector3(
							screenX,
							screenY,
							0));
			InventoryItem.touchDown = false;
			drawPriceList = false;
			// The drop point comes from the release position, not from the last drag event.
			screenXForTouchDrag = (int) worldCoordinates.x;
			screenYForTouchDrag = (int) worldCoordinates.y;
			if(touchUp && touchDrag)
			{
				int pointX  = screenXForTouchDrag /  GRID_SIZE ;
		        int pointY  = screenYForTouchDrag / GRID_SIZE;
		        int [] pontXAndPointYRecalculate =  PathFinder.stopMovementOutOfMap(
		        		pointX, pointY);
		        pointX = pontXAndPointYRecalculate[0];
		        pointY = pontXAndPointYRecalculate[1];
		        
		        try
		        {
		        	setGridNodePointx =pointX;
		        	setGridNodePointy = pointY;
		            // SetGridNode marks the cell UNPASSABLE, using the inventory and the
		            // start-wave button. Any exception is printed, and the side bar still comes
		            // back.
		            pathFinder.SetGridNode(
		            		setGridNodePointx, 
		            		setGridNodePointy, 
		            		GridNode.GridType.UNPASSABLE, 
		            		inventory,
		            		startNextWaveButton);
		        }catch(IndexOutOfBoundsException e)
		        {
		        	System.out.println(" IndexOutOfBoundsException in SetGridNode");
		        }catch(Exception e)
		        {
		        	System.out.println(" Exception in SetGridNode");
		        }
		        showSideBar();
		        // The item levels are recalculated after every placement attempt.
		        inventory.item.calculateWitchLevelAchieve(inventory.getAllItems());
		        showPalceTowerImageIfIsTouch = true;
		        placeTowerImage.setPosition(-400, -400);
				touchDown = false;
				touchUp = false;
				touchDrag = false;
			}else
			{
				// Scrolling stays off after a plain tap until the next touchDown that does not
				// start a tower drag. A drag released back over the bar places nothing and brings
				// the bar back.
				if(placeTowerImage != null){showPalceTowerImageIfIsTouch = true;placeTowerImage.setPosition(-400, -400);}
				if(touchDown) showSideBar();
				touchDown = false;
				stopMakeScrollWhenButtonIsNotChecked = false;
			}
			
			
			return false;
		}
		private void showConformationBuildTowerButtons(int pointX, int pointY)
		{
		}
		private void hideConformationBuildTowerButtons()
		{
		}
		
		/**
		 * Moves the tower preview with the finger while a side-bar drag is active, and hides the
		 * side bar on each move.
		 */
		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer)
		{
			Vector3 worldCoordinates = camera.unproject(
					new Vector3(screenX,screenY,0));
			InventoryItem.touchDown = false;
			
			// This touchDown is the field set by the touchDown method, not the method itself.
			if(touchDown){
			 screenXForTouchDrag = (int) worldCoordinates.x;
			 screenYForTouchDrag = (int) worldCoordinates.y;
			 int pointX  = screenXForTouchDrag /  GRID_SIZE ;
		     int pointY  = screenYForTouchDrag / GRID_SIZE;
              int [] pontXAndPointYRecalculate =  PathFinder.stopMovementOutOfMap(
		        		pointX, pointY);
		        pointX = pontXAndPointYRecalculate[0];
		        pointY = pontXAndPointYRecalculate[1];
		        
		        	   placeTowerImage.setPosition(GRID_SIZE * pointX, GRID_SIZE * pointY);
		        
		        hideSideBar();
				
			   // The flags set here decide whether touchUp places the tower. hideSideBar has moved
			   // the drop area away, so a release back over the bar is tested at the area's own place.
			   if(Vector2.dst(screenX, Gdx.graphics.getHeight() - screenY, inventory.getDrawggableOnbjectX(),
					   inventory.getDrawggableOnbjectY()) <= rearrangeX(100))
			   { 
				   touchUp = false;
				   touchDrag = false;
			   }else
			   {
				   touchUp = true;
				   touchDrag = true;
			   }
		    } 
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) 
		{
			return false;
		}

		/**
		 * Returning true stops mouse-wheel events here, and the camera zoom does not react to the
		 * wheel.
		 */
		@Override
		public boolean scrolled(float amountX, float amountY)
		{
			return true;
		}

		@Override
		public boolean touchDown(float x, float y, int pointer, int button)
		{
			return false;
		}

		@Override
		public boolean tap(float x, float y, int count, int button)
		{
			return false;
		}

		@Override
		public boolean longPress(float x, float y) 
		{
			return false;
		}

		@Override
		public boolean fling(float velocityX, float velocityY, int button)
		{
			return false;
		}

		@Override
		public boolean panStop(float x, float y, int pointer, int button)
		{
			return false;
		}
		/**
		 * Each pinch event compares the finger distance with the previous event's distance.
		 * Spreading the fingers zooms in by 0.02 while zoom is at least 0.65, and pinching them
		 * zooms out by 0.02. For example, distances of 300 and then 320 lower zoom from 0.70 to
		 * 0.68.
		 */
		@Override
		public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2)
		{
		     distanceBetweenFingersOnPinch = Math.
		    		 sqrt((Math.pow(pointer2.x - pointer1.x, 2) + Math.pow(pointer2.y - pointer1.y, 2)));
		    		 
		     // The reference distance is set only when it is 0, and pinchStop does not reset it,
		     // so the first event of a later pinch compares with the last distance of the previous
		     // pinch.
		     if(firstTimeDistanceBetweenFingersOnPinch ==  0)
		     {
		    	 firstTimeDistanceBetweenFingersOnPinch = distanceBetweenFingersOnPinch;
		     }
		     
		     if(firstTimeDistanceBetweenFingersOnPinch < distanceBetweenFingersOnPinch)
		     {
		    	 if(camera.zoom >= 0.65){camera.zoom -= 0.02;}
		    	 firstTimeDistanceBetweenFingersOnPinch = distanceBetweenFingersOnPinch;
		     }else if(firstTimeDistanceBetweenFingersOnPinch > distanceBetweenFingersOnPinch)
		     {
		    	 if(camera.zoom >= 0.64){ camera.zoom += 0.02;}
		    	 firstTimeDistanceBetweenFingersOnPinch = distanceBetweenFingersOnPinch;
		     }
		     
		return true;
		}

		@Override
		public void pinchStop()
		{
		}
	
		@Override
		public boolean zoom(float initialDistance, float distance) 
		{
			return true;
		}

		/**
		 * Drags the map with the finger. deltaX is negated and the screen deltaY, which grows
		 * downward, is used as is, so the world follows the finger. The shift is in world units
		 * without zoom scaling, and it happens only after the menu and while scrolling is allowed.
		 */
		@Override
		public boolean pan(float x, float y, float deltaX, float deltaY) 
		{
			if(!isMenuAlive && stopMakeScrollWhenButtonIsNotChecked){
            camera.translate(-deltaX, deltaY);}
			return true;
		}
		/**
		 * Pulls the camera centre back onto the limits from create: when x is 900 and leftBound is
		 * 992, the adjustment is -92 and x becomes 992. The limits do not change with zoom.
		 */
		public void adjustCameraWhenZooming() {
		
			  if (camera.position.x <= leftBound) {
			   float cameraAdjustX = camera.position.x - leftBound;
			   camera.position.x -= cameraAdjustX;
			  } else if (camera.position.x >= rightBound) {
			   float cameraAdjustX = camera.position.x - rightBound;
			   camera.position.x -= cameraAdjustX;
			  }

			  if (camera.position.y >= upperBound) {
			   float cameraAdjustY = camera.position.y - upperBound;
			   camera.position.y -= cameraAdjustY;
			  } else if (camera.position.y <= lowerBound) {
			   float cameraAdjustY = camera.position.y - lowerBound;
			   camera.position.y -= cameraAdjustY;
			  }
		      
		}
		
		/**
		 * Keyboard control: A zooms out by 0.02 a frame, plus another 0.03 once zoom is at least
		 * 0.65; Q zooms in by 0.02 while zoom is at least 0.65; the arrow keys move the camera 3
		 * world units a frame. Zoom and position are clamped afterwards.
		 */
		private void handleInput() 
		{
			if(Gdx.input.isKeyPressed(Input.Keys.A)){ camera.zoom += 0.02; 
			if(camera.zoom >= 0.65){camera.zoom += 0.03;}
			}  
		if(Gdx.input.isKeyPressed(Input.Keys.Q) && 
				camera.zoom >= 0.65){camera.zoom -= 0.02;}
		
		if(Gdx.input.isKeyPressed(Input.Keys.LEFT))
		camera.translate(-3.0f,0.0f,0.0f);
			                
		if(Gdx.input.isKeyPressed(Input.Keys.RIGHT))
		camera.translate(3.0f,0.0f,0.0f);    
			        
		if(Gdx.input.isKeyPressed(Input.Keys.DOWN))
		camera.translate(0.0f,-3.0f,0.0f);
			                
		if(Gdx.input.isKeyPressed(Input.Keys.UP))
		camera.translate(0.0f,3.0f,0.0f);
			
			// Keeps zoom between 0.1 and the zoom at which the view is as wide as the world: 3232
			// / 1920 is about 1.68 on a 1920 wide screen.
			camera.zoom = MathUtils.clamp(camera.zoom, 0.1f, VIRTUAL_WIDTH/camera.viewportWidth);
			
		     float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
		     float effectiveViewportHeight = camera.viewportHeight * camera.zoom;
		
		    // The centre stays half a view inside the world, with 4 more units at the top. At zoom
		    // 1 on 1920 by 1080, x stays within 960 to 2272 and y within 540 to 1876;
		    // adjustCameraWhenZooming then applies its own tighter limits.
		    camera.position.x = MathUtils.clamp(camera.position.x, 
		    		effectiveViewportWidth / 2f, 
		    		VIRTUAL_WIDTH - effectiveViewportWidth / 2f);
		    camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f,
		                                VIRTUAL_HEIGHT - 4 - effectiveViewportHeight / 2f);
		} 
		/**
		 * Called by the platform when the app is paused; in PAUSE, render pauses both tracks and
		 * stops moving the game.
		 */
		public void pause()
		{
			 state = State.PAUSE;
		}
		
		/**
		 * Returns to RUN only if the pause menu is not open, so a pause menu that was shown before
		 * the app was paused stays up.
		 */
		public void resume()
		{
			if(!backToMainMenuButtonIsClicked)
			{
			state = State.RUN;
			
			}
			
		} 
		/**
		 * Screen callbacks with empty bodies; the game runs through the ApplicationListener
		 * methods.
		 */
		@Override
		public void show() 
		{
			
			
		}


		@Override
		public void render(float delta) 
		{
			
			
		}


		@Override
		public void hide() 
		{
			
			
		}
		
		/**
		 * Returns to a fresh main menu. It rebuilds the inventory, clears the shared PathFinder
		 * and Monsters lists and counters, restores gold, lives and difficulty, puts the menu
		 * buttons back and ends in RUN.
		 */
		private void resetAllGameData()
		{
			// The grid is built here, but PathFinder.grid is emptied further down; the Start click
			// leads render to rebuild it before the next game.
			pathFinder.createAllGrid(
				false, 
				PathFinder.LEFT_BOUNDARY_MAP, 
				PathFinder.RIGHT_BOUNDARY_MAP, 
				PathFinder.TOP_BOUNDARY_MAP, 
				PathFinder.BOTTOM_BOUNDARY_MAP,
				VIRTUAL_WIDTH,
				VIRTUAL_HEIGHT, 
				GRID_SIZE);
			once = true;
			// The wall and its change flags go back to the first stage, so isWallChanging can fire
			// again in the next game.
			walltexture = wallAndCornersTextureAtlas.findRegion("wall1");
            Monsters.bufferStartPointX = 0;
            Monsters.bufferStartPointY = 0;
            Monsters.bufferEndPointX = 0;
            Monsters.bufferEndtPointY = 0;
			Monsters.startPointX = 0;
			Monsters.startPointY = 0;
			Monsters.endPointX = 0;
			Monsters.endtPointY = 0;
			firstWallChanging = true;
			secondWallChanging = true;
			PathFinder.isDown = false;
			PathFinder.isUp = false;
			PathFinder.isLeft = false;
			PathFinder.isRight = false;
			tutorialCounter = 1;
			adsControllerOnceWithoutRenderSpam = true;
			Inventory.tower = null;
			// The menu picture was freed on Start, so it is loaded again for the menu.
			backgroundMenu = new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
			// Must match the inventory built in createButtons.
			inventory = new Inventory(
					1000,
					0,
					744,
					1080,
					45, 
					90, 
					150, 
					150, 
					150, 
					250,
					150,
					50,
					4,
					"8_1_1",
					"8_1_1",
					"8_1_1",
					"notenoughgold",
					8,
					texturemy);
			inventory.addItems(new InventoryItem(
					PathFinder.slowTowerCost,
					"1_1_1",
					"1_1_1",
					"1_1_1",
					"",
					PathFinder.slowTowerCost * 3,
					"1_2_1",
					"1_2_1",
					"1_2_1",
					"",
					PathFinder.slowTowerCost * 6,
					"1_3_1",
					"1_3_1",
					"1_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.bouncingTowerCost,
					"2_1_1",
					"2_1_1",
					"2_1_1",
					"",
					PathFinder.bouncingTowerCost * 3,
					"2_2_1",
					"2_2_1",
					"2_2_1",
					"",
					PathFinder.bouncingTowerCost * 6,
					"2_3_1",
					"2_3_1",
					"2_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.multipleTowerCost,
					"3_1_1",
					"3_1_1",
					"3_1_1",
					"",
					PathFinder.multipleTowerCost * 3,
					"3_2_1",
					"3_2_1",
					"3_2_1",
					"",
					PathFinder.multipleTowerCost * 6,
					"3_3_1",
					"3_3_1",
					"3_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.critTowerCost,
					"4_1_1",
					"4_1_1",
					"4_1_1",
					"",
					PathFinder.critTowerCost * 3,
					"4_2_1",
					"4_2_1",
					"4_2_1",
					"",
					PathFinder.critTowerCost * 6,
					"4_3_1",
					"4_3_1",
					"4_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.lazerTowerCost,
					"5_1_1",
					"5_1_1",
					"5_1_1",
					"",
					PathFinder.lazerTowerCost * 3,
					"5_2_1",
					"5_2_1",
					"5_2_1",
					"",
					PathFinder.lazerTowerCost * 6,
					"5_3_1",
					"5_3_1",
					"5_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.icreaseTowerCost,
					"6_1_1",
					"6_1_1",
					"6_1_1",
					"",
					PathFinder.icreaseTowerCost * 3,
					"6_2_1",
					"6_2_1",
					"6_2_1",
					"",
					PathFinder.icreaseTowerCost * 6,
					"6_3_1",
					"6_3_1",
					"6_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.airTowerCost,
					"7_1_1",
					"7_1_1",
					"7_1_1",
					"",
					PathFinder.airTowerCost * 3,
					"7_2_1",
					"7_2_1",
					"7_2_1",
					"",
					PathFinder.airTowerCost * 6,
					"7_3_1",
					"7_3_1",
					"7_3_1",
					""
					));
			inventory.addItems(new InventoryItem(
					PathFinder.luckySniperTowerCost,
					"8_1_1",
					"8_1_1",
					"8_1_1",
					"",
					PathFinder.luckySniperTowerCost * 3,
					"8_2_1",
					"8_2_1",
					"8_2_1",
					"",
					PathFinder.luckySniperTowerCost * 6,
					"8_3_1",
					"8_3_1",
					"8_3_1",
					""
					));
		    inventory.getStackOFStones().clear(); 
			howManyMonstwerDie = 0;
			PathFinder.flagLoadTextureOnce = true;
			PathFinder.loadCretureTextureForCase0("texturegod.txt");
			youWin = false;
			// playerLives gets 15 here and is overwritten further down with playerLivesAfterReset.
			PathFinder.playerLives = 15; 
			mp3SoundForInGame.stop();
			firstWallChanging = true;
			secondWallChanging = true;
			// Towers, stones, monsters, monster paths, the grid and the path-search lists are all
			// emptied; render and the touch handlers read these static lists.
			PathFinder.allTowerForDraw.clear();
			PathFinder.allTowerForDraw.clear();
			PathFinder.arrayOfStones.clear();
			PathFinder.monsters.clear();
			Monsters.monstersPath.clear();
			Monsters.monstersPathIfNotFoundPath.clear();
			PathFinder.grid.clear();
			PathFinder.openPath.clear();
			PathFinder.closedPath.clear();
			PathFinder.finalPath.clear();
			// Gold and lives come from the after-reset values held in PathFinder.
			PathFinder.playerGold = PathFinder.playerGoldAfterReset ;
			PathFinder.playerLives = PathFinder.playerLivesAfterReset;
			// Chipped goes back to 100, and Flawed, Normal, Flawless and Perfect go back to 0.
			PathFinder.chanceForDifferentLevelTowers  = 0;
			PathFinder.Chipped = 100.0f;
			PathFinder.Flawed = 0.0f;
			PathFinder.Normal = 0.0f;
			PathFinder.Flawless = 0.0f;
			PathFinder.Perfect = 0.0f;
			// The win or lose picture is freed and its flag re-armed, so the next result loads a
			// new picture.
			if(gemTdPicture!=null)
			gemTdPicture.dispose();
			winOrLoseOnlyOnceCreateTexture = true;
			 isMenuAlive = true;
			 showPalceTowerImageIfIsTouch = true;
			 isEasy = true;
			 isNormal = false;
			 isExpert = false;
			 stopPlacingRocksWhenCombining = false;
			 buttonForKeepIsClicked = false;
			 buttonForCombineIsClicked = false;
			 buttonForSpecialCombineIsClicked = false;
			 stopMakeTowerWhenButtonIsNotChecked = false;
			 stopMakeTowerWhenButtonIsNotChecked = false;
			 stopMakeScrollWhenButtonIsNotChecked = true;
			 buttonToPlaceTheTowersIsClickedForHideButton = false;
			 stopDrawButtonForIncreaseChance = true;
			 whenOneTowerIsChosenFromallTowerForDrawPlaced = false;
			 oneTowerIsAlreadyCombinedForTheRound = true;
			 Paused = false;
			 Muted = false;
			 upgradeSpecialTowerButtonIsShown = false;
			 sideBarIsShow = true;
			 whenUnitsStartToRun = false;
			 nextLine = false;
			 pauseGame = true;
			 isMenuAlive = true;
			 drawTowerTree = false;
			 drawTutorial = false;
			 drawPriceList = false;
			 hideTheMenuOnlyOnce = false;
			 startButtonClicked = false;
			 isDrawingGrid = false;
			 upgradeButtonForSpecialTowerIsClicked = false;
			 // Keeps the skip frame that follows loading from running again.
			 isLoadingScreenAlive = false;
			 drawResetMenu = false;
			 yesButtonIsClicked = false;
			 backToMainMenuButtonIsClicked = false;
			 noButtonIsClicked = false;
			 stoping = true;
			 PathFinder.nextUniqueGroupNumber = 0;
			 noSoundButton.setPosition(
					 rearrangeX(-100),
					 rearrangeY(-100));
			 yesSoundButton.setPosition(
					 rearrangeX(-100),
					 rearrangeY(-100));
			 resetButton.setPosition(
					 rearrangeX(-100),
					 rearrangeY(-100));
			 resumeButton.setPosition(
					 rearrangeX(-100),
					 rearrangeY(-100));
			 backToMainMenuButtonIsClicked = false;
			 yesButtonIsClicked = true;
			 drawResetMenu = false;
			 drawSpecialCombineAlert = false;
			 // Start and quit go back to their menu places; drawMenu places the difficulty
			 // buttons.
			 quitButton.setPosition(
		    		rearrangeX(TowerConstants.tutorialMenuButtonPositionX), 
		    		rearrangeY(TowerConstants.tutorialMenuButtonPositionY)); 
				 startButton.setPosition(
		    		rearrangeX(TowerConstants.startButtonPositionX), 
		    		rearrangeY(TowerConstants.startButtonPositionY)); 
				 PathFinder.combineButtonTowersHide =  true;
				 PathFinder.specialCombineButtonTowersHide = true;
				 PathFinder.keepButtonTowersHide = true;
				 PathFinder.countHowManyMonstersAreCreated = 0;
				 PathFinder.nextMonsterSpawn = -1;
				 PathFinder.startNextWave = false;
				 PathFinder.StartX = -1;
				 PathFinder.StartY = -1;
				 PathFinder.EndX = -1;
				 PathFinder.EndY = -1;
				 PathFinder.Found = 1;
				 PathFinder.NonExistant = 0;
				 PathFinder.nextMonsterSpawn = -1;
				 PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;
				 PathFinder.countwhichPositionFreeToSetNewCordinateForNextRock = 0;
				 PathFinder.getFirstValueOfCount = 0;
				 PathFinder.flagForGetFirstValue  = true;
				 PathFinder.chanceForDifferentLevelTowers  = 0;
				 // The wave counter restarts at 0. The start-wave checks, the win test and the
				 // wall changes all read it.
				 PathFinder.numberOfWave = 0;
				 buttonToPlaceTheTowersIsClickedForHideButton = false;
				 PathFinder.flagForGetFirstValue = true;
				 PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;
				 // Lets drawMenu start the menu music again.
				 starSoundForMenu = true;
				 state = State.RUN;
				 hideRightSideBarArrowButton.setPosition(
							rearrangeX(TowerConstants.hideRightSideBarArrowButtonX),
							rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
				 showRightSideBarArrowButton.setPosition(
							rearrangeX(-100),
							rearrangeY(-100));
		}
		
		
		/**
		 * Hides the left-bar buttons by moving them to (-500, -500); touchDown leaves them there
		 * while isLeftBarHide is set.
		 */
		private void hideLeftBar()
		{
			isLeftBarHide = true;
			towerTreeButton.setPosition(-500,-500);
   		tutorialButton.setPosition(-500,-500);
   		startNextWaveButton.setPosition(-500, -500);
		}
		
		/**
		 * Puts the left-bar buttons back. The start-wave button returns only when once is false
		 * and no monster is alive.
		 */
		private void showLeftBar()
		{
			isLeftBarHide = false;
			tutorialButton.setPosition(
					rearrangeX(TowerConstants.tutorialButtonPositionX),
					rearrangeY(TowerConstants.tutorialButtonPositionY));
			towerTreeButton.setPosition(
			rearrangeX(TowerConstants.towerTreeButtonPositionX),
			rearrangeY(TowerConstants.towerTreeButtonPositionY));
			if(once == false && PathFinder.monsters.size() == 0)
			 {
			 startNextWaveButton.setPosition(
		    	 rearrangeX(TowerConstants.startWaveButtonX),
		    	 rearrangeY(TowerConstants.startWaveButtonY));
			 }
		}
		
		/**
		 * Plays one explosion per grid node in turn and clears each node's tower, or its rock when
		 * no tower stands there; the node list must not be empty. With two nodes: the first call
		 * loads the effect and handles node 0, completion moves counter to 1 and handles node 1,
		 * and the next completion makes counter 2, equal to the size, which disposes the effect,
		 * empties the list and resets the flags.
		 */
		private void drawParticleAndDestroyAllRocksAndTowers(SpriteBatch batch, Array<GridNode> allGridsForRemove)
		{
			if(onliFirstTime)
			{
				counter++;
				particleExplosion.load(
						Gdx.files.internal("effects/explosion.party"), 
						Gdx.files.internal("effects"));
				// The effect is placed one cell, 60 units, to the right of and above the node's X
				// and Y.
				particleExplosion.setPosition(
						allGridsForRemove.get(counter).X + GRID_SIZE, 
						allGridsForRemove.get(counter).Y + GRID_SIZE);
				particleExplosion.start();
				
				
				if(checkWhatIsThisTowerOrRock
						(true,allGridsForRemove.get(counter)))
				{	
         			Stone.removeRockForBlockPathAnimation(
         					PathFinder.arrayOfStones,  
							allGridsForRemove.get(counter));
				}
				onliFirstTime = false;
			}
			// While the effect runs, it is drawn on every frame; on the frame it completes,
			// nothing is drawn and the next node starts instead.
			if(particleExplosion.isComplete())
			{
				counter++;
				if(counter < allGridsForRemove.size)
				{
				particleExplosion.setPosition(
						allGridsForRemove.get(counter).X + GRID_SIZE, 
						allGridsForRemove.get(counter).Y + GRID_SIZE);
				particleExplosion.start();
				
				
				if(checkWhatIsThisTowerOrRock(
						true,
						allGridsForRemove.get(counter)))
				{
       			   Stone.removeRockForBlockPathAnimation(
       					PathFinder.arrayOfStones,
						allGridsForRemove.get(counter));
				}
				}
		     // When the last node is done, stopMoveWhenDestroyPath lets render move monsters
		     // again, and Monsters.OncePerWave is set back to true.
		     if(counter == allGridsForRemove.size)
				{
		    	 particleExplosion.dispose();
		    	 allGridsForRemove.clear();
		    	 onliFirstTime = true;
		    	 counter = -1;
		    	 stopMoveWhenDestroyPath = true;
		    	 Monsters.startDrawParticalAndDestroyAllRocksAndTowers = false;
				 Monsters.OncePerWave = true;
				}
			}else
			{
				particleExplosion.draw(batch, Gdx.graphics.getDeltaTime());
			}
			
		}
		/**
		 * Removes the first tower whose grid point equals the node's X and Y, frees the grid under
		 * it and returns false. It returns true when no tower stands there, and the caller then
		 * removes a rock instead.
		 */
		public static boolean checkWhatIsThisTowerOrRock(
				Boolean terminateTower,
				GridNode curretPosition)
		{
			boolean noTowerFound = true;
			
				for(int i = 0; i < PathFinder.allTowerForDraw.size(); i++)
				{
				
					if(PathFinder.allTowerForDraw.get(i).getxAxisPoint() ==  
							(curretPosition.X ) && 
						PathFinder.allTowerForDraw.get(i).getyAxisPoint() ==  
						(curretPosition.Y) )
					{
						PathFinder.allTowerForDraw.remove(
								PathFinder.allTowerForDraw.get(i));
						PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(
								curretPosition);
						
						noTowerFound = false;
						break;
					}
				}
			return noTowerFound;
		}
		
}
