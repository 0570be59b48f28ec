package com.branetra.castlemazedefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import org.junit.Test;

public class TowersShootTest extends GameTest {
    @Test
    public void aTowerBesideThePathHitsTheMonstersInRangeUntilOneDies() {
        startGame();
        place(12, 3); // the first item, a lucky sniper: damage 3, range 700, beside the path along row 2
        Tower tower = PathFinder.allTowerForDraw.get(0);
        tap("startNextWaveButton");
        waitUntil("a hit", 15000, () -> {
            for (Monsters m : PathFinder.monsters) {
                if (m.getHealth() < 8) {
                    return true;
                }
            }
            return false;
        });
        assertEquals(0, tower.getKills());
        // the kill is counted a frame before the monster moves to deadMonsters
        waitUntil("a kill", 20000, () -> tower.getKills() == 1 && PathFinder.deadMonsters.size > 0);
        Monsters dead = PathFinder.deadMonsters.get(0);
        assertTrue(dead.getHealth() <= 0 && !PathFinder.monsters.contains(dead));
    }
}
