package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

public class WinLoseTest extends GameTest {
    @Test
    public void losingTheLastLifeOrClearingWaveFortyEndsTheGameAndATouchGoesBackToTheMenu() {
        startGame();
        place(12, 8);
        PathFinder.SPEED_OF_MONSTERS_FROM_WAVE_1 = 2; // faster: a hop every 2 frames
        PathFinder.playerLives = 1; // setup: the last life
        tap("startNextWaveButton");
        waitUntil("lost", 15000, () -> device.screen().equals("you lose"));
        assertEquals(0, PathFinder.playerLives);
        device.tap(960, 540);
        assertEquals("menu", device.screen());

        tap("startButton");
        device.frames(2);
        place(12, 8);
        PathFinder.SPEED_OF_MONSTERS_FIRST_LEVEL = 2; // faster: a hop every 2 frames
        // setup: at wave 39 with lives for the boss (it takes 40) and the atlas wave 39 preloads
        PathFinder.numberOfWave = 39;
        PathFinder.playerLives = 50;
        ViewPort.nextWaveMonstersTexture = new TextureAtlas("texturedragon.txt");
        tap("startNextWaveButton");
        assertEquals("in game", device.screen());
        waitUntil("won", 15000, () -> device.screen().equals("you win"));
        assertEquals(10, PathFinder.playerLives);
        device.tap(960, 540);
        assertEquals("menu", device.screen());
    }
}
