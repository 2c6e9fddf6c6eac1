/*
 * Tests the tnt_timer element, first on the example scene's own TNT and then on worlds from
 * worldWithTnt, which replaces field_1687 with a new class_638 holding the player and TNT at 100,
 * 64, -20 with the given fuses.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TntTimerTest extends GameTest {
    @BeforeEach
    void tntTimerOn() {
        // The timer is off by default, as HudConfigTest shows, so each test turns it on.
        HudConfig.showTntTimer = true;
    }

    /** A world with the player and primed TNT with these fuses beside it. */
    private static void worldWithTnt(int... fuses) {
        class_638 world = new class_638();
        world.addEntity(class_310.method_1551().field_1724);
        for (int fuse : fuses) {
            world.addEntity(new class_1541(100, 64, -20, fuse));
        }
        class_310.method_1551().field_1687 = world;
    }

    @Test
    void listsPrimedTntCentredAboveTheMiddleWithSecondsAndDistance() {
        List<class_332.Draw> draws = drawElement("tnt_timer");
        assertEquals("tnt\n§a2.5s §8(§74.0m§8)\ntnt\n§c0.8s §8(§711.3m§8)", shown(draws));
        int width = 16 + 4 + class_310.method_1551().field_1772.method_1727(draws.get(1).what());
        // First row at baseY 100, its label 3 px lower at 103 to centre on the icon, the second
        // row one 18 px line up at 82.
        assertEquals(List.of(213f - width / 2, 100f, 103f, 82f),
                List.of(draws.get(0).x(), draws.get(0).y(), draws.get(1).y(), draws.get(2).y()));

        HudConfig.showTntTimer = false;
        assertEquals(List.of(), drawElement("tnt_timer"));
    }

    @Test
    void secondsAreRedUnderOneYellowUnderTwoGreenOtherwise() {
        worldWithTnt(19, 20, 39, 40);
        String shown = shown(drawElement("tnt_timer"));
        // 19 ticks is 0.95 s, red, and prints as 0.9s; 20 ticks is exactly 1.0, yellow; 40 ticks
        // is 2.0, green.
        assertTrue(shown.matches("(?s)tnt\n§c0\\.9s.*tnt\n§e1\\.0s.*tnt\n§e2\\.0s.*tnt\n§a2\\.0s.*"), shown);
    }

    @Test
    void showsSevenRowsThenTheRestAsOneLineAndOnlyTntWithin32Blocks() {
        worldWithTnt(60, 60, 60, 60, 60, 60, 60, 60, 60, 60);
        class_310.method_1551().field_1687.addEntity(new class_1541(134, 64, -20, 60));
        List<class_332.Draw> draws = drawElement("tnt_timer");
        assertEquals(7, draws.stream().filter(draw -> draw.what().equals("tnt")).count());
        // Ten TNT are in range and the one at x 134 is not, so seven rows plus "+3 more" rather
        // than +4.
        assertEquals("§a+3 more TNTs: Primed", draws.get(0).what());
        // 100 - 7 × 18 = -26.
        assertEquals(100 - 7 * 18, draws.get(0).y());
    }
}
