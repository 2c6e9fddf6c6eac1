package com.zenlato;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Combat alert overlay – shows:
 *   - Totem count of ALL totems in inventory (bottom-left)
 *   - Hurt-detect sword (right of the totem label, visible for 1.5 s after damage)
 *   - Chat-blocked icon (disabled while config toggle is off)
 *   - Low-health flash icon (hearts ≤ 3)
 *   - Wind-charge cooldown (top-left)
 *   - Ender-pearl cooldown (left, below wind charge)
 *   - Shield cooldown (top-right)
 *
 * All sections respect their individual toggles from HudConfig.
 */
@Environment(EnvType.CLIENT)
public class CombatAlertOverlay {

    /**
     * How long the hurt-detect item stays drawn after the last detected hit, measured in
     * wall-clock milliseconds rather than ticks.
     */
    private static final long  SWORD_VISIBLE_DURATION_MS = 1500;
    /**
     * This is half of one flash period: the icon is shown for 400 ms and hidden for 400 ms, an 800
     * ms cycle.
     */
    private static final long  FLASH_INTERVAL_MS         = 400;
    /**
     * The threshold is in hearts, not health points, because health is halved before the check.
     * 6.0 health (3 hearts) flashes and 7.0 (3.5 hearts) does not.
     */
    private static final float LOW_HEALTH_THRESHOLD      = 3.0f;

    /**
     * One-shot flag. Setting it true restarts the chat icon's window on the next render, and that
     * render clears it again.
     */
    public static boolean chatBlocked     = false;
    // Timestamp (ms) of the last blocked chat message
    private static long    chatBlockedTime = -1;
    private static final long CHAT_ICON_VISIBLE_MS = 2000; // 2 s after a blocked message

    /**
     * -1 means no hit has been seen yet; the hurt-detect check requires a value of 0 or more.
     */
    private static long lastDamageTime   = -1;
    private static int  lastHurtTime     = 0;

    /**
     * Each total stays -1 until a fresh cooldown is detected. The Math.max clamp below keeps a
     * negative product from showing as negative seconds.
     */
    private static long  pearlCooldownTotalMs = -1;
    private static float lastPearlPercent     = 0f;

    private static long  windCooldownTotalMs  = -1;
    private static float lastWindPercent      = 0f;

    private static long  shieldCooldownTotalMs = -1;
    private static float lastShieldPercent      = 0f;

    /**
     * These are assumed cooldown lengths in ticks. At 50 ms per tick, 10 ticks is 500 ms, 20 ticks is
     * 1000 ms and 100 ticks is 5000 ms.
     */
    private static final int PEARL_DEFAULT_TICKS  = 20;
    private static final int WIND_DEFAULT_TICKS   = 10;
    private static final int SHIELD_DEFAULT_TICKS = 100;

    private static final class_2960 WARNING_TEXTURE =
            class_2960.method_60655("minecraft", "textures/gui/sprites/icon/unseen_notification.png");

    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                class_2960.method_60655("jsll", "combat_alert"),
                CombatAlertOverlay::render
        );
    }

    private static void render(class_332 graphics, class_9779 tickCounter) {
        HealthIndicatorClient.runSafe("combat_alert_render", () -> {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        // Bail out if no game mode is active (e.g. loading screen)
        if (client.field_1761 == null) return;

        int scaledHeight = client.method_22683().method_4502();
        int scaledWidth  = client.method_22683().method_4486();

        int iconSize  = 16;
        // Left edge that centres a 16 px icon. On a 320 px wide screen this is 160 - 8 = 152.
        int warningX  = (scaledWidth / 2) - (iconSize / 2);
        int warningY  = (scaledHeight - 100);
        int padding   = 2;

        // Totem icon at bottom-left
        int totemX = 10;
        int totemY = scaledHeight - 30;
        int labelX = totemX + iconSize + padding;
        int labelOffsetY = (iconSize / 2) - 4;

        // Wind charge icon at top-left
        int windY      = 16;

        // Pearl icon at left, directly below wind charge
        int pearlY      = windY + iconSize + 1;

        // Shield at top-right
        int shieldSize   = 16;
        int shieldY      = 16;
        int rightMargin  = 10;
        int shieldX      = scaledWidth - shieldSize - rightMargin;

        // ── Totem count – bottom-left ──────────────────────────────────────
        int swordX = totemX + iconSize + 4; // default fallback for sword position
        if (HudConfig.showTotem) {
            int totemCount = 0;
            class_1661 inventory = client.field_1724.method_31548();
            // Sums the stack sizes over every slot the inventory reports, so several separate
            // stacks add up.
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 invStack = inventory.method_5438(i);
                if (invStack.method_31574(class_1802.field_8288)) {
                    totemCount += invStack.method_7947();
                }
            }
            if (totemCount > 0) {
                HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_8288), totemX, totemY);
                String totemText = String.format("§8: §f%d", totemCount);
                HudScaleHelper.drawString(graphics, client.field_1772, totemText, labelX, totemY + labelOffsetY, -1, true);
                int totemTextWidth = client.field_1772.method_1727(totemText);
                // The sword sits 6 px past the end of the count text. When the count is hidden or
                // zero, swordX keeps its fallback value.
                swordX = labelX + totemTextWidth + 6;
            }
        }

        // Hide these alerts in creative/spectator
        if (client.field_1761.method_2920() == class_1934.field_9220
                || client.field_1761.method_2920() == class_1934.field_9219) {
            // Resetting to 0 means a hurt value still above 0 when leaving these modes counts as a
            // new hit.
            lastHurtTime = 0;
            // Returning here skips every section below, so cooldowns are hidden too; only the
            // totem count is still drawn.
            return;
        }

        long currentTime    = class_156.method_658();
        float partialTicks  = tickCounter.method_60637(false);
        int currentHurtTime = client.field_1724.field_6235;
        // Only a rise in field_6235 marks a new hit. A steady or falling value keeps the previous
        // timestamp.
        if (currentHurtTime > lastHurtTime) {
            lastDamageTime = currentTime;
        }
        lastHurtTime = currentHurtTime;

        float currentHealth = client.field_1724.method_6032();

        // ── Hurt-detect sword – right of the totem label ────────────────────
        if (HudConfig.showHurtDetect && lastDamageTime >= 0) {
            if (currentTime - lastDamageTime < SWORD_VISIBLE_DURATION_MS) {
                // Place sword to the right of the totem count label
                HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_8371), swordX, totemY);
            }
        }

        // ── Chat blocked: start the warning icon timer ──────────────────────
        if (chatBlocked) {
            // The flag is turned into a timestamp so the icon stays up for a fixed time however
            // briefly the flag was set.
            chatBlockedTime = currentTime;
            chatBlocked = false; // consumed (resets each block event)
        }

        boolean chatAlertActive = HudConfig.showChatIcon && chatBlockedTime >= 0
                && (currentTime - chatBlockedTime) < CHAT_ICON_VISIBLE_MS;

        float currentHearts = currentHealth / 2.0f;

        // ── Low health flash (health icon position, overrides chat icon) ────
        if (HudConfig.showLowIcon && currentHearts <= LOW_HEALTH_THRESHOLD) {
            // Example: if currentTime % 800 is 300 the icon is drawn, if it is 500 it is not.
            // While low health applies, the chat icon is never drawn, even in the hidden half.
            long flashCycle = currentTime % (FLASH_INTERVAL_MS * 2);
            boolean flashVisible = flashCycle < FLASH_INTERVAL_MS;
            if (flashVisible) {
                HudScaleHelper.blit(graphics, class_10799.field_56883, WARNING_TEXTURE,
                        warningX, warningY, 0, 0, iconSize, iconSize, iconSize, iconSize);
            }
        } else if (chatAlertActive) {
            // Show chat-blocked warning icon in health icon position
            HudScaleHelper.blit(graphics, class_10799.field_56883, WARNING_TEXTURE,
                    warningX, warningY, 0, 0, iconSize, iconSize, iconSize, iconSize);
        }

        // ── Wind charge cooldown – top-left ─────────────────────────────────
        if (HudConfig.showWindCharge) {
            class_1792 windItem = class_1802.field_49098;
            float windPercent = client.field_1724.method_7357().method_7905(new class_1799(windItem), partialTicks);

            if (windPercent > 0) {
                // A jump of more than 0.1 above last frame's value counts as a newly started
                // cooldown. A normal decline never resets the total.
                if (windPercent > lastWindPercent + 0.1f) {
                    windCooldownTotalMs = WIND_DEFAULT_TICKS * 50;
                }
                lastWindPercent = windPercent;

                // The remaining fraction times the total gives seconds: 0.5 × 500 ms = 0.25 s.
                float windSeconds = Math.max(0, windPercent * windCooldownTotalMs / 1000.0f);
                HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_49098), totemX, windY);
                HudScaleHelper.drawString(graphics, client.field_1772, String.format("§8: §f%.1fs", windSeconds),
                        labelX, windY + labelOffsetY, -1, true);
            } else {
                // Reset so the next cooldown registers as a jump from 0.
                lastWindPercent = 0f;
            }
        }

        // ── Ender pearl cooldown – left, below wind charge ──────────────────
        if (HudConfig.showEnderPearl) {
            class_1792 pearlItem = class_1802.field_8634;
            float percent = client.field_1724.method_7357().method_7905(new class_1799(pearlItem), partialTicks);

            if (percent > 0) {
                // Same new-cooldown detection as for the wind charge.
                if (percent > lastPearlPercent + 0.1f) {
                    pearlCooldownTotalMs = PEARL_DEFAULT_TICKS * 50;
                }
                lastPearlPercent = percent;

                float pearlSeconds = Math.max(0, percent * pearlCooldownTotalMs / 1000.0f);
                HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_8634), totemX, pearlY);
                HudScaleHelper.drawString(graphics, client.field_1772, String.format("§8: §f%.1fs", pearlSeconds),
                        labelX, pearlY + labelOffsetY, -1, true);
            } else {
                lastPearlPercent = 0f;
            }
        }

        // ── Shield cooldown – top-right ─────────────────────────────────────
        if (HudConfig.showShield) {
            class_1792 shieldItem = class_1802.field_8255;
            float shieldPercent = client.field_1724.method_7357().method_7905(new class_1799(shieldItem), partialTicks);

            if (shieldPercent > 0) {
                // Same new-cooldown detection, using the longer 5000 ms total.
                if (shieldPercent > lastShieldPercent + 0.1f) {
                    shieldCooldownTotalMs = SHIELD_DEFAULT_TICKS * 50;
                }
                lastShieldPercent = shieldPercent;

                // Example: 0.4 × 5000 ms = 2.0 s.
                float shieldSeconds = Math.max(0, shieldPercent * shieldCooldownTotalMs / 1000.0f);
                String shieldLabel = String.format("§f%.1fs §8:§7", shieldSeconds);
                int labelWidth    = client.field_1772.method_1727(shieldLabel);
                // Right-aligns the label so it ends 2 px left of the shield icon, whatever its
                // width.
                int baseX         = shieldX - labelWidth - 2;
                HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_8255), shieldX, shieldY);
                HudScaleHelper.drawString(graphics, client.field_1772, shieldLabel, baseX,
                        shieldY + labelOffsetY, -1, true);
            } else {
                lastShieldPercent = 0f;
            }
        }
        });
    }
}
