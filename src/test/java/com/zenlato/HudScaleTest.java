/*
 * Renders every attached element through HudElementRegistry at each hudScale and checks each
 * draw's scale: 1, 2 and 3 map to 1.0, 0.85 and 0.80.
 */
package com.zenlato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleGame;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class HudScaleTest extends GameTest {
    @Test
    void scalesTwoAndThreeShrinkHudDrawsFromTheirAnchors() throws Exception {
        // Turned on so the unscaled TNT draws are present too.
        HudConfig.showTntTimer = true;
        for (Map.Entry<Integer, Float> scale : Map.of(1, 1.0f, 2, 0.85f, 3, 0.80f).entrySet()) {
            HudConfig.hudScale = scale.getKey();
            class_332 context = new class_332();
            HudElementRegistry.render(context, ExampleGame.TICK);
            List<class_332.Draw> draws = context.draws;
            class_332.Draw hearts = draws.get(0);
            // The hearts draw keeps (10, 59) at every scale, so scaling is anchored there.
            assertEquals(List.of(10f, 59f, scale.getValue()), List.of(hearts.x(), hearts.y(), hearts.scale()));
            for (class_332.Draw draw : draws) {
                // The TNT timer draws unscaled, so an unpaired push would show there.
                float expected = draw.what().contains("tnt") || draw.what().contains("m§8)") ? 1.0f : scale.getValue();
                assertEquals(expected, draw.scale(), 0.001f, draw.toString());
            }
        }
    }
}
