/*
 * Draws a client HUD layer after the hotbar with hearts and hunger on a shared top row, armor
 * durability below them on each side, and coordinates plus an arrow count near the bottom right.
 * register hooks render into the HUD registry. Each frame, render reads the player, the game mode
 * and the HudConfig flags, builds color-coded strings and hands the drawing to HudScaleHelper.
 * Armor rows go through renderArmorRow, which lays out the text and the blinking warning and calls
 * renderArmorIcon for the item or a placeholder. The whole frame runs inside runSafe, so one
 * exception stops the overlay for the rest of the session.
 */
package com.zenlato;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public class HealthHudOverlay {

    /**
     * Placeholder textures that renderArmorIcon draws when a slot is empty; all four point to the
     * same image, so every empty slot looks alike.
     */
    private static final class_2960 SLOT_HELMET = class_2960.method_60655("minecraft", "textures/item/barrier.png");
    private static final class_2960 SLOT_CHESTPLATE = class_2960.method_60655("minecraft", "textures/item/barrier.png");
    private static final class_2960 SLOT_LEGGINGS = class_2960.method_60655("minecraft", "textures/item/barrier.png");
    private static final class_2960 SLOT_BOOTS = class_2960.method_60655("minecraft", "textures/item/barrier.png");

    /**
     * Drawn beside a durability reading below 20% while showLowIcon is on and the blink is in its
     * visible phase.
     */
    private static final class_2960 WARNING_TEXTURE = class_2960.method_60655("minecraft", "textures/gui/sprites/icon/unseen_notification.png");
    
    /**
     * Half of the blink period: 500 ms shown, then 500 ms hidden.
     */
    private static final long FLASH_INTERVAL_MS = 500;

    /**
     * Called once from HealthIndicatorClient.onInitializeClient; it places render right after the
     * vanilla hotbar element, under an id built from HealthIndicator.MOD_ID and "stats_display".
     */
    public static void register() {
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.HOTBAR,
                class_2960.method_60655(HealthIndicator.MOD_ID, "stats_display"),
                HealthHudOverlay::render
        );
    }

    private static void render(class_332 graphics, class_9779 tickCounter) {
        // Uses the same feature id as the registration call in HealthIndicatorClient, so a throw
        // here or during register silences the overlay from then on.
        HealthIndicatorClient.runSafe("health_hud_render", () -> {
            class_310 client = class_310.method_1551();
            // Returns before pushMatrix, so the matrix stack stays balanced; everything below
            // reads health, food or inventory from the player.
            if (client.field_1724 == null || client.field_1690.field_1842) return;

            Matrix3x2fStack matrices = graphics.method_51448();
            // Paired with the popMatrix at the end of the lambda; any return added between the two
            // must pop first.
            matrices.pushMatrix();

            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            // Hearts and hunger share one baseline 59 pixels down, and the armor rows hang below
            // it.
            int topMargin = 59;
            int heartTextX = 10;
            int heartTextY = topMargin;
            int hungerTextY = topMargin;

            // The two modes compared below are labelled Creative and Spectator and show N/A
            // instead of values.
            class_1934 mode = client.field_1761.method_2920();

            if (HudConfig.showHearts) {
                String heartLine;
                if (mode == class_1934.field_9220 || mode == class_1934.field_9219) {
                    String modeName = (mode == class_1934.field_9220) ? "Creative" : "Spectator";
                    heartLine = String.format("§7Hearts§8: §e%s §8(§8N/A§8)", modeName);
                } else {
                    float rawHealth = client.field_1724.method_6032();
                    float heartsExact = rawHealth / 2.0f;
                    // Snap to the nearest lower half heart
                    float snapped = (float) Math.floor((heartsExact * 2.0f) + 0.05f) / 2.0f;
                    // Worked examples: raw 7.0 gives 3.5 hearts, so displayFull is 3 and
                    // displayHalf is true; raw 13.97 gives 13.97 + 0.05 = 14.02, floored to 14,
                    // which is 7.0 hearts. The +0.05 lets values a hair under a half step round
                    // up.
                    int displayFull = (int) snapped;
                    // After snapping, the fraction can only be 0 or 0.5, so this is true exactly
                    // when there is a half heart.
                    boolean displayHalf = (snapped - displayFull) >= 0.4f && (snapped - displayFull) < 0.9f;

                    String heartIconColor = "§c";
                    // If both effects are present, the first check wins: gray (§8) for
                    // class_1294.field_5920, green (§a) for class_1294.field_5899, otherwise red
                    // (§c).
                    if (client.field_1724.method_6059(class_1294.field_5920)) heartIconColor = "§8";
                    else if (client.field_1724.method_6059(class_1294.field_5899)) heartIconColor = "§a";

                    StringBuilder hearts = new StringBuilder();
                    // Always ten icons. A half heart uses the same full glyph in the live color,
                    // so 3.5 colors indices 0–3 and leaves 4–9 gray. Health above ten hearts still
                    // shows only ten.
                    for (int i = 0; i < 10; i++) {
                        if (i < displayFull) hearts.append(heartIconColor).append("❤");
                        else if (i == displayFull && displayHalf) hearts.append(heartIconColor).append("❤");
                        else hearts.append("§7❤");
                    }

                    String numColor, display;
                    if (HudConfig.otherSettings) {
                        // Truncates rather than rounds: 5.9 shows as 5hp in dark red (§4). Values
                        // of 10 and up are green, and 6–9 are yellow.
                        int hp = (int) rawHealth;
                        numColor = hp >= 10 ? "§a" : (hp < 6 ? "§4" : "§e");
                        display = hp + "hp";
                    } else {
                        display = displayHalf ? displayFull + ".5" : String.valueOf(displayFull);
                        // Same cut points as the hp branch: 5 hearts equals 10 hp, and 3 hearts
                        // equals 6 hp.
                        numColor = heartsExact >= 5 ? "§a" : (heartsExact < 3 ? "§4" : "§e");
                    }
                    heartLine = String.format("§7Hearts§8: %s %s(%s)", hearts, numColor, display);
                }
                HudScaleHelper.drawString(graphics, client.field_1772, heartLine, heartTextX, heartTextY, -1, true);
            }

            String hungerLine = "";
            if (HudConfig.showHunger) {
                if (mode == class_1934.field_9220 || mode == class_1934.field_9219) {
                    String modeName = (mode == class_1934.field_9220) ? "Creative" : "Spectator";
                    hungerLine = String.format("§8(§8N/A§8) §e%s §8:§7Hunger", modeName);
                } else {
                    // Food is an integer, so food / 2 is already on a half step and the snap
                    // leaves it unchanged; a food value of 7 gives 3.5.
                    int rawFood = client.field_1724.method_7344().method_7586();
                    float hungerExact = rawFood / 2.0f;
                    float displayHunger = (float) Math.floor((hungerExact * 2.0f) + 0.05f) / 2.0f;
                    int displayFullH = (int) displayHunger;
                    boolean displayHalfH = (displayHunger - displayFullH) >= 0.4f && (displayHunger - displayFullH) < 0.9f;

                    // Green when the player has class_1294.field_5903, otherwise gold.
                    String hungerIconColor = client.field_1724.method_6059(class_1294.field_5903) ? "§a" : "§6";
                    StringBuilder hungerIcons = new StringBuilder();
                    // Unlike hearts there is no half-icon case: 3.5 colors three icons, and only
                    // the number shows the .5.
                    for (int i = 0; i < 10; i++) {
                        if (i < displayFullH) hungerIcons.append(hungerIconColor).append("🍖");
                        else hungerIcons.append("§7🍖");
                    }

                    String hungerDisplay = displayHalfH ? displayFullH + ".5" : String.valueOf(displayFullH);
                    String hungerNumColor = hungerExact >= 5 ? "§a" : (hungerExact < 3 ? "§4" : "§e");
                    hungerLine = String.format("%s(%s) %s §8:§7Hunger", hungerNumColor, hungerDisplay, hungerIcons);
                }
                // Measures the finished line so that it ends 10 pixels from the right edge.
                int hungerTextX = screenWidth - client.field_1772.method_1727(hungerLine) - 10;
                HudScaleHelper.drawString(graphics, client.field_1772, hungerLine, hungerTextX, hungerTextY, -1, true);
            }

            if (HudConfig.showArmor) {
                // Each armor row is 16 pixels tall with a 2-pixel gap, so with the 59 baseline the
                // rows start at y 71 and 89 on both sides.
                int iconSize = 16;
                int verticalGap = 12;

                int armorLeftX = 10;
                int armorLeftY = heartTextY + verticalGap;
                // The left column shows the slots lettered H and C, with text to the right of the
                // icon.
                renderArmorRow(graphics, client, class_1304.field_6169, armorLeftX, armorLeftY, false, iconSize);
                renderArmorRow(graphics, client, class_1304.field_6174, armorLeftX, armorLeftY + iconSize + 2, false, iconSize);

                // Right-column icons sit 10 pixels from the edge and mirror their text leftwards.
                int armorRightX = screenWidth - iconSize - 10;
                int armorRightY = hungerTextY + verticalGap;
                renderArmorRow(graphics, client, class_1304.field_6172, armorRightX, armorRightY, true, iconSize);
                renderArmorRow(graphics, client, class_1304.field_6166, armorRightX, armorRightY + iconSize + 2, true, iconSize);
            }

            // Shared baseline for the bottom-right coordinate and arrow line, 30 pixels above the
            // bottom of the screen.
            int totemY = screenHeight - 30;

            if (HudConfig.showXyz) {
                // Int casts truncate toward zero, so -0.7 shows as 0.
                int posX = (int) client.field_1724.method_23317();
                int posY = (int) client.field_1724.method_23318();
                int posZ = (int) client.field_1724.method_23321();
                
                String coordLine = String.format("§7X§8: §f%d §7Y§8: §f%d §7Z§8: §f%d", posX, posY, posZ);
                int coordX = screenWidth - client.field_1772.method_1727(coordLine) - 6;
                HudScaleHelper.drawString(graphics, client.field_1772, coordLine, coordX, totemY + 4, -1, true);
            }

            if (HudConfig.showArrows) {
                int totalArrows = 0;
                class_1661 inv = client.field_1724.method_31548();

                // Scans every inventory slot and sums the stack counts of the three item types
                // checked below.
                for (int i = 0; i < inv.method_5439(); ++i) {
                    class_1799 stack = inv.method_5438(i);
                    if (!stack.method_7960() && (
                            stack.method_31574(class_1802.field_8107) || stack.method_31574(class_1802.field_8087) || stack.method_31574(class_1802.field_8236)
                    )) {
                        totalArrows += stack.method_7947();
                    }
                }

                // Nothing is drawn when no arrows are found.
                if (totalArrows > 0) {
                    String arrowText = String.format("§8: §f%d", totalArrows);
                    int arrowTextWidth = client.field_1772.method_1727(arrowText);
                    
                    // Rebuilds the coordinate string in the same format to find where it starts;
                    // any change to coordLine must be mirrored here.
                    int xyzWidth = HudConfig.showXyz 
                        ? client.field_1772.method_1727(String.format("§7X§8: §f%d §7Y§8: §f%d §7Z§8: §f%d", 
                            (int)client.field_1724.method_23317(), (int)client.field_1724.method_23318(), (int)client.field_1724.method_23321())) 
                        : 0;
                    
                    int xyzLeft = HudConfig.showXyz ? screenWidth - xyzWidth - 6 : screenWidth - 6;
                    // Places the count text so it ends 6 pixels left of the coordinates: it starts
                    // at arrowIconX + 18, which is xyzLeft - arrowTextWidth - 6. Without
                    // coordinates it ends 12 pixels from the screen edge.
                    int arrowIconX = xyzLeft - 8 - arrowTextWidth - 16;
                    
                    // The 16-pixel icon sits 8 pixels above the text baseline so it lines up
                    // roughly with the text.
                    HudScaleHelper.renderItem(graphics, new class_1799(class_1802.field_8107), arrowIconX, totemY - 4);
                    HudScaleHelper.drawString(graphics, client.field_1772, arrowText, arrowIconX + 18, totemY + 4, -1, true);
                }
            }

            matrices.popMatrix();
        });
    }

    /**
     * Draws one armor slot: its icon, a current/max durability text and an optional blinking
     * warning. When mirrored is true, the text goes to the left of the icon for the right-hand
     * column.
     */
    private static void renderArmorRow(class_332 graphics, class_310 client, class_1304 slot, int anchorX, int y, boolean mirrored, int iconSize) {
        class_1799 stack = client.field_1724.method_6118(slot);

        // The letter appears only in the None text; "?" covers any other slot passed in.
        String slotLetter = switch (slot) {
            case field_6169 -> "H";
            case field_6174 -> "C";
            case field_6172 -> "L";
            case field_6166 -> "B";
            default -> "?";
        };

        String durabilityText;
        boolean isLow = false;

        if (stack.method_7960()) {
            // The mirrored order keeps the slot letter next to the icon on either side.
            durabilityText = mirrored
                    ? String.format("§8None :§7(%s)", slotLetter)
                    : String.format("§7(%s)§8: §8None", slotLetter);
        } else {
            // Remaining durability is the first value minus the second. For example, 100 with 81
            // taken leaves 19, which is below 100 * 0.2 = 20, so it is marked low and drawn red.
            int current = stack.method_7936() - stack.method_7919();
            int max = stack.method_7936();
            
            // When both values are 0, current is 0 and 0 < 0.0 fails, so the text stays green.
            if (current < (max * 0.2)) {
                isLow = true;
                durabilityText = String.format("§c%d§8/§f%d", current, max);
            } else {
                durabilityText = String.format("§a%d§8/§f%d", current, max);
            }
        }

        int textWidth = client.field_1772.method_1727(durabilityText);
        // Centers the text in the icon height using integer division; a font height of 9 gives y +
        // 3.
        int textY = y + (iconSize - client.field_1772.field_2000) / 2;
        
        int warningSize = 16;
        int warningY = y;
        
        // Warning icon blinks: visible for the first half of each cycle
        long now = System.currentTimeMillis();
        // With a 1000 ms cycle, a clock ending in 1250 gives 250 (shown) and one ending in 1750
        // gives 750 (hidden). Every row reads the same wall clock, so all warnings blink together.
        boolean flashVisible = (now % (FLASH_INTERVAL_MS * 2)) < FLASH_INTERVAL_MS;

        if (!mirrored) {
            renderArmorIcon(graphics, client, stack, slot, anchorX, y, iconSize);
            HudScaleHelper.drawString(graphics, client.field_1772, durabilityText, anchorX + iconSize + 2, textY, -1, true);
            
            if (HudConfig.showLowIcon && isLow && flashVisible) {
                // The warning starts 4 pixels after the end of the text, which itself starts 2
                // pixels after the icon.
                int warnX = anchorX + iconSize + 6 + textWidth;
                HudScaleHelper.blit(
                    graphics, class_10799.field_56883, WARNING_TEXTURE, 
                    warnX, warningY, 0, 0, 
                    warningSize, warningSize, warningSize, warningSize
                );
            }
        } else {
            renderArmorIcon(graphics, client, stack, slot, anchorX, y, iconSize);
            // The text ends 2 pixels left of the icon.
            HudScaleHelper.drawString(graphics, client.field_1772, durabilityText, anchorX - 2 - textWidth, textY, -1, true);
            
            if (HudConfig.showLowIcon && isLow && flashVisible) {
                // The warning's right edge sits 6 pixels left of where the text starts.
                int warnX = anchorX - 8 - textWidth - warningSize;
                HudScaleHelper.blit(
                    graphics, class_10799.field_56883, WARNING_TEXTURE, 
                    warnX, warningY, 0, 0, 
                    warningSize, warningSize, warningSize, warningSize
                );
            }
        }
    }

    /**
     * Non-empty stacks render as items. Empty ones get a slot placeholder, and the default branch
     * falls back to the helmet constant.
     */
    private static void renderArmorIcon(class_332 graphics, class_310 client, class_1799 stack, class_1304 slot, int x, int y, int iconSize) {
        if (!stack.method_7960()) {
            HudScaleHelper.renderItem(graphics, stack, x, y);
        } else {
            class_2960 slotSprite = switch (slot) {
                case field_6169 -> SLOT_HELMET;
                case field_6174 -> SLOT_CHESTPLATE;
                case field_6172 -> SLOT_LEGGINGS;
                case field_6166 -> SLOT_BOOTS;
                default -> SLOT_HELMET;
            };

            // Draws the whole texture (u and v at 0, with region and texture size both iconSize)
            // as one iconSize square.
            HudScaleHelper.blit(
                graphics, class_10799.field_56883, slotSprite, 
                x, y, 0f, 0f, 
                iconSize, iconSize, iconSize, iconSize
            );
        }
    }
}
