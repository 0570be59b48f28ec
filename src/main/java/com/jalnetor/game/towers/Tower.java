/*
 * Holds one tower's position, damage, range, level and kills, and drives its shooting, drawing,
 * special combining and special-tower upgrades. On every call drawTowerBullets waits out the
 * cooldown, picks one monster inside the range circle and passes it to moveBulletToTarget, which
 * steps the bullet and its particle effect toward that monster, deals damage on arrival and
 * restarts the cooldown. Kills feed the static bonus-damage helpers, and combining or upgrading
 * reapplies aura boosts through the aura-tower dispatch methods. Combine and upgrade code reads
 * and writes shared static state: the PathFinder tower list and gold, and ViewPort button and
 * drawing flags.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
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
import com.jalnetor.game.towers.specialTower.MoonstoneTower;
import com.jalnetor.game.towers.specialTower.OpalTower;
import com.jalnetor.game.towers.specialTower.SapphireTower;
import com.jalnetor.game.towers.specialTower.SilverTower;
import com.jalnetor.game.towers.specialTower.StarRubyTower;
import com.jalnetor.game.towers.specialTower.TopazTower;

import java.util.ArrayList;

/**
 * Subclasses are recognised by instanceof and by towerName in the combine, aura, range-ring,
 * small-ring and upgrade code below, so a subclass that no branch names gets no ring, no recipe
 * and no upgrade path from this class.
 */
public class Tower implements ITower {
	/** distance under which a bullet counts as a hit */
	public static final int DOESNT_HIT_UNDER = 4;
	public static final int SPEED_OF_ROTATE = 2;
	/**
	 * Read by the static getTowerNumber, which the constructor calls to name the level-3 animation
	 * frames; it must hold the new tower's picture name before a level-3 tower is constructed,
	 * because a null value makes the length call throw.
	 */
	public static String currentCreatedTowerName;
	public static boolean isTextureCreatedOnlyOnceForTowerPlane = true;

	/**
	 * Scratch flags shared by every tower: findIfThereIsSpecialTowerToCombineAndCombine sets them
	 * while scanning the tower list and clears both before it returns on either path, so nothing
	 * carries from one call to the next.
	 */
	private static boolean isThereSecondTower = false;
	private static boolean isThereThirdTower = false;
	/**
	 * Raised by checkIfTheTowerIsTouched whenever a click lands inside any tower's touch square.
	 */
	public static boolean stopInventoryInformation = false;
	public static int imageForTowerPlaneWidth = 0;
	public static int imageForTowerPlaneHeight = 0;
	/**
	 * Bottom-left corner of the tower's footprint in pixels; the setters ignore negative values,
	 * so these keep 0 or their last valid value.
	 */
	private int X;
	private int Y;
	private int imageXPlaseCordinate;
	private int imageYPlaseCordinate;
	/**
	 * Radius in pixels of the range circle used for targeting; drawRangeTower draws its ring at
	 * twice this value so the ring's edge matches the radius.
	 */
	private float sizeOfRangeForTower;
	/**
	 * Map slot number handed to the Stone objects made from combine partners.
	 */
	private int gridGrubNumber;
	/**
	 * Atlas region name of the tower picture; getPlaneName takes its first one or two characters
	 * to find the plane region.
	 */
	private String pictureTower = "background.jpg";
	private String pictureBullet = "background.jpg";
	/**
	 * Result of the last checkIfTheTowerIsTouched call; the combine and range-ring code read it
	 * right after refreshing it.
	 */
	private boolean TowerIsTouched = false;
	/**
	 * Width and height offset the range-circle centre and the bullet start point, so they must
	 * match the drawn footprint.
	 */
	private int currentTowerHeight = ViewPort.GRID_SIZE;
	private int currentTowerWidth = ViewPort.GRID_SIZE;
	/**
	 * Effective damage per hit, including the kill bonus and whatever aura towers have added;
	 * setDamage keeps it above zero.
	 */
	private float towerDamage = 2;
	private int towerCost = 0;
	/**
	 * Base damage of the current level without bonuses. The info panel shows damage minus this as
	 * the bonus, and setBonusDemageIfEnoughtKils rebuilds damage on top of it. The initializer
	 * copies 2, but the constructor replaces it.
	 */
	public float currentTowerDamage = towerDamage;
	/**
	 * Starts at 1, not 0, and rises by one each time a hit leaves the target's health at or below
	 * zero.
	 */
	private int currentTowerKills = 1;
	private boolean beggingOfRoundTower = false;
	private String towerName = "";
	private String towerDescription = "";
	/**
	 * Level of the tower; 3 switches drawTower to the animation, upgradeSpecialTowers stops at 3,
	 * and the small ring code handles 1 to 5.
	 */
	private int currentTowerLevels = 1;
	/**
	 * While true, drawTower re-measures the picture region before drawing; setPictureTower raises
	 * it again whenever the picture changes.
	 */
	public boolean isTextureCreatedOnlyOnceForTower = true;
	private Animation animationbluebullet;
	/**
	 * Animation clock for the level-3 frames, advanced by drawTower at 0.69 of real time.
	 */
	private float stateTime1;
	/**
	 * Six-frame loop used when the level is 3; it is built by the constructor for a level-3 tower
	 * or by a level-3 upgrade, and stays null otherwise, so drawTower at level 3 needs it set.
	 */
	private Animation<TextureRegion> animationTower;
	/**
	 * Pixel size of the picture region, cached by drawTower and used to centre the picture in the
	 * footprint; both are 0 until the first draw.
	 */
	public int imageForTowerWidth = 0;
	public int imageForTowerHeight = 0;

	/** for shooting bullet on monster */
	public long timeToWaitBeforeNextBullet = 0;
	/**
	 * Roughly the distance in pixels the bullet moves per call; moveBulletToTarget divides the
	 * remaining gap by it to get the number of steps left. The constructor overwrites the 500
	 * default.
	 */
	public int shootingSpeed = 500;
	public final int HOW_MANY_TIMES_CALCULATE_DIRECTION = 80;
	public final float ELAPSED = 0.01f;
	public boolean stopSurchingMonster = true;
	/**
	 * Carries the bullet position only; this class sets and reads its position but never draws it.
	 */
	public Image spriteBullets = new Image();
	public boolean createBulletsOnlyOnce11 = false;
	/**
	 * Monster chased by the current shot; cleared when the cooldown ends and chosen again by the
	 * next scan.
	 */
	public Monsters currentTarget = null;
	public Monsters currentMonster = null;
	public boolean flag = true;
	public boolean isNextMonster = true;
	public boolean isSetInitialDistance = true;
	public boolean isStopWhenDevideIsEcualsZiro = true;
	public float directionX = 0;
	public float directionY = 0;
	/**
	 * Clock time in milliseconds of the last hit; the cooldown ends once the clock passes
	 * startTime plus timeToWaitBeforeNextBullet. Starting at 0 lets the first shot begin at once.
	 */
	public long startTime = 0;
	public long startTimeForCrit = 0;
	/**
	 * True while waiting for the cooldown. It starts true, so the first drawTowerBullets call
	 * parks the bullet at the tower and begins a scan.
	 */
	public boolean isTimerStart = true;
	public float firstDistance = 0;
	public int distance = 0;
	public int distanceX = 0;
	public int distanceY = 0;
	public int devide = HOW_MANY_TIMES_CALCULATE_DIRECTION;
	public boolean isEverytingResetBeforeNextMonsterZiro = false;
	public float startX = 0;
	public float startY = 0;
	public float endX = 0;
	public float endY = 0;

	public boolean isMoving = false;
	public boolean flag1 = true;
	public boolean flag2 = false;
	/**
	 * Last result of a combine attempt; specialCombineTowers returns it even when the click missed
	 * this tower.
	 */
	private boolean specialTower = false;
	/**
	 * Number of whole kill steps, kills divided by PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE,
	 * already added to damage at 2 damage each.
	 */
	private int howManyTimesMultple = 0;
	private boolean isBegginingTowersArrayEnoughForSpecialCombine = false;
	/**
	 * Spin angle in degrees for the small ring, kept from 0 to 359; rotateCounterChecker counts
	 * calls so the angle grows by one every second call.
	 */
	private int rotateCounter=0;
	private int rotateCounterChecker=0;
	
	/**
	 * Base name of the bullet's particle file, loaded from the effects folder as name plus
	 * ".party".
	 */
	private String particleEffectName = "";

	/**
	 * The setters run first so every later step reads the stored values; negative coordinates and
	 * non-positive damage are ignored by their setters and leave the defaults. The float
	 * shootingSpeed is truncated, so 10.7 becomes 10.
	 */
	public Tower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight,
			int currentTowerDamage, float shootingSpeed, long timeToWaitBeforeNextBullet, int currentTowerKills,
			int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
		setDamage(currentTowerDamage);
		setCurrentTowerDamage(currentTowerDamage);
		setShootingSpeed((int) shootingSpeed);
		setxAxisPoint(xAxisPoint);
		setyAxisPoint(yAxisPoint);
		setSizeOfRangeForTower(sizeOfRangeForTower);
		setBeggingOfRoundTower(isBeggingOfRoundTower);
		setWidth(currentTowerWidth);
		setHeight(currentTowerHeight);
		setKills(currentTowerKills);
		setLevels(currentTowerLevels);
		// This places the centre at x plus width and y plus height; the boundingCircle.set call
		// just below replaces it with the tower's middle.
		setBoundingCircle(xAxisPoint, yAxisPoint, currentTowerWidth, currentTowerHeight, sizeOfRangeForTower);
		setParticleEffect(particleEffectName);
		setTimeToWaitBeforeNextBullet(timeToWaitBeforeNextBullet);

		/** touch area of the tower and its range circle */
		boundingRectangle.set(getxAxisPoint(), getyAxisPoint(), ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2);
		// Centres the range on the middle of the tower: x 100, y 200 and a 64 by 64 tower give the
		// centre (132, 232). The touch rectangle above is a fixed 2 by 2 grid square from the same
		// corner, whatever width and height are.
		boundingCircle.set(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight() / 2,
				getSizeOfRangeForTower());

		/** load the particle effect of the bullet */
		effect.load(Gdx.files.internal(("effects/" + getParticleEffect() + ".party")), Gdx.files.internal("effects"));

		/** sets animation for the level 3 tower */
		if (this.getLevels() == 3) {
			// The frame prefix comes from the static currentCreatedTowerName, not from this
			// tower's own picture: a five-character name such as "8_1_1" gives "8", and a longer
			// one such as "12_1_1" gives "12".
			String name = getTowerNumber();

			// Six regions named prefix_3_1 to prefix_3_6 at 0.13 seconds each; findRegion returns
			// null for a name missing from the atlas.
			animationTower = new Animation(0.13f,
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
					ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));

		}

	}

	/**
	 * search for monsters to shoot the bullets
	 * 
	 * @param monsters
	 *            -all monsters
	 * @param batch
	 *            -spritebatch
	 */
	public void drawTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {
		/** wait for the time between bullets, then reset the bullet to the tower */
		if (isTimerStart) {
			// Cooldown test: with startTime 10000 and a wait of 1500 ms, the method returns here,
			// drawing nothing, until the clock reads 11500.
			if (System.currentTimeMillis() >= startTime + getTimeToWaitBeforeNextBullet()) {
				// The bullet restarts from the top centre of the tower, x plus half the width and
				// y plus the full height, and the effect is moved with it.
				spriteBullets.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
				effect.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
				searchForMonster = true;
				currentTarget = null;
				isTimerStart = false;
				// Restarts the particle effect from its beginning for the new shot.
				effect.reset();
			} else {
				return;
			}
		}

		/** check if any monster is the tower range */
		if (searchForMonster) {
			// Picks the first monster in list order that overlaps the range circle and whose
			// current grid node has gridStatus -1. There is at most one target per shot. If none
			// qualifies, currentTarget stays null and the timer branch runs again on the next
			// frame.
			for (int i = 0; i < monsters.size(); i++) {
				/** check if monster is in range */
				if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())) {

					/** only monsters on grid nodes with status -1 */
					if (monsters.get(i).gridNodeReferenceForCurrentPosition.gridStatus == -1) {
						/** save current monster to a new obj */
						currentTarget = monsters.get(i);

						// Clearing the flag keeps the tower on this monster for the whole shot,
						// even if another one enters range. If the target leaves the list before
						// it is hit, the contains check below fails and sets isTimerStart without
						// a new startTime, so a fresh scan starts as soon as the cooldown from the
						// last hit has passed.
						searchForMonster = false;
						break;
					}
				}
			}
		}

		/** controls if there is monsters to shoot at and go on */
		if (monsters.contains(currentTarget) && currentTarget != null) {
			/** start shooting */
			moveBulletToTarget(currentTarget, batch);
		} else
			isTimerStart = true;
	}

	/**
	 * Particle trail drawn at the bullet position; the constructor loads it. This and the other
	 * field initialisers run before the constructor body, even though they are declared down here.
	 */
	public ParticleEffect effect = new ParticleEffect();
	/**
	 * True while a target is being looked for; it starts false, but the first call sets it because
	 * isTimerStart starts true.
	 */
	public boolean searchForMonster;

	/**
	 * moves the bullet to the target and damages it on hit
	 * 
	 * @param targetMonster
	 * @param batch
	 */

	private void moveBulletToTarget(Monsters targetMonster, SpriteBatch batch) {

		// A finished effect is restarted so the trail keeps showing during a long flight.
		if (effect.isComplete()) {
			effect.reset();
		}
		effect.draw(batch, Gdx.graphics.getDeltaTime());

		/** set initial directions */
		distanceX = (int) (targetMonster.spriteNormalMonster.getX() - spriteBullets.getX());
		distanceY = (int) (targetMonster.spriteNormalMonster.getY() - spriteBullets.getY());

		// Example: a gap of 300 by 400 gives distance 500; with shootingSpeed 10 the divisor is
		// 500 / 10 = 50 and the step is (6, 8), ten pixels long, so the bullet arrives in about 50
		// calls.
		distance = (int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
		// integer division; a zero divisor sends the bullet to infinity, which is caught as a hit below
		directionX = (float) distanceX / (distance / this.getShootingSpeed());
		// When the gap is under shootingSpeed, for example 7 with speed 10, the int divisor is 0
		// and the float division yields an infinite step instead of an exception. On the next call
		// the huge distance saturates the int cast at Integer.MAX_VALUE, which the hit test
		// accepts.
		directionY = (float) distanceY / (distance / this.getShootingSpeed());

		/** set speed and direction */
		spriteBullets.setPosition(spriteBullets.getX() + directionX, spriteBullets.getY() + directionY);

		// The effect follows the bullet so the trail is drawn at its new place on the next call.
		effect.setPosition(spriteBullets.getX(), spriteBullets.getY());

		/** checks if hit target and start timer for next bullet */
		if (distance <= DOESNT_HIT_UNDER || distance == Integer.MAX_VALUE) {
			/** reduce monster health */
			targetMonster.setHealth((int) (targetMonster.getHealth() - this.getDamage()));

			/** increase kills for the current tower that damage the monster */
			if (targetMonster.getHealth() <= 0) {
				// Health is reduced by the damage and the result is truncated to an int: health 12
				// and damage 7.5 leave 4. A kill is counted only when the result is zero or less.
				setKills(getKills() + 1);
			}

			/** set bonus damage every 5 kills */
			setBonusDemageIfEnoughtKils(this);

			/** set the timer for next bullet */
			isTimerStart = true;
			// Recording the hit time restarts the cooldown; until it passes, drawTowerBullets
			// returns early and nothing is drawn for this tower's bullet.
			startTime = System.currentTimeMillis();
		}
	}

	/**
	 * Runs after every hit, not only after kills, so it is built to be repeatable: while the kill
	 * count stays at the same multiple the step count does not change and damage is rebuilt to the
	 * same value.
	 */
	public static void setBonusDemageIfEnoughtKils(Tower thisTower) {

		// Kills must be positive and an exact multiple of the step; because kills grow by one and
		// this runs right after, every multiple is seen once it is reached.
		if (thisTower.getKills() > 0 && thisTower.getKills() % PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE == 0) {
			// increasedDamage is whatever damage holds beyond base and kill bonus, such as aura
			// boosts. With a kill step of 5: base 10, aura 3, step count 0, damage 13; at the
			// fifth kill the extra is 13 - (0 + 10) = 3, the step count becomes 1 and damage
			// becomes 10 + 3 + 2 = 15.
			float increasedDamage = thisTower.getDamage()
					- ((thisTower.howManyTimesMultple * 2) + thisTower.getCurrentTowerDamage());

			thisTower.howManyTimesMultple = thisTower.getKills() / PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE;

			thisTower.setDamage(
					thisTower.getCurrentTowerDamage() + increasedDamage + (thisTower.howManyTimesMultple * 2));
		}
	}

	/** adds the kill bonus damage to the current damage */
	protected static void addBonusDemageForKils(Tower thisTower) {
		// Used after an upgrade has set damage back to a level's base: it adds the stored step
		// count times 2 again, so step count 3 turns a new base of 40 into 46. The step count
		// itself is not recomputed from kills.
		thisTower.setDamage(thisTower.getDamage() + (thisTower.howManyTimesMultple * 2));
	}

	/** returns the kill bonus damage */
	protected static int getBonusDemageIfEnoughtKils(Tower thisTower) {
		// Returns the kill bonus without changing anything: step count 3 gives 6.
		return thisTower.howManyTimesMultple * 2;
	}

	/**
	 * sets the bounding circle around the tower
	 * 
	 * @param monster
	 * @param batch
	 * @param fakeStage
	 * @param shape
	 */
	public void checkIfTheMonsterInRange(Array<Monsters> monster, SpriteBatch batch, Stage fakeStage,
			ShapeRenderer shape) {

		// Puts the range centre at x plus width and y plus height with the current radius.
		// setSizeOfRangeForTower changes only the stored number, so a new range reaches the
		// targeting circle when this runs.
		boundingCircle.set((float) getxAxisPoint() + getWidth(), (float) getyAxisPoint() + getHeight(),
				getSizeOfRangeForTower());

	}

	/**
	 * lets every increase tower check the given tower against its aura
	 * 
	 * @param allTowerForDraw
	 * @param currentChooseTower
	 */
	public void checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange(ArrayList<Tower> allTowerForDraw,
			Tower currentChooseTower) {
		// Every aura tower in the list gets a chance to apply its bonus to the given tower, and
		// other entries are skipped. The three aura types are matched one by one because each
		// declares its own method.
		for (int i = 0; i < allTowerForDraw.size(); i++) {

			if (allTowerForDraw.get(i) instanceof IncreaseTower) {
				((IncreaseTower) (allTowerForDraw.get(i))).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);

			} else if (allTowerForDraw.get(i) instanceof EkaniteTower) {
				((EkaniteTower) (allTowerForDraw.get(i))).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);

			} else if (allTowerForDraw.get(i) instanceof TopazTower) {
				((TopazTower) (allTowerForDraw.get(i))).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);

			}

		}
	}

	/**
	 * increase or decrease all towers in the aura of the given increase tower
	 * 
	 * @param allTowerForDraw
	 * @param tower
	 *            -the increase tower
	 * @param isIncrease
	 *            - true to increase and false to decrease
	 * @param useCheckStatusMetod
	 *            -true to call checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange
	 *            at the end of this method
	 */
	public void increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(ArrayList<Tower> allTowerForDraw, Tower tower,
			boolean isIncrease, boolean useCheckStatusMetod) {
		
		// Only the three aura types change anything here; for any other tower this step does
		// nothing and only the optional check below runs. The aura step uses the shared
		// PathFinder.allTowerForDraw, while the check uses the passed list; every call in this
		// class passes that same list.
		if (tower instanceof IncreaseTower) {
			((IncreaseTower) tower).increaseDamageAura(PathFinder.allTowerForDraw, isIncrease);
		} else if (tower instanceof EkaniteTower) {
			((EkaniteTower) tower).increaseDamageAura(PathFinder.allTowerForDraw, isIncrease);
		} else if (tower instanceof TopazTower) {
			((TopazTower) tower).increaseDamageAura(PathFinder.allTowerForDraw, isIncrease);
		}

		// With the flag set, the given tower is then offered to every aura tower so it also
		// receives their boosts, which a newly placed or upgraded tower needs. Removals pass
		// false, since a tower about to leave the list needs no boost.
		if (useCheckStatusMetod) {

			this.checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange(allTowerForDraw,
					tower);
		}
	}

	/**
	 * combine special towers with another normal towers if the given coordinates of the mouse
	 * pointing is hitting the tower the user need to combine with
	 * 
	 * @param XCordinate - x cordinate of the mouse
	 * @param YCordinate - y cordinate of the mouse
	 * @return true - if is combined two towers false- if not
	 */
	public boolean specialCombineTowers(int XCordinate, int YCordinate) {
		/** check if the mouse is hiting the tower */
		boolean checkIfTheTowerIsTouchedBoolean = this.checkIfTheTowerIsTouched(XCordinate, YCordinate);

		// checkIfTheTowerIsTouched has just refreshed the touched flag, so both tests describe the
		// same click. When the click misses, nothing is tried and the stored result from an
		// earlier attempt is returned.
		if (getIsTouched() && checkIfTheTowerIsTouchedBoolean) {

			// Recipes depend on this tower's name and level. Each call names two partner towers by
			// name and level plus the key of the special tower they make; for example, a level-2
			// SlowTower first looks for a level-2 AirTower with a level-3 LuckySniperTower, key 7,
			// and only if that fails for a level-3 CritTower with a level-3 LazerTower, key 8.
			if (this.towerName.equals("SlowTower")) {

				// Levels outside 1 to 3 match no case and leave the stored specialTower result as
				// it was.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("CritTower", 1, "LuckySniperTower", 1, 1);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("AirTower", 2, "LuckySniperTower", 3, 7);
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("CritTower", 3, "LazerTower", 3, 8);
					}
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("BouncingTower", 1, "MultipleTower", 2,
							5);
					break;
				}

			} else if (this.towerName.equals("BouncingTower")) {

				// A level-1 BouncingTower and a level-1 SlowTower share the same partner set, key
				// 5, through their own recipes.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 3, "MultipleTower", 2, 5);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("CritTower", 2, "LuckySniperTower", 2, 3);
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("CritTower", 2, "IncreaseTower", 2, 6);
					break;
				}
			}

			else if (this.towerName.equals("MultipleTower")) {

				// Level 1 tries two recipes, keys 2 and 9, both with a LazerTower and an
				// IncreaseTower, at levels 1 and 3 in that order.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("LazerTower", 1, "IncreaseTower", 1, 2);
					
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("LazerTower", 3, "IncreaseTower", 3, 9);
					}
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("BouncingTower", 1, "SlowTower", 3, 5);
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("IncreaseTower", 3, "LuckySniperTower", 3, 10);
					break;
				}
			}

			else if (this.towerName.equals("CritTower")) {

				// Level 1 mirrors the SlowTower recipe, key 1, so either of the two base towers
				// can start that combine.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 1, "LuckySniperTower", 1, 1);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("BouncingTower", 2,  "LuckySniperTower", 2, 3);
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("IncreaseTower", 2,  "BouncingTower", 3, 6);
					}
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 2, "LazerTower", 3, 8);
					break;
				}
			}

			else if (this.towerName.equals("LazerTower")) {

				// Key 2 can be started from a MultipleTower, LazerTower or IncreaseTower, each
				// naming the other two.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 1, "IncreaseTower", 1, 2);
					break;
				case 2:
					// Both partners are AirTowers, but at levels 1 and 2, so two different towers
					// are needed.
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("AirTower", 1, "AirTower", 2, 4);
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 2, "CritTower", 3, 8);
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 1, "IncreaseTower", 3, 9);
					}
					break;
				}
			}

			else if (this.towerName.equals("IncreaseTower")) {

				// Level 3 tries key 9 first and then key 10, the same order the MultipleTower and
				// LazerTower recipes use for those keys.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 1, "LazerTower", 1, 2);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("CritTower", 2, "BouncingTower", 3, 6);
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 1, "LazerTower", 3, 9);
					/**check if there is already combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 3, "LuckySniperTower", 3, 10);
					}
				}
			}
			
			else if (this.towerName.equals("AirTower")) {

				// Key 4 can start from a level-1 or level-2 AirTower, or from a level-2
				// LazerTower, each naming the other two.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("LazerTower", 2, "AirTower", 2, 4);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("AirTower", 1, "LazerTower", 2, 4);
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 2,"LuckySniperTower", 3, 7);
					}
					break;
				case 3:
					// Partners named "Diamond" are searched like any other name; towerName must
					// equal that string exactly for a match.
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Diamond", 3, "Diamond", 5, 10);
					break;
				}
			}
			else if (this.towerName.equals("LuckySniperTower")) {

				// Level 3 tries key 7 with a level-2 SlowTower and level-2 AirTower first, then
				// key 10.
				switch (this.getLevels()) {
				case 1:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 1, "CritTower", 1, 1);
					break;
				case 2:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("BouncingTower", 2, "CritTower", 2, 3);
					break;
				case 3:
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("SlowTower", 2, "AirTower", 2, 7);
					/**check if there is allready combination for this tower if not search another one*/  
					if (specialTower == false) {
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("MultipleTower", 3, "IncreaseTower", 3, 10);
					}
					break;
				}
			}
		}
		// Returns the stored field, so without a touch the value comes from an earlier attempt.
		return specialTower;
	}

	/**
	 * check if there are placed towers named towerName2 and towerName3 with levels
	 * towerLevel2 and towerLevel3. if it finds them and the combine button is clicked
	 * it combines the user chosen tower with them
	 * 
	 * @param towerName2 -name of the first needed tower to create  special tower
	 * @param towerLevel2  -level of the first needed tower to create  special tower
	 * @param towerName3 -name of the second needed tower to create  special tower
	 * @param towerLevel3 -level of the second needed tower to create  special tower
	 * @param keyForNewSpecialTower  -number in the case to
	 * create new tower depending on witch towers you found to combine
	 * @return true if the special tower was created
	 */
	private boolean findIfThereIsSpecialTowerToCombineAndCombine(String towerName2, int towerLevel2, String towerName3,
			int towerLevel3, int keyForNewSpecialTower) {
		
		/**base towers to combine*/
		Tower tower2 = null;
		// When several towers match, the later one in list order wins, because each match
		// overwrites the previous pick.
		Tower tower3 = null;

		/** checks in all drawing tower if there is needed towers for one of the keyForNewSpecialTower cases */
		for (int i = 0; i < PathFinder.allTowerForDraw.size(); i++) {

			// Both name and level must match exactly; one list entry can fill only a partner slot
			// whose name and level it has.
			if (PathFinder.allTowerForDraw.get(i).towerName.equals(towerName2)
					&& PathFinder.allTowerForDraw.get(i).getLevels() == towerLevel2) {
				isThereSecondTower = true;
				tower2 = PathFinder.allTowerForDraw.get(i);
			}

			if (PathFinder.allTowerForDraw.get(i).towerName.equals(towerName3)
					&& PathFinder.allTowerForDraw.get(i).getLevels() == towerLevel3) {
				isThereThirdTower = true;
				tower3 = PathFinder.allTowerForDraw.get(i);
			}

			if (isThereSecondTower && isThereThirdTower) {
				// Both partners exist, so the combine button is unhidden; the combine itself also
				// needs the click flag tested below.
				PathFinder.specialCombineButtonTowersHide = false;

			}
		}

		// The combine happens only when the click flag and both partners are present in the same
		// call; otherwise the flags are cleared and false is returned.
		if (ViewPort.buttonForSpecialCombineIsClicked == true && isThereSecondTower && isThereThirdTower) {

		
			switch (keyForNewSpecialTower) {
			case 1:

				// Each case appends its special tower at this tower's corner with a 2 by 2 grid
				// footprint, then runs the same three steps; only the constructor arguments differ
				// between cases.
				PathFinder.allTowerForDraw
						.add(new SilverTower(this.getxAxisPoint(), this.getyAxisPoint(), SilverTower.towerRangeFirstLevel,
								ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, SilverTower.towerDamageFirstLevel, 10, 1850, 100,
								25, 0, 1, "silver", false));

				// The new tower is the last list entry: its own aura goes out first, and then it
				// collects the boosts of the aura towers already placed.
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				// Turns both partners into stones and removes them, with their auras, from the
				// list.
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				// Reorders the shared list after the new tower has been appended and the partners
				// removed.
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 2:
				PathFinder.allTowerForDraw
						.add(new MalachiteTower(this.getxAxisPoint(), this.getyAxisPoint(), MalachiteTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2,
								ViewPort.GRID_SIZE * 2, MalachiteTower.towerDamageFirstLevel, 17, 1500, 0, 1, "bloodstoneattached",false));

				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 3:
				// StarRubyTower takes an extra region name before the effect name, "8_1_1" here,
				// the same one OpalTower is given for key 7.
				PathFinder.allTowerForDraw.add(
						new StarRubyTower(this.getxAxisPoint(), this.getyAxisPoint(), StarRubyTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
								StarRubyTower.towerDamageFirstLevel, 15, 2500, 15, 20, 0, 1, "8_1_1","bluecrystal",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 4:

				PathFinder.allTowerForDraw.add(new MoonstoneTower(this.getxAxisPoint(), this.getyAxisPoint(), MoonstoneTower.towerRangeFirstLevel,
						ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, MoonstoneTower.towerDamageFirstLevel, 15, 2500, 1000, 20,
						0, 1, "12_1_1","paraibatormaline",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 5:
				PathFinder.allTowerForDraw
						.add(new JadeTower(this.getxAxisPoint(), this.getyAxisPoint(), JadeTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2,
								ViewPort.GRID_SIZE * 2, JadeTower.towerDamageFirstLevel, 16, 2000, 20, 1000, 0, 1, "jade",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 6:
				// GoldTower takes one more int argument than the other special towers, 5 here,
				// before its region name.
				PathFinder.allTowerForDraw.add(new GoldTower(this.getxAxisPoint(), this.getyAxisPoint(), GoldTower.towerRangeFirstLevel,
						ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, GoldTower.towerDamageFirstLevel, 8, 1000, 150, 35,
						0, 1, 5, "15_1_1","gold",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 7:
				PathFinder.allTowerForDraw
						.add(new OpalTower(this.getxAxisPoint(), this.getyAxisPoint(), OpalTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2,
								ViewPort.GRID_SIZE * 2, OpalTower.towerDamageFirstLevel, 15, 2500, 40, 20, 0, 1, "8_1_1","pinkdiamond",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 8:
				PathFinder.allTowerForDraw
						.add(new SapphireTower(this.getxAxisPoint(), this.getyAxisPoint(), SapphireTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2,
								ViewPort.GRID_SIZE * 2, SapphireTower.towerDamageFirstLevel, 10, 2000, 19, 1000, 0, 1, "sapphire",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 9:
				// EkaniteTower and TopazTower get a literal damage of 400, where the other cases
				// pass their class's first-level damage constant.
				PathFinder.allTowerForDraw.add(
						new EkaniteTower(this.getxAxisPoint(), this.getyAxisPoint(), EkaniteTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
								400, 12, 1000, 80, 0, 1, "17_1_1","amethyst",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
			case 10:
				PathFinder.allTowerForDraw
						.add(new TopazTower(this.getxAxisPoint(), this.getyAxisPoint(), TopazTower.towerRangeFirstLevel, ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2,
								400, 14, 1000, 85, 0, 1, "18_1_1","bloodstone",false));
				
				this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw,
						PathFinder.allTowerForDraw.get(PathFinder.allTowerForDraw.size() - 1), true, true);
				this.recalculateStateOfTowersInvolvedInSpecialCombine(tower2, tower3,this.getGridGrubNumber());
				PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
				
				break;
		
			}
			
			/**remove the user chosen tower, taking back its aura first as for the partners*/
			this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, false, false);
			// The chosen tower's aura is taken back before it leaves the list, the same order used
			// for the partners, so it is still listed while its boosts are reversed.
			PathFinder.allTowerForDraw.remove(this);

			/** resets up necessary boolean for the combination */
			isThereSecondTower = false;
			// Every combine flag is reset: the button hides again, and clearing the click flag
			// keeps one click from making a second combine on a later call.
			isThereThirdTower = false;
			PathFinder.specialCombineButtonTowersHide = true;
			ViewPort.buttonForSpecialCombineIsClicked = false;
			ViewPort.drawSpecialCombineAlert = false;
			isBegginingTowersArrayEnoughForSpecialCombine = false;
			// Returning true tells specialCombineTowers that a combine happened; it stores the
			// value in specialTower.
			return true;

		}

		/** resets up necessary boolean for the combination */
		isThereSecondTower = false;
		// Clears the scratch flags so the next scan starts fresh; the button visibility set in the
		// loop is left as it is.
		isThereThirdTower = false;
		isBegginingTowersArrayEnoughForSpecialCombine = false;
		return false;

	}
	/**
	 * the base towers that are used to combine the special tower are converted to stones
	 * @param tower2 -first base tower to combine special tower
	 * @param tower3 -second base tower to combine special tower
	 * @param gridGrubNumber -space on the map where it is the towers that are going to make stones
	 */
	private void recalculateStateOfTowersInvolvedInSpecialCombine(Tower tower2, Tower tower3, int gridGrubNumber) {

		/** if the tower is still placed on the map make a stone */
		if (PathFinder.allTowerForDraw.contains(tower2)) {

			// A stone is made only if the partner is still in the list; it takes the partner's
			// position and size, a random name from Stone, and the grid number passed in, which
			// the callers take from the chosen tower.
			PathFinder.arrayOfStones.add(
					new Stone(tower2.getxAxisPoint(), tower2.getyAxisPoint(), tower2.getWidth(), tower2.getHeight(), Stone.getRandomStoneName(),gridGrubNumber));
		}

		// Aura removal comes before the list removal so the partner's boosts are reversed while it
		// is still listed; for a partner that is not an aura type this does nothing.
		this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, tower2, false, false);

		/** remove the towers from the array after the stones are made */
		PathFinder.allTowerForDraw.remove(tower2);
		
		/** if the tower is still placed on the map make a stone */
		if (PathFinder.allTowerForDraw.contains(tower3)) {

			PathFinder.arrayOfStones.add(
					new Stone(tower3.getxAxisPoint(), tower3.getyAxisPoint(), tower3.getWidth(), tower3.getHeight(), Stone.getRandomStoneName(),gridGrubNumber));
		}

		this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, tower3, false, false);

		/** remove the towers from the array after the stones are made */
		PathFinder.allTowerForDraw.remove(tower3);
		
	}

	/**
	 * draws the base towers on the game screen
	 * 
	 * @param batch
	 *            spriteBatch1
	 * @param GRID_SIZE
	 * @param stateTime
	 */
	@Override
	public void drawTower(SpriteBatch batch, int GRID_SIZE, long stateTime) {
		// The animation clock runs at 0.69 of real time, so a 0.13 s frame lasts about 0.19 s and
		// the six-frame loop about 1.13 s.
		stateTime1 += 0.69f * Gdx.graphics.getDeltaTime();

		/** runs once and again every time the tower picture changes */
		if (this.isTextureCreatedOnlyOnceForTower) {
			// Measured only when the flag is up, since findRegion searches the atlas by name;
			// setPictureTower raises the flag again after a picture change.
			this.imageForTowerWidth = ViewPort.myTowersTextures.findRegion(this.getPictureTower()).getRegionWidth();
			this.imageForTowerHeight = ViewPort.myTowersTextures.findRegion(this.getPictureTower()).getRegionHeight();

			this.isTextureCreatedOnlyOnceForTower = false;
		}

		/** draws the towers */
		batch.begin();
		// Each call opens and closes the batch itself, so it must run outside another begin and
		// end pair, as libGDX throws if begin is called twice. Level 3 draws the looping frame at
		// the tower corner in the frame's own size; other levels draw the picture centred in the
		// footprint.
		if (this.getLevels() == 3) {
			batch.draw(animationTower.getKeyFrame(stateTime1, true), getxAxisPoint(), getyAxisPoint());

		} else {
		/** draws the tower picture from the towers texture atlas */	
		 batch.draw(ViewPort.myTowersTextures.findRegion(this.getPictureTower()),
							this.getImageXPlaseCordinate(), this.getImageYPlaseCordinate(),imageForTowerWidth, imageForTowerHeight);
		}

		batch.end();

	}

	/**
	 * Takes the first character of a five-character picture name and the first two otherwise:
	 * "8_1_1" gives "8", and "12_1_1" gives "12". A name shorter than two characters that is not
	 * five long makes substring throw.
	 */
	private String getPlaneName() {
		
		return this.getPictureTower().length() == 5 ? this.getPictureTower().substring(0, 1)
				: this.getPictureTower().substring(0, 2);
	}

	/**
	 * Same rule as getPlaneName, but on the static currentCreatedTowerName, which must be set
	 * before the call.
	 */
	public static String getTowerNumber() {
		
		return currentCreatedTowerName.length() == 5 ? currentCreatedTowerName.substring(0, 1)
				: currentCreatedTowerName.substring(0, 2);
	}


	/**
	 * draws color plane towers above the normal tower to hide its position on the
	 * ground
	 * 
	 * @param batch
	 *            - spriteBatch
	 * @param GRID_SIZE
	 * @param stateTime
	 */

	public void drawTowerPlane(SpriteBatch batch, int GRID_SIZE, long stateTime) {

		if (isTextureCreatedOnlyOnceForTowerPlane) {

			isTextureCreatedOnlyOnceForTowerPlane = false;

		}
		/** draws the tower plane at the tower position */
		TextureAtlas.AtlasRegion stoneSize=ViewPort.myTowersTextures.findRegion(this.getPlaneName());
		batch.begin();
		batch.draw(stoneSize,
							this.getxAxisPoint(), this.getyAxisPoint(), ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2);
		batch.end();

	}

	/**
	 * draws range circle that show how far the tower is going to see monster when
	 * the mouse clic on the tower
	 * 
	 * @param shape
	 * @param XCordinate
	 * @param YCordinate
	 * @param batch
	 */
	@Override
	public void drawRangeTower(ShapeRenderer shape, int XCordinate, int YCordinate, SpriteBatch batch) {

		/** check if the mouse is hiting the tower */
		boolean checkIfTheTowerIsTouchedBoolean = this.checkIfTheTowerIsTouched(XCordinate, YCordinate);

		// Only while the click is on this tower: the chance text is hidden, pending special
		// upgrades are offered and the ring is drawn.
		if (getIsTouched() && checkIfTheTowerIsTouchedBoolean) {
			/** stop drawing the chance information while the range is shown */
			ViewPort.isDrawChance = false;
			
			/** sets up the boolean variables for the towers that their are special to be upgrade */
			upgradeSpecialTowers();

			// upgradeSpecialTowers runs before the ring is drawn, so an upgrade bought on this
			// call already shows its new range.
			batch.begin();
			
			/** draw colorful rings as the size of the tower range */ 
			if (this instanceof LazerTower) {

				// Rings are sized to twice the range and offset so their centre is the tower
				// centre: x 100, width 64 and range 200 give a left edge of 100 - (200 - 32) = -68
				// and a width of 400, centred at 132. The first matching instanceof branch wins,
				// and unlisted types get no ring.
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeamethyst"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);

			} else if (this instanceof LuckySniperTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeamethyst"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			} else if (this instanceof BouncingTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeamethyst"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof AirTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeamethyst"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof IncreaseTower) {
				// IncreaseTower, OpalTower, EkaniteTower and TopazTower share this ring region.
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeaquamarine"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof CritTower) {
				// CritTower, SilverTower, GoldTower and SapphireTower share the diamond ring
				// region.
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangediamond"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof SlowTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangesapphire"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof MultipleTower) {
				// MultipleTower, MalachiteTower and StarRubyTower share the topaz ring region.
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangetopaz"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof SilverTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangediamond"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof MalachiteTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangetopaz"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof StarRubyTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangetopaz"),					
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof MoonstoneTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeamethyst"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof GoldTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangediamond"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof JadeTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangesapphire"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof OpalTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeaquamarine"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangediamond"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof EkaniteTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeaquamarine"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures2.findRegion("rangeaquamarine"),
						(this.getxAxisPoint() - (this.getSizeOfRangeForTower() - this.getWidth() / 2)),
						(this.getyAxisPoint() - (this.getSizeOfRangeForTower() - this.getHeight() / 2)),
						this.getSizeOfRangeForTower() * 2, this.getSizeOfRangeForTower() * 2);
			}

			// The batch closes here even when no branch drew anything.
			batch.end();

		}
	}

	@Override
	public void drawSmallRangeOnBegginingTowers(SpriteBatch batch) {
		// Call counter for the spin: every second call the angle advances one degree and wraps
		// from 360 to 0, so a full turn takes 720 calls.
		rotateCounterChecker++;
			if(rotateCounterChecker %2==0) {
				rotateCounter++;
				rotateCounterChecker=0;
				if(rotateCounter>=360) {
					rotateCounter=0;
				}
			}
			
			
			batch.begin();


				// The level picks the image number, 1 to 5, and the class picks the colour; other
				// levels or classes draw nothing between begin and end.
				switch (this.getLevels()) {
				case 1:
					if (this instanceof AirTower) {
						
						// The ring is a 3 by 3 grid square centred on the tower and rotated about
						// its own middle: with GRID_SIZE 32 it is 96 pixels wide with origin 48,
						// and its left edge is x - (48 - width / 2), so x 100 and width 64 give
						// 84.
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink1"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof IncreaseTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue1"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof CritTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed1"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof SlowTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue1"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof MultipleTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen1"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					}

					break;
				case 2:
					if (this instanceof AirTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink2"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof IncreaseTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue2"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof CritTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed2"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof SlowTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue2"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof MultipleTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen2"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					}

					break;
				case 3:
					if (this instanceof AirTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink3"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof IncreaseTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue3"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof CritTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed3"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof SlowTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue3"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof MultipleTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen3"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					}

					break;
				case 4:
					if (this instanceof AirTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink4"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof IncreaseTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue4"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof CritTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed4"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof SlowTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue4"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof MultipleTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen4"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					}

					break;
					
				case 5:
					if (this instanceof AirTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink5"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof IncreaseTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue5"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof CritTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed5"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof SlowTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue5"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					

					} else if (this instanceof MultipleTower) {
						batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen5"),
								(this.getxAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getWidth() / 2)),
								(this.getyAxisPoint() - ((ViewPort.GRID_SIZE * 3) / 2 - this.getHeight() / 2)),
								((ViewPort.GRID_SIZE * 3) / 2), (ViewPort.GRID_SIZE * 3) / 2,
								ViewPort.GRID_SIZE * 3, (ViewPort.GRID_SIZE * 3), 1, 1
								,rotateCounter);
					}

					break;
				}
				
				// Closing here also covers calls where nothing was drawn.
				batch.end();

	}

	/**
	 * draws special information for the tower when its selected to see
	 * all information for the tower
	 * 
	 * @param batch2
	 * @param shape1
	 * @param XCordinate
	 * @param YCordinate
	 * @param font1
	 * @param font2
	 * @param font3
	 * @param font4
	 * @param font5
	 * @param font6
	 * @param font7
	 */
	public void drawInformationTextForTower(SpriteBatch batch2, ShapeRenderer shape1, int XCordinate, int YCordinate,
			BitmapFont font1, BitmapFont font2, BitmapFont font3, BitmapFont font4, BitmapFont font5, BitmapFont font6,
			BitmapFont font7) {

		/** if the tower is ready to be see more closely */
		if (this.checkIfTheTowerIsTouched(XCordinate, YCordinate) && ViewPort.sideBarIsShow) {
			// Hovering over this tower with the side bar open switches the shared flags to the
			// tower panel and hides the chance text.
			ViewPort.isDrawTowerInformation = true;
			ViewPort.isDrawChance=false;

			/** draw information about the tower if the mouse is on the tower */
			font1.setColor(Color.GREEN);
			font2.setColor(Color.GREEN);
			font3.setColor(Color.GREEN);
			font4.setColor(Color.GREEN);
			font5.setColor(Color.GREEN);
			font6.setColor(Color.GREEN);
			font7.setColor(Color.LIGHT_GRAY);

			// Every font gets the same scale, SCALE_BITMAPFONT converted by ViewPort.rearrangeX
			// and rearrangeY; the scale stays on the font object after this call.
			font1.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font2.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font3.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font4.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font5.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font6.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font7.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));

			batch2.begin();
			font1.draw(batch2, this.getTowerName(), TowerConstants.getTowerNameX, TowerConstants.getTowerNameY);

			font2.draw(batch2, String.valueOf(this.getLevels()), TowerConstants.getLevelsX,
					TowerConstants.getLevelsY);

			// Prints damage and, in brackets, damage minus base damage: damage 15 with base 10
			// prints "15.00(+5.00) ". String.format uses the default locale, so the decimal mark
			// can be a comma.
			font3.draw(batch2,
					String.format("%.2f", this.getDamage()) + "(+"
							+ String.format("%.2f", this.getDamage() - this.getCurrentTowerDamage()) + ") ",
					TowerConstants.getDamageX, TowerConstants.getDamageY);

			font4.draw(batch2, String.valueOf(this.getSizeOfRangeForTower()), TowerConstants.getSizeOfRangeForTowerX,
					TowerConstants.getSizeOfRangeForTowerY);

			font5.draw(batch2, String.valueOf(this.getKills()), TowerConstants.getKillsX,
					TowerConstants.getKillsY);

			font6.draw(batch2, String.valueOf(this.getTowerCost()), TowerConstants.getCostX,
					TowerConstants.getCostY);

			// The description starts 120 rearranged units to the right of the range value, on the
			// same line.
			font7.draw(batch2, String.valueOf(this.getTowerDescription()),
					TowerConstants.getSizeOfRangeForTowerX + ViewPort.rearrangeX(120),
					TowerConstants.getSizeOfRangeForTowerY);

			batch2.draw(ViewPort.myPadsTextures.findRegion("informationtowers"), TowerConstants.informationTowersX, TowerConstants.informationTowersY,
					TowerConstants.informationTowersWidth, TowerConstants.informationTowersHeight);

			batch2.end();
		}

	}
	/**
	 * draws information about the current tower, when user is picked it up in the inventory.
	 * 
	 * @param batch2 -spriteBatch
	 * @param shape1 -shapeRender
	 * @param font1 -font1 to draw information
	 * @param font2 -font2 to draw information
	 * @param font3 -font3 to draw information
	 * @param font4 -font4 to draw information
	 * @param font5 -font5 to draw information
	 * @param font6 -font6 to draw information
	 * @param font7 -font7 to draw information
	 */
	public void drawInformationTextForTowerInInventory(SpriteBatch batch2, ShapeRenderer shape1, BitmapFont font1,
			BitmapFont font2, BitmapFont font3, BitmapFont font4, BitmapFont font5, BitmapFont font6, BitmapFont font7) {

		// Unlike the hover version, this one checks no click and calls neither begin nor end, so
		// the caller must have batch2 open.
		if (ViewPort.sideBarIsShow) {
			ViewPort.isDrawChance=false;

			/** draws tower information */
			font1.setColor(Color.GREEN);
			font2.setColor(Color.GREEN);
			font3.setColor(Color.GREEN);
			font4.setColor(Color.GREEN);
			font5.setColor(Color.GREEN);
			font6.setColor(Color.GREEN);
			font7.setColor(Color.LIGHT_GRAY);

			font1.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font2.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font3.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font4.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font5.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font6.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font7.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));

			font1.draw(batch2, this.getTowerName(), TowerConstants.getTowerNameX, TowerConstants.getTowerNameY);

			font2.draw(batch2, String.valueOf(this.getLevels()), TowerConstants.getLevelsX,
					TowerConstants.getLevelsY);

			// Same damage text and layout as the hover panel, so both show the same bonus for the
			// same tower.
			font3.draw(batch2,
					String.format("%.2f", this.getDamage()) + "(+"
							+ String.format("%.2f", this.getDamage() - this.getCurrentTowerDamage()) + ") ",
					TowerConstants.getDamageX, TowerConstants.getDamageY);

			font4.draw(batch2, String.valueOf(this.getSizeOfRangeForTower()), TowerConstants.getSizeOfRangeForTowerX,
					TowerConstants.getSizeOfRangeForTowerY);

			font5.draw(batch2, String.valueOf(this.getKills()), TowerConstants.getKillsX,
					TowerConstants.getKillsY);

			font6.draw(batch2, String.valueOf(this.getTowerCost()), TowerConstants.getCostX,
					TowerConstants.getCostY);

			font7.draw(batch2, String.valueOf(this.getTowerDescription()),
					TowerConstants.getSizeOfRangeForTowerX + ViewPort.rearrangeX(120),
					TowerConstants.getSizeOfRangeForTowerY);

			batch2.draw(ViewPort.myPadsTextures.findRegion("informationtowers"), TowerConstants.informationTowersX, TowerConstants.informationTowersY,
					TowerConstants.informationTowersWidth, TowerConstants.informationTowersHeight);
		}

	}

	/**
	 * check if the mouse cordinates are hitting one of the towers
	 * 
	 * @param XCordinate
	 * @param YCordinate
	 * @return true if the tower is touched
	 */
	@Override
	public boolean checkIfTheTowerIsTouched(int XCordinate, int YCordinate) {
		/** if the mouse cordinates are hitting one of the towers */
		if (boundingRectangle.contains(XCordinate, YCordinate)) {
			// A point inside the 2 by 2 grid touch square counts as a touch, edges included, as
			// Rectangle.contains tests; a hit also hides the chance text and raises the static
			// stopInventoryInformation.
			ViewPort.isDrawChance=false;
			setIsTouched(true);
			stopInventoryInformation = true;
			return true;
		} else {
			// A miss clears the flag, so the last call decides what getIsTouched reports.
			setIsTouched(false);
			return false;
		}

	}

	/**
	 * upgrade to the next level of the special tower
	 */
	public void upgradeSpecialTowers() {

		// Level 3 is the top; below it each special type checks gold for its next level. Enough
		// gold shows the upgrade button, and the purchase happens only on a call where the click
		// flag is also set; drawRangeTower calls this on each pass while the tower is clicked.
		if (this.getLevels() != 3) {

			// The type checks are separate ifs, so a tower runs every block whose type it is an
			// instance of.
			if (this instanceof SilverTower) {

				// The else-if between the level tests keeps one call from moving a tower two
				// levels.
				if (this.getLevels() == 1) {

					// Costs are compared with >=, so exact gold is enough: 300 gold against a cost
					// of 300 leaves 0.
					if (PathFinder.playerGold >= SilverTower.silverTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							// Purchase order: pay, set a fixed range, level up, set damage and
							// base damage to the level's value, swap the picture, clear both
							// button flags, then add back the kill bonus and auras.
							PathFinder.playerGold -= SilverTower.silverTowerFirstLevelCost;
							this.setSizeOfRangeForTower(450);
							this.isTextureCreatedOnlyOnceForTower = true;
							this.setLevels(this.getLevels() + 1);
							this.setDamage(SilverTower.silverTowerDamageLevel2);
							this.setCurrentTowerDamage(SilverTower.silverTowerDamageLevel2);
							this.setPictureTower(SilverTower.silverTowerPicture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							// The setDamage above replaced any bonus with the level's base, so the
							// stored kill steps are added back: base 40 with step count 2 gives 44
							// before auras.
							Tower.addBonusDemageForKils(this);
							// Passing true spreads this tower's own aura if it is an aura type,
							// then gathers the boosts of every aura tower in the list.
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);
						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= SilverTower.silverTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= SilverTower.silverTowerSecondLeve2Cost;
							this.isTextureCreatedOnlyOnceForTower = true;
							this.setSizeOfRangeForTower(550);
							this.setLevels(this.getLevels() + 1);
							this.setDamage(SilverTower.silverTowerDamageLevel3);
							this.setCurrentTowerDamage(SilverTower.silverTowerDamageLevel3);
							this.setPictureTower(SilverTower.silverTowerPicture3);
							
							// Level-3 frames use a fixed prefix per type, "9" for this one, rather
							// than the currentCreatedTowerName rule the constructor uses;
							// drawTower needs these frames once the level is 3.
							String name=("9");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}

			// Malachite follows the same steps with ranges 580 and then 650 and frame prefix "10";
			// setPictureTower raises the picture-measure flag, so it is not set here by hand.
			if (this instanceof MalachiteTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= MalachiteTower.malachiteTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= MalachiteTower.malachiteTowerFirstLevelCost;
							this.setLevels(this.getLevels() + 1);

							this.setSizeOfRangeForTower(580);
							this.setDamage(MalachiteTower.malachiteTowerDamageLevel2);
							this.setCurrentTowerDamage(MalachiteTower.malachiteTowerDamageLevel2);
							this.setPictureTower((MalachiteTower.malachiteTowerPicture2));
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= MalachiteTower.malachiteTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= MalachiteTower.malachiteTowerSecondLeve2Cost;
							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(650);
							this.setDamage(MalachiteTower.malachiteTowerDamageLevel3);
							this.setCurrentTowerDamage(MalachiteTower.malachiteTowerDamageLevel3);
							this.setPictureTower(MalachiteTower.malachiteTowerPicture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("10");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}
			}

			// StarRuby uses ranges 1150 and then 1250 and prefix "11"; gold is reduced by explicit
			// subtraction, with the same effect as -=.
			if (this instanceof StarRubyTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= StarRubyTower.StarrubyTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - StarRubyTower.StarrubyTowerFirstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1150);
							this.setDamage(StarRubyTower.StarrubyTowerDamageLevel2);
							this.setCurrentTowerDamage(StarRubyTower.StarrubyTowerDamageLevel2);
							this.setPictureTower(StarRubyTower.StarrubyTowerPicture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= StarRubyTower.StarrubyTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - StarRubyTower.StarrubyTowerSecondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1250);
							this.setDamage(StarRubyTower.StarrubyTowerDamageLevel3);
							this.setCurrentTowerDamage(StarRubyTower.StarrubyTowerDamageLevel3);
							this.setPictureTower(StarRubyTower.StarrubyTowerPicture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("11");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}

			// Moonstone uses ranges 1070 and then 1170 and prefix "12".
			if (this instanceof MoonstoneTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= MoonstoneTower.MoonstoneTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - MoonstoneTower.MoonstoneTowerFirstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1070);
							this.setDamage(MoonstoneTower.MoonstoneTowerDamageLevel2);
							this.setCurrentTowerDamage(MoonstoneTower.MoonstoneTowerDamageLevel2);
							this.setPictureTower(MoonstoneTower.MoonstoneTowerPicture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= MoonstoneTower.MoonstoneTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - MoonstoneTower.MoonstoneTowerSecondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1170);
							this.setDamage(MoonstoneTower.MoonstoneTowerDamageLevel3);
							this.setCurrentTowerDamage(MoonstoneTower.MoonstoneTowerDamageLevel3);
							this.setPictureTower(MoonstoneTower.MoonstoneTowerPicture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("12");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}

			// Jade uses ranges 700 and then 800 and prefix "13".
			if (this instanceof JadeTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= JadeTower.JadeTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - JadeTower.JadeTowerFirstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(700);
							this.setDamage(JadeTower.JadeTowerDamageLevel2);
							this.setCurrentTowerDamage(JadeTower.JadeTowerDamageLevel2);
							this.setPictureTower(JadeTower.JadeTowerPicture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);
							

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= JadeTower.JadeTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - JadeTower.JadeTowerSecondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(800);
							this.setDamage(JadeTower.JadeTowerDamageLevel3);
							this.setCurrentTowerDamage(JadeTower.JadeTowerDamageLevel3);
							this.setPictureTower(JadeTower.JadeTowerPicture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("13");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}
			
			// Gold uses ranges 500 and then 600 and prefix "14".
			if (this instanceof GoldTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= GoldTower.GoldTowerFirstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - GoldTower.GoldTowerFirstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(500);
							this.setDamage(GoldTower.GoldTowerDamageLevel2);
							this.setCurrentTowerDamage(GoldTower.GoldTowerDamageLevel2);
							this.setPictureTower(GoldTower.GoldTowerPicture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= GoldTower.GoldTowerSecondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold = PathFinder.playerGold - GoldTower.GoldTowerSecondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(600);
							this.setDamage(GoldTower.GoldTowerDamageLevel3);
							this.setCurrentTowerDamage(GoldTower.GoldTowerDamageLevel3);
							this.setPictureTower(GoldTower.GoldTowerPicture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("14");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}
			// Opal uses ranges 1350 and then 1450 and prefix "15"; its cost, damage and picture
			// constants use the shorter firstLevelCost style of names.
			if (this instanceof OpalTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= OpalTower.firstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= OpalTower.firstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1350);
							this.setDamage(OpalTower.damageLevel2);
							this.setCurrentTowerDamage(OpalTower.damageLevel2);
							this.setPictureTower(OpalTower.picture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= OpalTower.secondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= OpalTower.secondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(1450);
							this.setDamage(OpalTower.damageLevel3);
							this.setCurrentTowerDamage(OpalTower.damageLevel3);
							this.setPictureTower(OpalTower.picture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("15");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}

			}
			// Sapphire uses ranges 650 and then 750 and prefix "16".
			if (this instanceof SapphireTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= SapphireTower.firstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= SapphireTower.firstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(650);
							this.setDamage(SapphireTower.damageLevel2);
							this.setCurrentTowerDamage(SapphireTower.damageLevel2);
							this.setPictureTower(SapphireTower.picture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= SapphireTower.secondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= SapphireTower.secondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(750);
							this.setDamage(SapphireTower.damageLevel3);
							this.setCurrentTowerDamage(SapphireTower.damageLevel3);
							this.setPictureTower(SapphireTower.picture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("16");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);
						}

					}

				}
			}
			// Ekanite uses ranges 550 and then 650 and prefix "17"; as an aura type, its aura is
			// spread again by the call after each level-up.
			if (this instanceof EkaniteTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= EkaniteTower.firstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= EkaniteTower.firstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(550);
							this.setDamage(EkaniteTower.damageLevel2);
							this.setCurrentTowerDamage(EkaniteTower.damageLevel2);
							this.setPictureTower(EkaniteTower.picture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= EkaniteTower.secondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= EkaniteTower.secondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(650);
							this.setDamage(EkaniteTower.damageLevel3);
							this.setCurrentTowerDamage(EkaniteTower.damageLevel3);
							this.setPictureTower(EkaniteTower.picture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("17");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}
			}
			// Topaz uses ranges 550 and then 650 and prefix "18"; as an aura type, its aura is
			// spread again by the call after each level-up.
			if (this instanceof TopazTower) {

				if (this.getLevels() == 1) {

					if (PathFinder.playerGold >= TopazTower.firstLevelCost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= TopazTower.firstLevelCost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(550);
							this.setDamage(TopazTower.damageLevel2);
							this.setCurrentTowerDamage(TopazTower.damageLevel2);
							this.setPictureTower(TopazTower.picture2);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				} else if (this.getLevels() == 2) {
					if (PathFinder.playerGold >= TopazTower.secondLeve2Cost) {
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
						if (ViewPort.upgradeButtonForSpecialTowerIsClicked) {
							PathFinder.playerGold -= TopazTower.secondLeve2Cost;

							this.setLevels(this.getLevels() + 1);
							this.setSizeOfRangeForTower(650);
							this.setDamage(TopazTower.damageLevel3);
							this.setCurrentTowerDamage(TopazTower.damageLevel3);
							this.setPictureTower(TopazTower.picture3);
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							String name=("18");

							animationTower = new Animation(0.13f,
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 1),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 2),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 3),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 4),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 5),
									ViewPort.myTowersTextures.findRegion(name + "_" + 3 + "_" + 6));
							
							Tower.addBonusDemageForKils(this);
							this.increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowerForDraw, this, true, true);

						}

					}

				}
			}

		}

	}

	// getters and setters

	public float getSizeOfRangeForTower() {
		return sizeOfRangeForTower;
	}

	/**
	 * Changes only the stored radius; the targeting circle keeps its old radius until
	 * checkIfTheMonsterInRange sets it again.
	 */
	public void setSizeOfRangeForTower(float sizeOfRangeForTower) {
		this.sizeOfRangeForTower = sizeOfRangeForTower;
	}

	public Rectangle getBoundingRectangle() {
		return boundingRectangle;
	}

	public String getPictureTower() {
		return pictureTower;
	}

	public void setPictureTower(String pictureTower) {
		this.pictureTower = pictureTower;
		// A new picture is measured again on the next drawTower.
		this.isTextureCreatedOnlyOnceForTower = true;
	}

	public String getPictureBullet() {
		return pictureBullet;
	}

	public void setPictureBullet(String pictureBullet) {
		this.pictureBullet = pictureBullet;
	}

	@Override
	public int getxAxisPoint() {
		return X;
	}

	@Override
	public void setxAxisPoint(int xAxisPoint) {
		// Negative values are ignored and the old coordinate is kept, so a tower cannot be placed
		// left of 0.
		if (xAxisPoint >= 0)
			X = xAxisPoint;
	}

	@Override
	public int getyAxisPoint() {
		return Y;
	}

	@Override
	public void setyAxisPoint(int yAxisPoint) {
		if (yAxisPoint >= 0)
			Y = yAxisPoint;

	}

	public int getImageXPlaseCordinate() {

		// Left edge that centres the picture in the 2 by 2 grid square, x + GRID_SIZE - width / 2:
		// with GRID_SIZE 32 and a 40-pixel region, x 100 gives 112. Before drawTower measures the
		// picture, the width is 0 and the result is x + GRID_SIZE.
		return getxAxisPoint() + ViewPort.GRID_SIZE - (imageForTowerWidth / 2);
	}

	public int getImageYPlaseCordinate() {

		// Same centring rule on the vertical axis, using the cached picture height.
		return getyAxisPoint() + ViewPort.GRID_SIZE - (imageForTowerHeight / 2);

	}

	@Override
	public float getDamage() {
		return towerDamage;
	}

	@Override
	public void setDamage(float damage) {
		// Zero or negative damage is ignored and the old value is kept, so no caller can set
		// damage to zero through this setter.
		if (damage > 0)
			towerDamage = damage;
	}

	public float getCurrentTowerDamage() {
		return currentTowerDamage;
	}

	public void setCurrentTowerDamage(float currentdamage) {
		// Same rule for base damage: values of zero or less leave the old base in place.
		if (currentdamage > 0)
			currentTowerDamage = currentdamage;
	}

	@Override
	public int getWidth() {
		return currentTowerWidth;
	}

	@Override
	public int getHeight() {
		return currentTowerHeight;
	}

	@Override
	public boolean getIsTouched() {
		return TowerIsTouched;
	}

	@Override
	public void setIsTouched(boolean isTouched) {
		this.TowerIsTouched = isTouched;
	}

	public Circle getBoundingCircle() {
		return boundingCircle;
	}

	public int getShootingSpeed() {
		return shootingSpeed;
	}

	public void setShootingSpeed(int shootingSpeed) {
		// Must be positive: 0 would make moveBulletToTarget divide an int by zero, which throws
		// ArithmeticException.
		this.shootingSpeed = shootingSpeed;
	}

	// touch area of the tower and the range circle for finding monsters
	private Rectangle boundingRectangle = new Rectangle();

	/**
	 * Range circle tested against monster rectangles by drawTowerBullets; the constructor centres
	 * it on the tower.
	 */
	private Circle boundingCircle = new Circle();

	public int getTowerCost() {
		return towerCost;
	}

	/**
	 * Cost printed in the info panels; the special upgrades here charge class constants instead.
	 */
	public void setTowerCost(int towerCost) {
		this.towerCost = towerCost;
	}

	public boolean isBeggingOfRoundTower() {
		return beggingOfRoundTower;
	}

	public void setBeggingOfRoundTower(boolean beggingOfRoundTower) {
		this.beggingOfRoundTower = beggingOfRoundTower;
	}

	@Override
	public void setWidth(int width) {

		this.currentTowerWidth = width;

	}

	@Override
	public void setHeight(int height) {

		this.currentTowerHeight = height;

	}

	@Override
	public String getTowerName() {

		return towerName;
	}

	@Override
	public void setTowerName(String towerName) {

		this.towerName = towerName;

	}

	@Override
	public String getTowerDescription() {

		return towerDescription;
	}

	@Override
	public void setTowerDescription(String towerDescription) {

		this.towerDescription = towerDescription;

	}

	@Override
	public int getLevels() {

		return currentTowerLevels;
	}

	@Override
	public void setLevels(int currentTowerLevels) {

		// No range check; drawTower treats 3 as animated and then needs animationTower to be set.
		this.currentTowerLevels = currentTowerLevels;

	}

	@Override
	public int getKills() {

		return currentTowerKills;
	}

	@Override
	public void setKills(int currentTowerKills) {

		// Kill count read by the bonus formula; setting it directly has no effect on damage until
		// the next hit runs setBonusDemageIfEnoughtKils.
		this.currentTowerKills = currentTowerKills;

	}

	public void setBoundingCircle(float towerX, float towerY, int with, int height, float rangeSize) {
		// Centre is towerX plus with and towerY plus height, a full width and height from the
		// corner, with the given radius.
		boundingCircle.set(with + towerX, height + towerY, rangeSize);
	}

	public long getTimeToWaitBeforeNextBullet() {
		return timeToWaitBeforeNextBullet;
	}

	public void setTimeToWaitBeforeNextBullet(long timeToWaitBeforeNextBullet) {
		// Cooldown in milliseconds from a hit until drawTowerBullets starts the next shot.
		this.timeToWaitBeforeNextBullet = timeToWaitBeforeNextBullet;
	}

	@Override
	public String getParticleEffect() {
		return particleEffectName;
	}

	@Override
	public void setParticleEffect(String particleEffectName) {
		// Stored name only; the constructor loads the particle file once, so changing it later
		// does not reload the effect.
		this.particleEffectName = particleEffectName;
	}

	public int getGridGrubNumber() {
		return gridGrubNumber;
	}

	public void setGridGrubNumber(int gridGrubNumber) {
		// Grid number passed to both stones when a combine starts from this tower.
		this.gridGrubNumber = gridGrubNumber;
	}

}
