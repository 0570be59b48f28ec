package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class TutorialTest extends GameTest {
    private static final List<String> CONTROLS = List.of("towerTreeButton", "tutorialButton", "backToMainMenuButton");

    @Test
    public void theTutorialOpensOnFirstPlayWrapsItsPicturesAndSkipGivesTheControlsBack() {
        launchToMenu();
        tap("startButton");
        assertEquals("tutorial", device.screen());
        assertEquals(1, picture());
        for (String control : CONTROLS) {
            assertFalse(control, device.buttons().containsKey(control));
        }
        tap("tutorialArrowLeftButton");
        assertEquals(9, picture());
        tap("tutorialArrowRightButton");
        assertEquals(1, picture());

        tap("tutorialSkipButton");
        device.frames(1);
        assertEquals("in game", device.screen());
        assertTrue(device.status(), device.buttons().keySet().containsAll(CONTROLS));
        assertFalse(device.buttons().containsKey("tutorialArrowLeftButton"));

        tap("tutorialButton");
        assertEquals("tutorial", device.screen());
        tap("tutorialArrowRightButton");
        assertEquals(2, picture());
    }

    private int picture() {
        return (int) field("tutorialCounter");
    }
}
