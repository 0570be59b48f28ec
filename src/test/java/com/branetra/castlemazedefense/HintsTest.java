/*
 * Checks that an idle player in the build phase gets a hint picture after about five seconds, and
 * that each player action moves the hints on to the next one. The test uses reflection to replace
 * the game's HUD batch with a SpriteBatch subclass. Both of its draw overloads pass each region to
 * note, which keeps only the atlas regions named in HINTS, in the ordered set shown. Each check
 * compares shown's text with the expected list, so it tests both which hints appeared and their
 * order.
 */
package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.game.gameLogic.ViewPort;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HintsTest extends GameTest {
    /**
     * The four hint region names. Any other region drawn on the batch is ignored by note.
     */
    private static final List<String> HINTS = Arrays.asList("selecttower", "draganddroptower", "specialcombinetower", "startthewavetower");
    /**
     * A LinkedHashSet keeps the order of first drawing and drops the repeats from a hint drawn
     * every frame, so its text reads like [selecttower].
     */
    private final Set<String> shown = new LinkedHashSet<>();

    @Test
    public void afterFiveSecondsWithoutATouchTheNextHintOfTheBuildPhaseShows() throws Exception {
        startGame();
        // The hints are drawn on the HUD batch; this one notes which hint pictures reach the screen.
        Field f = ViewPort.class.getDeclaredField("batch2");
        f.setAccessible(true);
        // Set before the waits so every later HUD draw passes through note.
        f.set(device.game(), new SpriteBatch() {
            @Override
            public void draw(TextureRegion r, float x, float y, float w, float h) {
                note(r);
                super.draw(r, x, y, w, h);
            }

            @Override
            public void draw(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy, float rot) {
                note(r);
                super.draw(r, x, y, ox, oy, w, h, sx, sy, rot);
            }
        });
        // 3500 ms is still short of five seconds, so nothing may have shown yet.
        device.waitMs(3500);
        assertEquals("none before 5 s", "[]", shown.toString());
        // The further 2500 ms brings the total to 6000 ms, past the five seconds.
        device.waitMs(2500);
        assertEquals("[selecttower]", shown.toString());
        device.tap(1836, Device.screenY(165)); // the lucky sniper slot: a tower is selected
        // Cleared so the next check sees only hints drawn after the tap.
        shown.clear();
        device.waitMs(5500);
        assertEquals("[draganddroptower]", shown.toString());
        place(10, 3);
        shown.clear();
        device.waitMs(5500);
        assertEquals("[startthewavetower]", shown.toString()); // no recipe on the map: no combine hint
    }

    private void note(TextureRegion r) {
        // Only atlas regions carry a name; plain TextureRegions are skipped by the instanceof
        // test.
        if (r instanceof AtlasRegion && HINTS.contains(((AtlasRegion) r).name)) {
            shown.add(((AtlasRegion) r).name);
        }
    }
}
