/*
 * Opens the tower tree over a running game and checks that the tree screen hides the game's menu
 * button and blocks tower placement, and that its hide arrow returns to the game. It then builds
 * separate TowerTree objects with 5, 20 and 40 items, runs their layout and checks that every item
 * lies inside the screen with no two overlapping. assertLaidOutOnScreen is the only link between
 * the tree objects and the checks.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerTree;
import com.jalnetor.game.gameLogic.TowerTreeItem;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TowerTreeTest extends GameTest {
    @Test
    public void theTowerTreeOpensOverTheGameAndTheArrowClosesIt() {
        startGame();
        tap("towerTreeButton");
        assertEquals("tower tree", device.screen());
        assertFalse(device.buttons().containsKey("backToMainMenuButton"));
        // The same drag that places a tower in the game must place nothing while the tree is open.
        place(12, 6);
        assertEquals("no tower is placed under the tree", 0, PathFinder.allTowerForDraw.size());

        tap("towerTreeHideButton");
        assertEquals("in game", device.screen());
        assertFalse(device.buttons().containsKey("towerTreeHideButton"));
        assertTrue(device.status(), device.buttons().keySet().containsAll(
                java.util.List.of("towerTreeButton", "backToMainMenuButton")));

        // Trees of other sizes lay out on screen without overlaps: a part of a table, one full
        // table whose row 1 ends in a tall item, and two tables with a wide item in table 2.
        assertLaidOutOnScreen(5, -1);
        assertLaidOutOnScreen(20, 3);
        // In the 40-item tree the big item is index 20.
        assertLaidOutOnScreen(40, 20);
    }

    /** count small (60 x 60) items, the one at index big 120 x 120, as the game lays its tree out. */
    private static void assertLaidOutOnScreen(int count, int big) {
        TowerTree tree = new TowerTree(0, 0, 800, 0, 140, 140, ViewPort.myTowersTextures, null, "pad",
                "backgroudtowertree.jpg");
        List<TowerTreeItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // "1_1_1" makes the big item and "1" a small one.
            items.add(new TowerTreeItem(i == big ? "1_1_1" : "1"));
            tree.addItems(items.get(i));
        }
        // Bounds are read only after orderAndResizeAllItems, since that call sets them.
        tree.orderAndResizeAllItems();
        Rectangle screen = new Rectangle(0, 0, Device.WIDTH, Device.HEIGHT);
        for (int i = 0; i < count; i++) {
            Rectangle item = items.get(i).bounds;
            // contains needs the whole rectangle inside the Device.WIDTH by Device.HEIGHT screen,
            // so an item that is only partly off screen also fails.
            assertTrue(count + " items: item " + i + " at " + item, screen.contains(item));
            // With j below i, each pair is compared once, so 40 items make 780 checks.
            for (int j = 0; j < i; j++) {
                assertFalse(count + " items: " + j + " and " + i + " overlap", item.overlaps(items.get(j).bounds));
            }
        }
    }
}
