package com.zenlato;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Shows main-hand and off-hand item info to the right of the hotbar.
 */
@Environment(EnvType.CLIENT)
public class HandbarsHelper {

    private static final int BAR_Y_OFFSET  = -45;
    private static final int TEXT_ABOVE    = 10;
    private static final class_2960 WARNING_TEXTURE =
        class_2960.method_60655("minecraft", "textures/gui/sprites/icon/unseen_notification.png");
    private static final long FLASH_INTERVAL_MS = 500;

    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                class_2960.method_60655("jsll", "handbars"),
                HandbarsHelper::render
        );
    }

    private static void render(class_332 graphics, class_9779 tickCounter) {
        HealthIndicatorClient.runSafe("handbars_render", () -> {
        if (!HudConfig.otherSettings) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        int screenWidth  = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        // The row sits 45 px above the bottom. For a height of 240, y = 195, textY = 185, and the
        // label is drawn at 188.
        int y            = screenHeight + BAR_Y_OFFSET;
        int textY        = y - TEXT_ABOVE;
        int iconSize     = 16;
        int centerX      = screenWidth / 2;
        int hotbarEndX   = centerX + 91; // Right edge of the hotbar

        // ── flash state ─────────────────────────────────────────────────────
        long currentTime   = System.currentTimeMillis();
        // 500 ms on, 500 ms off. Both hands share this value so their warnings blink together.
        boolean flashVisible = (currentTime % (FLASH_INTERVAL_MS * 2)) < FLASH_INTERVAL_MS;

        // ── main hand ───────────────────────────────────────────────────────
        class_1799 mainHand = client.field_1724.method_6118(class_1304.field_6173);
        // Stays 0 when the main hand is empty, so the off-hand item moves left into the main-hand
        // spot.
        int mainHandTotalWidth = 0;
        if (!mainHand.method_7960()) {
            String mainLabel = getItemLabel(mainHand);
            int labelWidth = client.field_1772.method_1727(mainLabel);
            // Icon starts 6 px right of the hotbar, text follows the icon
            int iconX = hotbarEndX + 6;
            int textX = iconX + iconSize + 2;
            HudScaleHelper.renderItem(graphics, mainHand, iconX, y - iconSize + 4);
            HudScaleHelper.drawString(graphics, client.field_1772, mainLabel, textX, textY + 3, -1, true);

            // Warning icon above tool if durability is low
            if (HudConfig.showLowIcon && isDurabilityLow(mainHand)) {
                if (flashVisible) {
                    int warningIconSize = 16;
                    int warningX = iconX;
                    // Places the warning above the item icon with a 5 px gap. For y = 195, the
                    // icon top is 183 and the warning top is 162.
                    int warningY = y - iconSize + 4 - warningIconSize - 5;
                    HudScaleHelper.blit(graphics, class_10799.field_56883, WARNING_TEXTURE,
                            warningX, warningY, 0, 0, warningIconSize, warningIconSize, warningIconSize, warningIconSize);
                }
            }

            // The space taken by the icon, 2 px spacing and the label; the off-hand item starts 5
            // px after this.
            mainHandTotalWidth = iconSize + 2 + labelWidth;
        }

        // ── off hand – to the right of main hand ────────────────────────────
        class_1799 offHand = client.field_1724.method_6118(class_1304.field_6171);
        if (!offHand.method_7960()) {
            String offLabel = getItemLabel(offHand);
            int gap = 5;
            // Example with an empty main hand: hotbarEndX + 11.
            int iconX = hotbarEndX + 6 + mainHandTotalWidth + gap;
            int textX = iconX + iconSize + 2;
            HudScaleHelper.renderItem(graphics, offHand, iconX, y - iconSize + 4);
            HudScaleHelper.drawString(graphics, client.field_1772, offLabel, textX, textY + 3, -1, true);

            // Warning icon above durability for off-hand items
            if (HudConfig.showLowIcon && isDurabilityLow(offHand)) {
                if (flashVisible) {
                    int warningIconSize = 16;
                    int warningX = iconX;
                    int warningY = y - iconSize + 4 - warningIconSize - 5;
                    HudScaleHelper.blit(graphics, class_10799.field_56883, WARNING_TEXTURE,
                            warningX, warningY, 0, 0, warningIconSize, warningIconSize, warningIconSize, warningIconSize);
                }
            }
        }
        });
    }

    /**
     * Returns true if a damageable item has less than 25% durability.
     * Only applies to items with durability (max durability > 0).
     */
    private static boolean isDurabilityLow(class_1799 stack) {
        // Only show warning for damageable items (those with max damage)
        if (!stack.method_7963()) return false;

        // Check if item has durability to display
        if (stack.method_7936() <= 0) return false;

        // Calculate durability percentage (0-100%) and threshold at 25%
        int remaining = stack.method_7936() - stack.method_7919();
        int max = stack.method_7936();
        // The max > 0 check above keeps this from dividing by zero. Example: max 250, damage 200
        // gives 50 remaining, which is 20% and counts as low.
        float pct = ((float) remaining / max) * 100f;
        
        // Uses the same 25% boundary as the red label colour, so the warning shows exactly when
        // the label is red.
        return pct < 25f;
    }

    /**
     * Returns a self-coloured label for the given stack:
     *  • Damageable items  → "XX%" with green/yellow/red colour
     *  • Totems            → total totem count in the inventory
     *  • Stackable items   → amount, yellow if ≤ 8, otherwise white
     *  • Anything else     → "§f1"
     */
    private static String getItemLabel(class_1799 stack) {
        // An empty stack yields an empty label.
        if (stack.method_7960()) return "";
        // ── damageable ──────────────────────────────────────────────────────
        if (stack.method_7963() && stack.method_7936() > 0) {
            int remaining = stack.method_7936() - stack.method_7919();
            int max       = stack.method_7936();
            float pct     = ((float) remaining / max) * 100f;
            String colour;
            // The colour is chosen from the unrounded value, so 24.6 is red yet prints as "25%".
            if      (pct >= 60f) colour = "§a"; // green
            else if (pct >= 25f) colour = "§e"; // yellow
            else                 colour = "§c"; // red
            return String.format("%s%.0f%%", colour, pct);
        }
        // ── totem – show total across all slots ────────────────────────────
        if (stack.method_31574(class_1802.field_8288)) {
            class_310 client = class_310.method_1551();
            // Without a player there is no inventory to count, so this falls back to "§f1".
            if (client.field_1724 == null) return "§f1";
            int total = 0;
            class_1661 inv = client.field_1724.method_31548();
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 s = inv.method_5438(i);
                if (s.method_31574(class_1802.field_8288)) total += s.method_7947();
            }
            return "§f" + total;
        }
        // ── stackable / regular ─────────────────────────────────────────────
        if (stack.method_7914() > 1) {
            // Display amount in white (§f), or yellow (§e) if <= 8
            String colour = stack.method_7947() <= 8 ? "§e" : "§f";
            // Only items with a max stack size above 1 get here; everything else falls through to
            // "§f1" whatever its count.
            return colour + stack.method_7947();
        }
        return "§f1";
    }
}
