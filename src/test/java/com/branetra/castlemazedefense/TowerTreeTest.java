package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;

import org.junit.Test;

public class TowerTreeTest extends GameTest {
    @Test
    public void theTowerTreeOpensOverTheGameAndTheArrowClosesIt() {
        startGame();
        tap("towerTreeButton");
        assertEquals("tower tree", device.screen());
        assertFalse(device.buttons().containsKey("backToMainMenuButton"));
        place(12, 6);
        assertEquals("no tower is placed under the tree", 0, PathFinder.allTowerForDraw.size());

        tap("towerTreeHideButton");
        assertEquals("in game", device.screen());
        assertFalse(device.buttons().containsKey("towerTreeHideButton"));
        assertTrue(device.status(), device.buttons().keySet().containsAll(
                java.util.List.of("towerTreeButton", "backToMainMenuButton")));
    }
}
