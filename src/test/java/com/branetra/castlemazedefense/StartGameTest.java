/*
 * Starts a game from the menu and checks the state right after start: the grid size, the game
 * buttons shown in place of the menu buttons, the order of banner events, which music plays, the
 * starting gold, lives and wave, the shown side bar, and the eight inventory items.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class StartGameTest extends GameTest {
    @Test
    public void startBuildsTheMapAndShowsTheHudAndInventoryInsteadOfTheMenu() {
        startGame();
        assertEquals("in game", device.screen());
        assertEquals(40, PathFinder.grid.size);
        // The grid holds 40 rows of 54 cells each, and grid.get(0) is the first row.
        assertEquals(54, PathFinder.grid.get(0).size);
        Map<String, ?> buttons = device.buttons();
        assertFalse(device.status(), buttons.containsKey("startButton") || buttons.containsKey("quitButton")
                || buttons.containsKey("easyButton"));
        assertTrue(device.status(), buttons.keySet().containsAll(
                List.of("backToMainMenuButton", "towerTreeButton", "tutorialButton", "hideRightSideBarArrowButton")));
        // The banner is shown and then hidden, in that order, by the time the game is on screen.
        assertEquals(List.of("banner shown", "banner hidden"), device.adEvents);
        assertTrue(device.game().mp3SoundForInGame.isPlaying());
        // The start-menu music is read through field by its name, and it must stop once the
        // in-game music plays.
        assertFalse(((Music) field("mp3SoundForStartMenu")).isPlaying());
        assertEquals(42, PathFinder.playerGold);
        assertEquals(15, PathFinder.playerLives);
        assertEquals(0, PathFinder.numberOfWave);
        assertTrue(ViewPort.sideBarIsShow);
        assertEquals(8, inventory().getAllItems().size());
    }
}
