// Start command: plays the script file named by -Dscript on AndroidLauncher through the device stand-in, printing what the player sees after each step.
package com.branetra.castlemazedefense;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * One step a line: tap X Y, drag X1 Y1 X2 Y2, key NAME (an Android key name such as BACK),
 * frames N, wait MS, pause, resume; '#' starts a comment. X and Y are the game's 1920x1080 design
 * coordinates of TowerConstants, origin at the bottom left, y up. Run with
 * mvn -q test -Dtest=ScriptPlayer -Dscript=FILE -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptPlayer {
    @Test
    public void play() throws Exception {
        Device device = new Device().start();
        print("start", device);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            switch (w[0]) {
                case "tap":
                    device.tap(n(w[1]), Device.screenY(n(w[2])));
                    break;
                case "drag":
                    device.drag(n(w[1]), Device.screenY(n(w[2])), n(w[3]), Device.screenY(n(w[4])));
                    break;
                case "key":
                    device.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1]));
                    break;
                case "frames":
                    device.frames(n(w[1]));
                    break;
                case "wait":
                    device.waitMs(n(w[1]));
                    break;
                case "pause":
                    device.pause();
                    break;
                case "resume":
                    device.resume();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            print(line.trim(), device);
        }
    }

    private static int n(String s) {
        return Integer.parseInt(s);
    }

    private static void print(String step, Device device) {
        System.out.println(step + " -> " + device.status());
        for (String event : device.adEvents) {
            System.out.println("  ad: " + event);
        }
        device.adEvents.clear();
    }
}
