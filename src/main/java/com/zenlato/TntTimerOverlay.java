/*
 * Draws a HUD column of primed TNT near the player, each row an icon, the seconds left on its fuse
 * and its distance. register hooks render in after the hotbar under the id jsll:tnt_timer. Each
 * call of render checks HudConfig.showTntTimer and the client state, queries the world for TNT in
 * a box around the player, and draws up to seven centred rows plus one overflow line. Nothing is
 * kept between calls, so every frame is rebuilt from the world.
 */
package com.zenlato;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class TntTimerOverlay {

    // How far around the player to search for TNT
    private static final double SCAN_RADIUS = 32.0;

    public static void register() {
        // Needs one call at client start; LoadTest shows this element attached third of the mod's
        // four.
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                class_2960.method_60655("jsll", "tnt_timer"),
                TntTimerOverlay::render
        );
    }

    /**
     * Lists primed TNT within SCAN_RADIUS blocks as a column stacked upward from just above screen
     * center, at most seven rows.
     */
    private static void render(class_332 context, class_9779 tickCounter) {
        // Any exception thrown in the lambda goes to runSafe under this key; RunSafeTest shows a
        // failing feature stops drawing and a notice reaches the action bar.
        HealthIndicatorClient.runSafe("tnt_timer_render", () -> {
            class_310 client = class_310.method_1551();
            if (!HudConfig.showTntTimer) return;

            // field_1724 is read for the search box and for every distance below, so a null value
            // must end the frame here; the frame also ends while field_1690.field_1842 is set.
            if (client.field_1724 == null || client.field_1690.field_1842) return;
            if (client.field_1687 == null) return;

            // Grows the player's box by 32 on every side, so the search is a cube and not a
            // sphere.
            class_238 searchBox = client.field_1724.method_5829().method_1014(SCAN_RADIUS);
            List<class_1541> tntList = client.field_1687.method_18467(
                    class_1541.class, searchBox
            );
            // No TNT means no rows and no overflow line either.
            if (tntList.isEmpty()) return;

            int screenWidth  = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            final int iconSize = 16;
            final int lineHeight = iconSize + 2;
            // The list grows upward from here; a 240 px scaled height gives baseY 100, the y of
            // the first row in TntTimerTest.
            int baseY = screenHeight / 2 - 20;
            int renderIndex = 0;

            final int MAX_DISPLAY = 7;
            // With ten TNT this shows "+3 more". It sits at baseY-126, one row above the highest
            // TNT row at baseY-108.
            if (tntList.size() > MAX_DISPLAY) {
                int extraCount = tntList.size() - MAX_DISPLAY;
                String extraLabel = String.format("§a+%d more TNTs: Primed", extraCount);
                int extraWidth = client.field_1772.method_1727(extraLabel);
                int extraY = baseY - (MAX_DISPLAY * lineHeight);
                int extraX = screenWidth / 2 - extraWidth / 2;
                context.method_51433(client.field_1772, extraLabel, extraX, extraY, 0xFFFFFFFF, true);
            }

            // Rows follow the order the world returns them, not distance, so the seven shown need
            // not be the nearest.
            for (class_1541 tnt : tntList) {
                // renderIndex counts drawn rows, so the loop stops after the seventh even when
                // more TNT were found; the rest appear only as the count in the overflow line.
                if (renderIndex >= MAX_DISPLAY) break;
                int ticksLeft = tnt.method_6969();
                // At 20 ticks per second, 45 ticks is 2.25 s. The colour compares the unrounded
                // value, so 39 ticks (1.95 s) is yellow yet prints as "2.0s".
                float secondsLeft = ticksLeft / 20f;
                double dist = client.field_1724.method_5739(tnt);
                String timeColor;
                if (secondsLeft < 1.0f) {
                    timeColor = "§c";
                } else if (secondsLeft < 2.0f) {
                    timeColor = "§e";
                } else {
                    timeColor = "§a";
                }

                // A 50-tick fuse 4 m away gives §a2.5s §8(§74.0m§8), the first row TntTimerTest
                // expects; both numbers print with one decimal.
                String label = String.format("%s%.1fs §8(§7%.1fm§8)",
                        timeColor, secondsLeft, dist);
                int labelWidth = client.field_1772.method_1727(label);
                // Icon, 4 px gap and text are centred as one block, so drawX moves left as the
                // label grows.
                int totalContentWidth = iconSize + 4 + labelWidth;

                // Each later entry moves up one 18 px row from baseY.
                int y = baseY - (renderIndex * lineHeight);
                int drawX = screenWidth / 2 - totalContentWidth / 2;

                context.method_51427(new class_1799(class_1802.field_8626), drawX, y);
                // Offsets the text by half of (iconSize - field_2000) so it is vertically centred
                // against the 16 px icon.
                context.method_51433(client.field_1772, label,
                        drawX + iconSize + 4, y + (iconSize - client.field_1772.field_2000) / 2,
                        0xFFFFFFFF, true);

                renderIndex++;
            }
        });
    }
}
