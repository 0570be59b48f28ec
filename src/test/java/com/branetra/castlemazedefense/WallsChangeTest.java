package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.lang.reflect.Field;

public class WallsChangeTest extends GameTest {
    @Test
    public void wavesEightAndSixteenBlowAHoleInTheWall() throws Exception {
        startGame();
        place(12, 8);
        Field waveSize = PathFinder.class.getDeclaredField("NUMBER_OF_MONSTERS_PER_WAVE");
        waveSize.setAccessible(true);
        waveSize.setInt(null, 1); // faster: one monster a wave, a hop every 2 frames
        PathFinder.SPEED_OF_MONSTERS_FIRST_LEVEL = 2;
        Field effectStart = ViewPort.class.getDeclaredField("wallParticleStartTime");
        effectStart.setAccessible(true);
        assertEquals("wall1", ViewPort.walltexture.name);
        int[] holes = {14, 40};
        for (int i = 0; i < 2; i++) {
            int column = holes[i];
            for (int row = 15; row <= 18; row++) {
                assertEquals(GridNode.GridType.UNPASSABLE, PathFinder.grid.get(row).get(column).type);
            }
            // setup: skip to the wave before, with the monster atlas that wave would have preloaded
            PathFinder.numberOfWave = 7 + 8 * i;
            ViewPort.nextWaveMonstersTexture = new TextureAtlas("texturedragon.txt");
            long before = effectStart.getLong(null);
            tap("startNextWaveButton");
            assertEquals(8 + 8 * i, PathFinder.numberOfWave);
            assertEquals("wall" + (2 + i), ViewPort.walltexture.name);
            for (int row = 15; row <= 18; row++) {
                assertEquals(GridNode.GridType.NONE, PathFinder.grid.get(row).get(column).type);
            }
            assertTrue("explosion at wave " + PathFinder.numberOfWave, effectStart.getLong(null) > before);
            waitUntil("wave cleared", 10000, () -> device.buttons().containsKey("startNextWaveButton"));
        }
    }
}
