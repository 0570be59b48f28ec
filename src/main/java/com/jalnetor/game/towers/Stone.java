/*
 * Keeps each stone's pixel rectangle and atlas name. It draws a stone in two passes, first a
 * shared ground texture and later the stone picture centred over it. Touching it selects it, and
 * removing it hands the grid cells back to PathFinder. At most one stone is marked touched at a
 * time, and the remove button is shown only for that stone.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.MyButton;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

/**
 * A rock on a 2 by 2 block of cells. It blocks walking monsters but not flying ones, shoots
 * nothing, and can be removed in the build phase with the remove button.
 */
public class Stone {

	/**
	 * getRandomStoneName picks from these with equal chance. The same names are looked up as
	 * regions of the tower atlas.
	 */
	private static final String[] STONE_NAMES = {"soldier", "dragon", "golem2", "shield", "troll2", "god", "golem",
			"troll", "soldier2", "shield2"};

	/** shared ground picture, loaded at the first draw */
	private static Texture stonePlane;

	/**
	 * removeRock divides its corner by GRID_SIZE to find the grid cell.
	 * removeRockForBlockPathAnimation compares the corner with a node's X and Y.
	 */
	private Rectangle boundingRectangle;

	private String stoneName;

	private boolean isTouched = false;

	public Stone(int x, int y, int width, int height, String stoneName, int gridGrubNumber) {
		boundingRectangle = new Rectangle(x, y, width, height);
		this.stoneName = stoneName;
	}

	public static String getRandomStoneName() {
		// Uses the random source shared through PathFinder.
		return STONE_NAMES[PathFinder.random.nextInt(STONE_NAMES.length)];
	}

	/** draws the ground under the stone, below the monsters */
	public void drawStonePlane(ShapeRenderer shapeRenderer, SpriteBatch batch, SpriteBatch batch2, MyButton buttonForRemoveRocks) {
		// Loaded on the first draw by any stone and then shared by all stones.
		if (stonePlane == null) {
			stonePlane = new Texture(Gdx.files.internal("stone.png"));
		}
		batch.begin();
		batch.draw(stonePlane, boundingRectangle.x, boundingRectangle.y, boundingRectangle.width, boundingRectangle.height);
		batch.end();
	}

	/** draws the stone picture at its own size, centred on the block */
	public void drawStoneTexture(ShapeRenderer shapeRenderer, SpriteBatch batch, SpriteBatch batch2, MyButton buttonForRemoveRocks) {
		TextureRegion region = ViewPort.myTowersTextures.findRegion(stoneName);
		batch.begin();
		// The picture is drawn at its natural size. Example: a 128 block with a 96 region is
		// offset by 16 on each axis.
		batch.draw(region, boundingRectangle.x + (boundingRectangle.width - region.getRegionWidth()) / 2,
				boundingRectangle.y + (boundingRectangle.height - region.getRegionHeight()) / 2);
		batch.end();
	}

	/** the stage is never drawn, so the touched stone draws the remove button itself */
	public void drawStoneButoonForRemove(ShapeRenderer shapeRenderer, SpriteBatch batch2, MyButton buttonForRemoveRocks) {
		if (isTouched) {
			batch2.begin();
			// Parent alpha 1, so the button is drawn fully opaque.
			buttonForRemoveRocks.draw(batch2, 1);
			batch2.end();
		}
	}

	/**
	 * Marks the first stone under the world point as touched and clears the others. The remove
	 * button is brought back under the finger; screenY grows downward, so it is flipped.
	 */
	public static void checkIfTheStoneIsTouched(int worldX, int worldY, int screenX, int screenY, Array<Stone> arrayOfStones,
			MyButton buttonForRemoveRocks, OrthographicCamera camera) {
		boolean found = false;
		for (int i = 0; i < arrayOfStones.size; i++) {
			Stone stone = arrayOfStones.get(i);
			// When stones overlap at the point, only the first one in array order becomes touched
			// and every later one is cleared.
			stone.isTouched = !found && stone.boundingRectangle.contains(worldX, worldY);
			found |= stone.isTouched;
		}
		if (found) {
			// Example: with a screen height of 1080, a touch at y 100 places the button at y 980.
			buttonForRemoveRocks.setPosition(screenX, Gdx.graphics.getHeight() - screenY);
		}
	}

	/** removes the touched stone, frees its block and parks the button again */
	public static void removeRock(Array<Stone> arrayOfStones, Array<Array<GridNode>> grid, MyButton buttonForRemoveRocks, int GRID_SIZE) {
		for (int i = 0; i < arrayOfStones.size; i++) {
			Stone stone = arrayOfStones.get(i);
			if (stone.isTouched) {
				// Integer division turns the pixel corner into grid indices, row first. Example: x
				// 256 with GRID_SIZE 64 gives column 4.
				PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(
						grid.get((int) stone.boundingRectangle.y / GRID_SIZE).get((int) stone.boundingRectangle.x / GRID_SIZE));
				// removeIndex shifts the later stones down, and the loop returns right after, so
				// the shifted index is never read.
				arrayOfStones.removeIndex(i);
				// Parked off screen so it can neither be seen nor touched until another stone is
				// selected.
				buttonForRemoveRocks.setPosition(-500, -500);
				if (ViewPort.isSoundOn) {
					ViewPort.mp3SoundForCrashStone.setVolume(ViewPort.VOLUME_MP3_FOR_CRASH_STONE);
					ViewPort.mp3SoundForCrashStone.play();
				}
				return;
			}
		}
	}

	/**
	 * Removes the stone standing at the node, if any, and frees the block. The grid is empty after
	 * a reset, while the destruction sequence may still be running.
	 */
	public static void removeRockForBlockPathAnimation(Array<Stone> arrayOfStones, GridNode node) {
		for (int i = 0; i < arrayOfStones.size; i++) {
			// Exact comparison of the corner with the node's pixel position, and only the first
			// match is removed.
			if (arrayOfStones.get(i).boundingRectangle.x == node.X && arrayOfStones.get(i).boundingRectangle.y == node.Y) {
				arrayOfStones.removeIndex(i);
				break;
			}
		}
		if (PathFinder.grid.size != 0) {
			PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(node);
		}
	}
}
