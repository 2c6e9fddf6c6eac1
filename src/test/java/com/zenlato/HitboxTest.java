/*
 * Checks class_12155's hitbox drawing of two entities with HudConfig.otherSettings on and off,
 * reading the cuboids class_12180 records, with field_1765 pointing at the zombie.
 */
package com.zenlato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_12155;
import net.minecraft.class_12180;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

class HitboxTest extends GameTest {

    /** Draws the hitboxes at half a tick; each box with its colour (-65536 red, -1 white) and width. */
    private static String drawHitboxes(List<class_1297> entities) {
        class_12180.drawn.clear();
        new class_12155().render(entities, 0.5f);
        return class_12180.drawn.toString().replace("Cuboid[box=box", "\n").replace("style=class_12179", "");
    }

    @Test
    void otherSettingsDrawsTheTargetRedAndOthersWhiteWhereTheyAreDrawnThisFrame() throws Exception {
        class_1297 zombie = new class_1297(103, 64, -20, 0.6f, 2.0f) { };
        // Created at x 103 and moved to 104, so the box shows where it is drawn: centred at 103.5
        // when interpolated at half a tick, at 104 when not. The skeleton never moves and reads
        // the same both times.
        zombie.setPosition(104, 64, -20);
        class_1297 skeleton = new class_1297(96, 64, -24, 0.6f, 2.0f) { };
        class_310.method_1551().field_1765 = new class_3966(zombie);

        HudConfig.otherSettings = true;
        // On: the targeted zombie is red with width 3, its box spanning 103.20 to 103.80, 0.3
        // either side of 103.5.
        assertEquals("[\n[103.20, 64.00, -20.30 -> 103.80, 66.00, -19.70], [color=-65536, width=3.0]], "
                + "\n[95.70, 64.00, -24.30 -> 96.30, 66.00, -23.70], [color=-1, width=1.0]]]",
                drawHitboxes(List.of(zombie, skeleton)));

        HudConfig.otherSettings = false;
        // Off: every box is white with width 1 and the zombie's box is centred at 104.
        assertEquals("[\n[103.70, 64.00, -20.30 -> 104.30, 66.00, -19.70], [color=-1, width=1.0]], "
                + "\n[95.70, 64.00, -24.30 -> 96.30, 66.00, -23.70], [color=-1, width=1.0]]]",
                drawHitboxes(List.of(zombie, skeleton)));
    }
}
