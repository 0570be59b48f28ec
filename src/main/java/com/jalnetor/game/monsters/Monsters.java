/*
 * Moves monsters hop by hop along a static path that unitPathToAllCheckpoin builds once per wave.
 * It also draws each monster with a health bar and shows its details when it is selected. A death
 * becomes gold, a global kill count and a soul particle that flies in screen space to the
 * inventory's drag picture, where it may push a stone. The static fields hold wave-wide state: the
 * path, the fallback path, and the blocking group leaders for the destruction sequence. Once
 * swiftlyMovingUnitsFromPointToPoint returns true, drawMonsterSoulAndCreateStone is the only
 * method still needed, and only until the soul lands.
 */
package com.jalnetor.game.monsters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.Inventory;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.towers.mainTower.SlowTowers;

/**
 * A monster walks (or flies, every fourth wave) along monstersPath, the path shared by its wave.
 * Killed, it pays its gold and its soul flies to the inventory; every fourth kill leaves a stone
 * there. Reaching the end of the path takes livesTaken lives. Speed is the number of frames one
 * hop of NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT nodes takes at 60 fps, so a larger speed is
 * slower.
 */
public class Monsters implements IMonster {

    /**
     * Start node first and end node last. Filled when a wave is started and cleared when it ends.
     */
    public static Array<GridNode> monstersPath = new Array<GridNode>();

    /**
     * unitPathToAllCheckpoin falls back to this path when the search fails. If it is empty, that
     * method searches once more with occupied cells opened.
     */
    public static Array<GridNode> monstersPathIfNotFoundPath = new Array<GridNode>();

    /**
     * Leader nodes of the towers and stones standing on the path when the path is blocked.
     * ViewPort blows them up one after another.
     */
    public static Array<GridNode> allGridsForRemove = new Array<GridNode>();

    /**
     * Raised by unitPathToAllCheckpoin when the path crosses towers or stones. At the same moment,
     * ViewPort.stopMoveWhenDestroyPath is cleared.
     */
    public static boolean startDrawParticalAndDestroyAllRocksAndTowers = false;

    /**
     * Lets that trigger fire at most once until something sets this back to true.
     */
    public static boolean OncePerWave = true;

    // Grid column and row of the path ends: the left entry lane and the crystal.
    public static int startPointX, startPointY, endPointX, endtPointY;

    public static int bufferStartPointX, bufferStartPointY, bufferEndPointX, bufferEndtPointY;

    /**
     * The path node under the monster, set by updatePosition. Depending on hop progress, it is the
     * hop's start node, its end node, or one in between.
     */
    public GridNode gridNodeReferenceForCurrentPosition;

    /**
     * Follows the drawn position; bullets fly to it.
     */
    public Sprite spriteNormalMonster = new Sprite();

    /**
     * Cleared when unslowForDifferentLevelsOfSapphireTower restores the speed.
     */
    public boolean monsterReadyForUnslow = false;

    /**
     * True while the unslowed speed is not saved in unslowedSpeed.
     */
    public boolean unslowedSpeedNotSaved = true;

    public float unslowedSpeed;

    /**
     * gold is a float but is truncated when paid, and speed is counted in frames per hop.
     */
    private float x, y, speed, gold;

    private int health, maxHealth, armor, width, height, livesTaken;

    private String stoneName, particleEffectName, name, description;

    private Animation<TextureRegion> animation;

    private float stateTime;

    /**
     * Index in monstersPath of the current hop's start node. It only grows, in steps of
     * NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT, and is capped at the last index.
     */
    private int pathIndex;

    /**
     * The fraction of the current hop already covered. It is reset to 0 at each jump, so any
     * overshoot from a long frame is dropped.
     */
    private float hopProgress;

    /**
     * Time in milliseconds of the last setSpeed call, which the unslow check reads.
     */
    private long slowTime;

    /**
     * earnsStone is decided at death from the kill count. hasSoul stays true until the soul
     * reaches the inventory.
     */
    private boolean isTouched, hasSoul, earnsStone;

    private ParticleEffect soul;

    private Vector3 soulPosition;

    private Rectangle boundingRectangle = new Rectangle();

    /**
     * Runs right after PathFinder loaded this wave's atlas, whose frames are named after the
     * monster. x and y are replaced by the first node of the path.
     */
    public Monsters(float x, float y, float speed, int health, int armor, int width, int height, float gold,
                    int livesTaken, String monsterName, String stoneName, String particleEffectName) {
        this.speed = speed;
        this.health = health;
        // Keeps the starting health so the health bar can show the current share.
        maxHealth = health;
        this.armor = armor;
        setWidth(width);
        setHeight(height);
        this.gold = gold;
        this.livesTaken = livesTaken;
        this.stoneName = stoneName;
        this.particleEffectName = particleEffectName;
        name = PathFinder.monsterName;
        description = PathFinder.monsterDescription;
        // Each frame lasts 0.2 seconds of stateTime, and the animation loops in drawMonsters.
        animation = new Animation<TextureRegion>(0.2f, ViewPort.currentWaveMonstersTexture.findRegions(monsterName));
        // monstersPath must already hold the wave's path, because get on an empty Array throws.
        // pathIndex and hopProgress start at 0, so the monster appears on the first node.
        updatePosition(monstersPath);
    }

    /**
     * Builds the wave's path from the left entry lane to the crystal. When towers and stones wall it
     * in, the last walking path is used instead (or, before any, the path that ignores them), and
     * the ones standing on it are queued for destruction.
     */
    public static void unitPathToAllCheckpoin(Array<Array<GridNode>> grid) {
        // The ends are fixed grid indices. PathFinder reads them from its static fields, so they
        // have to be set before findPath runs.
        startPointX = 0;
        startPointY = 1;
        endPointX = 25;
        endtPointY = 33;
        PathFinder.StartX = startPointX;
        PathFinder.StartY = startPointY;
        PathFinder.EndX = endPointX;
        PathFinder.EndY = endtPointY;
        // Cleared so that this wave's path is not added onto the last one.
        monstersPath.clear();
        if (PathFinder.findPath() == PathFinder.Found) {
            // addAll copies the node references into monstersPath, so a later search that refills
            // finalPath leaves this path's order as it is.
            monstersPath.addAll(PathFinder.finalPath);
            return;
        }
        monstersPath.addAll(monstersPathIfNotFoundPath);
        if (monstersPath.size == 0) {
            // Every cell that has a group number is made passable only for this one search, so the
            // path runs through towers and stones instead of failing. Afterwards they are set back
            // to UNPASSABLE.
            Array<GridNode> occupied = new Array<GridNode>();
            for (Array<GridNode> row : grid) {
                for (GridNode node : row) {
                    if (node.getGrupNumber() != 0) {
                        node.type = GridNode.GridType.NONE;
                        occupied.add(node);
                    }
                }
            }
            // The result is not checked; whatever finalPath holds after this search is used.
            PathFinder.findPath();
            monstersPath.addAll(PathFinder.finalPath);
            for (GridNode node : occupied) {
                node.type = GridNode.GridType.UNPASSABLE;
            }
        }
        // A group's leader is its lower-left cell, so it is this cell or one below or left of it.
        for (GridNode node : monstersPath) {
            if (node.getGrupNumber() == 0) {
                continue;
            }
            // Example: an occupied path cell at column 5, row 7 checks rows 6 to 7 and columns 4
            // to 5, which is where its leader can be.
            for (int row = node.getYPositionOnarray() - 1; row <= node.getYPositionOnarray(); row++) {
                for (int column = node.getXPositionOnarray() - 1; column <= node.getXPositionOnarray(); column++) {
                    GridNode leader = grid.get(row).get(column);
                    // contains with identity checks means each leader is queued once, even when
                    // several of its cells lie on the path.
                    if (leader.getGrupNumber() == node.getGrupNumber() && leader.isGroupLider() && !allGridsForRemove.contains(leader, true)) {
                        allGridsForRemove.add(leader);
                    }
                }
            }
        }
        // Once OncePerWave is false, later blocked searches in the same wave still queue leaders
        // but do not restart the sequence.
        if (allGridsForRemove.size != 0 && OncePerWave) {
            startDrawParticalAndDestroyAllRocksAndTowers = true;
            ViewPort.stopMoveWhenDestroyPath = false;
            OncePerWave = false;
        }
    }

    /**
     * Returns true once, when the monster leaves the field: killed (gold, kill count, sound, soul)
     * or at the end of the path (lives lost).
     */
    public boolean swiftlyMovingUnitsFromPointToPoint(Array<Array<GridNode>> grid, Array<GridNode> monstersPath,
                                                      ShapeRenderer shapeRenderer, Music mp3SoundForDeadMonster) {
        // Health is checked before movement, so a monster killed this frame does not move any
        // further.
        if (health <= 0) {
            // The cast truncates, so gold 7.9 pays 7.
            PathFinder.playerGold += (int) gold;
            ViewPort.howManyMonstwerDie++;
            // The count is shared by all monsters, so the stone goes to whichever kill makes it an
            // exact multiple.
            earnsStone = ViewPort.howManyMonstwerDie % PathFinder.NUMBER_OF_DEAD_MONSTERS_ALlOW_TO_ADD_NEW_STONE == 0;
            hasSoul = true;
            if (ViewPort.isSoundOn) {
                mp3SoundForDeadMonster.setVolume(ViewPort.VOLUME_MP3_FOR_DEAD_MONSTER);
                mp3SoundForDeadMonster.play();
            }
            setIsTouched(false);
            return true;
        }
        // Example: at speed 30 and 60 fps, the delta is 1/60, which adds 1/30 per frame, so a hop
        // takes 30 frames, or half a second.
        hopProgress += Gdx.graphics.getDeltaTime() * 60f / speed;
        if (hopProgress >= 1) {
            hopProgress = 0;
            // Capped so the final hop can be shorter. With 11 nodes and a skip of 3, the indices
            // go 0, 3, 6, 9, 10.
            pathIndex = Math.min(pathIndex + PathFinder.NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT, monstersPath.size - 1);
        }
        // This returns before updatePosition, so the monster's last drawn position stays where it
        // was.
        if (pathIndex == monstersPath.size - 1) {
            PathFinder.playerLives -= livesTaken;
            setIsTouched(false);
            return true;
        }
        updatePosition(monstersPath);
        return false;
    }

    // Places the monster between the nodes of the current hop, centred on the cells.
    private void updatePosition(Array<GridNode> path) {
        // At the last node, next equals pathIndex, so from and to are the same node and the
        // monster stands still.
        int next = Math.min(pathIndex + PathFinder.NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT, path.size - 1);
        GridNode from = path.get(pathIndex);
        GridNode to = path.get(next);
        // Only x is centred. Example: GRID_SIZE 64 and width 48 shift it right by 8, while y stays
        // on the cell's lower edge.
        setX(from.X + (to.X - from.X) * hopProgress + (ViewPort.GRID_SIZE - width) / 2f);
        setY(from.Y + (to.Y - from.Y) * hopProgress);
        // Rounds the progress to a node inside the hop. With a hop of 3 nodes and progress 0.6, it
        // picks pathIndex + 2, since 1.8 rounds to 2.
        gridNodeReferenceForCurrentPosition = path.get(pathIndex + Math.round((next - pathIndex) * hopProgress));
    }

    @Override
    public void drawMonsters(Batch batch, ShapeRenderer shapeRenderer, Stage stage) {
        // The batch is begun and ended here, so it must come in ended.
        batch.begin();
        batch.draw(animation.getKeyFrame(stateTime, true), x, y, width, height);
        batch.end();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(Color.RED);
        // The red strip, 8 pixels tall, sits right on top of the sprite, and the green part is
        // drawn over it.
        shapeRenderer.rect(x, y + height, width, 8);
        shapeRenderer.setColor(Color.GREEN);
        // Float division. Example: 30 of 120 health on width 48 gives a green strip 12 wide.
        shapeRenderer.rect(x, y + height, width * health / (float) maxHealth, 8);
        shapeRenderer.end();
    }

    @Override
    public void monsteIsLive() {
        // Only advances the animation time. Without these calls, drawMonsters keeps showing the
        // first frame.
        stateTime += ViewPort.TELEPORT_ANIMATION_SEEP * Gdx.graphics.getDeltaTime();
    }

    /**
     * The point is tested against boundingRectangle, which setX and setY keep on the drawn
     * position, so it must be in the same world coordinates as x and y.
     */
    public boolean checkIfTheMonsterIsTouched(int XCordinate, int YCordinate) {
        setIsTouched(boundingRectangle.contains(XCordinate, YCordinate));
        return isTouched;
    }

    /**
     * Clearing the selection also hides the monster information, which lets tower information
     * show again.
     */
    public void setIsTouched(boolean isTouched) {
        this.isTouched = isTouched;
        if (!isTouched) {
            ViewPort.isDrawMonsterInformation = false;
        }
    }

    public void drawInformationTextForMonster(SpriteBatch batch2, ShapeRenderer shapeRenderer1, int XCordinate, int YCordinate,
                                              BitmapFont font1, BitmapFont font2, BitmapFont font3, BitmapFont font4, BitmapFont font5) {
        // Drawn only while this monster is selected and the side bar is shown. It also hides the
        // chance display for as long as it is shown.
        if (isTouched && ViewPort.sideBarIsShow) {
            ViewPort.isDrawMonsterInformation = true;
            ViewPort.isDrawChance = false;
            // All five fonts are recoloured and rescaled on every call, in case other code changed
            // them in the meantime.
            for (BitmapFont font : new BitmapFont[]{font1, font2, font3, font4, font5}) {
                font.setColor(Color.GREEN);
                font.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT), ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
            }
            // Set after the loop, so the description alone is gray.
            font5.setColor(Color.LIGHT_GRAY);
            batch2.begin();
            batch2.draw(ViewPort.myPadsTextures.findRegion("informationmonsters"), TowerConstants.informationMonstersX,
                    TowerConstants.informationMonstersY, TowerConstants.informationMonstersWidth, TowerConstants.informationMonstersHeight);
            font1.draw(batch2, name, TowerConstants.getMonsterNameX, TowerConstants.getMonsterNameY);
            font2.draw(batch2, String.valueOf(health), TowerConstants.getMonsterHealthX, TowerConstants.getMonsterHealthY);
            font3.draw(batch2, String.valueOf(armor), TowerConstants.getMonsterArmorX, TowerConstants.getMonsterArmorY);
            font4.draw(batch2, String.valueOf(speed), TowerConstants.getMonsterSpeedX, TowerConstants.getMonsterSpeedY);
            font5.draw(batch2, description, TowerConstants.getMonsterDescriptionX, TowerConstants.getMonsterDescriptionY);
            batch2.end();
        }
    }

    /**
     * Called every frame for every monster that ever left the field. The soul of a killed one flies
     * in screen coordinates from where it died to the inventory; on arrival it may add a stone.
     */
    public void drawMonsterSoulAndCreateStone(Stage stage, SpriteBatch batch2, Inventory inventory, Music mp3SoundForDeadMonster,
                                              OrthographicCamera camera) {
        if (!hasSoul) {
            return;
        }
        // Built on the first call after death. camera.project turns the monster's world centre
        // into screen pixels, the same space as the inventory's drag picture centre.
        if (soul == null) {
            soul = new ParticleEffect();
            soul.load(Gdx.files.internal("effects/" + particleEffectName + ".party"), Gdx.files.internal("effects"));
            soul.start();
            soulPosition = camera.project(new Vector3(x + width / 2f, y + height / 2f, 0));
        }
        // Covers a fixed share of the remaining gap each frame, so the soul slows down as it nears
        // the target. Example: a step of 0.1 closes 10 percent per frame. The cap at 1 stops it
        // overshooting on long frames.
        float step = Math.min(1, PathFinder.SPEED_OF_SOUL * Gdx.graphics.getDeltaTime());
        soulPosition.x += (inventory.getDrawggableOnbjectX() - soulPosition.x) * step;
        soulPosition.y += (inventory.getDrawggableOnbjectY() - soulPosition.y) * step;
        soul.setPosition(soulPosition.x, soulPosition.y);
        batch2.begin();
        soul.draw(batch2, Gdx.graphics.getDeltaTime());
        batch2.end();
        // The flight ends once the sum of the x and y distances drops below 20 pixels.
        if (Math.abs(inventory.getDrawggableOnbjectX() - soulPosition.x) + Math.abs(inventory.getDrawggableOnbjectY() - soulPosition.y) < 20) {
            // When the stack is full or this kill earns no stone, the soul still disappears and
            // nothing is added.
            if (earnsStone && inventory.getStackOFStones().size() < PathFinder.MAX_NUMBER_OF_STONES_WITCH_PLAYER_CAN_OWN) {
                // The stone becomes the current item at cost 0, as SetGridNode does after a placement.
                inventory.getStackOFStones().push(stoneName);
                inventory.item.setItemObjectReprezentByCurrentSlot(stoneName);
                inventory.item.setItemdCost(0);
                // Twice the region's own size. drawInventory keeps this size while the stack is
                // not empty.
                inventory.setDrawggableOnbjectWidth(inventory.textureAtlas.findRegion(stoneName).getRegionWidth() * 2);
                inventory.setDrawggableOnbjectHeight(inventory.textureAtlas.findRegion(stoneName).getRegionHeight() * 2);
            }
            soul.dispose();
            hasSoul = false;
        }
    }

    public Rectangle getBoundingRectangle() {
        return boundingRectangle;
    }

    /**
     * Gives back the unslowed speed once the tower's slow time has passed since the last slow.
     */
    public void unslowForDifferentLevelsOfSapphireTower(SlowTowers tower) {
        // slowTime is updated by setSpeed, so restoring the speed here also restarts the timer.
        if (System.currentTimeMillis() - slowTime >= tower.getTimeToSlow()) {
            setSpeed(unslowedSpeed);
            unslowedSpeedNotSaved = true;
            monsterReadyForUnslow = false;
        }
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public int getHealth() {
        return health;
    }

    @Override
    public int getArmor() {
        return armor;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        // Every speed change records the time, including the one that restores the unslowed speed.
        slowTime = System.currentTimeMillis();
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
        // setWidth and setHeight keep boundingRectangle the same size as the drawn sprite, so
        // touch tests line up.
        boundingRectangle.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
        boundingRectangle.height = height;
    }

    @Override
    public void setX(float x) {
        this.x = x;
        // The sprite and rectangle follow the position so that bullets and touch tests use the
        // drawn spot.
        spriteNormalMonster.setX(x);
        boundingRectangle.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
        spriteNormalMonster.setY(y);
        boundingRectangle.y = y;
    }

    /**
     * Damage is cut by armor: armor 100 halves it, and every hit takes at least 1.
     */
    @Override
    public void setHealth(int health) {
        // Only a drop in health is reduced by armor. Example: health 100, armor 300 and a new
        // value of 98 lose 2 × 100 / 400 = 0.5, which rounds to 1, so health becomes 99. A raise
        // is applied as given.
        if (health < this.health) {
            health = this.health - Math.max(1, Math.round((this.health - health) * 100f / (100 + armor)));
        }
        this.health = health;
    }

    @Override
    public void setArmor(int armor) {
        this.armor = armor;
    }
}
