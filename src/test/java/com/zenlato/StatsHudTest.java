/*
 * Tests the stats_display element: hearts line, right-aligned hunger line, armour pieces with
 * durability, coordinates, arrows, effect colours, the creative and spectator text and each part's
 * toggle. find returns the first draw whose text holds a fragment and fails listing everything
 * shown; heartLine sets health and returns the first draw, the hearts line while showHearts is on.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class StatsHudTest extends GameTest {
    private static final class_327 FONT = class_310.method_1551().field_1772;

    private static class_332.Draw find(List<class_332.Draw> draws, String part) {
        return draws.stream().filter(draw -> draw.what().contains(part)).findFirst().orElseThrow(() -> new AssertionError(part + " not in\n" + shown(draws)));
    }

    private String heartLine(float health) {
        player.setHealth(health);
        return drawElement("stats_display").get(0).what();
    }

    @Test
    void drawsHeartsHungerArmourCoordinatesAndArrows() {
        HudConfig.showArrows = true;
        // Adds 2 arrows on top of the scene's 46, so the arrows label reads 48.
        player.method_31548().setStack(20, new class_1799(class_1802.field_8236, 2));
        // Coordinates are cut toward zero: -0.7, 64.9, -20.3 print as 0, 64, -20, not -1 and -21.
        player.setPosition(-0.7, 64.9, -20.3);
        List<class_332.Draw> draws = drawElement("stats_display");

        // 6.5 hearts draw 7 red icons, so a half heart counts as a whole icon.
        assertEquals("§7Hearts§8: §c❤§c❤§c❤§c❤§c❤§c❤§c❤§7❤§7❤§7❤ §a(6.5)", draws.get(0).what());
        class_332.Draw hunger = find(draws, "Hunger");
        // Hunger 7.5 draws only 7 §6 icons, so unlike hearts the half adds none.
        assertEquals("§a(7.5) §6🍖§6🍖§6🍖§6🍖§6🍖§6🍖§6🍖§7🍖§7🍖§7🍖 §8:§7Hunger", hunger.what());
        // Right-aligned 10 px from the 427 px screen edge.
        assertEquals(427 - FONT.method_1727(hunger.what()) - 10, hunger.x());
        assertEquals(71, find(draws, "iron_helmet").y());
        // The draw after the helmet icon is its durability, remaining over maximum, red here.
        assertEquals("§c25§8/§f165", draws.get(draws.indexOf(find(draws, "iron_helmet")) + 1).what());
        assertTrue(find(draws, "§a200§8/§f240").y() > find(draws, "§c25").y());
        // An empty armour slot draws barrier.png at x 401 with a None label.
        assertEquals(401, find(draws, "barrier.png").x());
        find(draws, "§8None :§7(B)");
        class_332.Draw coords = find(draws, "§7X§8: §f0 §7Y§8: §f64 §7Z§8: §f-20");
        assertEquals(427 - FONT.method_1727(coords.what()) - 6, coords.x());
        class_332.Draw arrows = find(draws, "§8: §f48");
        // The arrows label sits left of the coordinates: their x minus 8, the label's width and a
        // 16 px icon gives the icon's x, and the label starts 18 px after it.
        assertEquals(coords.x() - 8 - FONT.method_1727(arrows.what()) - 16 + 18, arrows.x());
    }

    @Test
    void heartsSnapToHalvesAndColourTheNumber() {
        assertTrue(heartLine(12.97f).endsWith("§a(6.5)"));
        // 12.97 gives 6.5 but 12.8 gives 6, so the value is not plain rounding to the nearest
        // half.
        assertTrue(heartLine(12.8f).endsWith("§a(6)"));
        assertEquals(6, heartLine(12.8f).split("§c❤", -1).length - 1);
        assertTrue(heartLine(10.0f).endsWith("§a(5)"));
        assertTrue(heartLine(9.9f).endsWith("§e(4.5)"));
        // Number colours: 5 hearts and up green, from 3 yellow, below 3 §4.
        assertTrue(heartLine(6.0f).endsWith("§e(3)"));
        assertTrue(heartLine(5.9f).endsWith("§4(2.5)"));
        assertEquals(3, heartLine(5.9f).split("§c❤", -1).length - 1);
    }

    @Test
    void otherSettingsShowsWholeHealthPoints() {
        HudConfig.otherSettings = true;
        assertTrue(heartLine(10.0f).endsWith("§a(10hp)"));
        // Health points are cut to whole numbers, 9.9 to 9, and keep the same colour bands.
        assertTrue(heartLine(9.9f).endsWith("§e(9hp)"));
        assertTrue(heartLine(5.9f).endsWith("§4(5hp)"));
    }

    @Test
    void effectsColourTheIcons() {
        player.addEffect(class_1294.field_5899);
        assertTrue(heartLine(20.0f).startsWith("§7Hearts§8: §a❤"));
        player.addEffect(class_1294.field_5920);
        // With both effects added, §8 is the colour shown.
        assertTrue(heartLine(20.0f).startsWith("§7Hearts§8: §8❤"));
        player.addEffect(class_1294.field_5903);
        assertTrue(find(drawElement("stats_display"), "Hunger").what().contains("§a🍖"));
    }

    @Test
    void creativeAndSpectatorShowNotApplicable() {
        class_310.method_1551().field_1761.setGameMode(class_1934.field_9220);
        List<class_332.Draw> draws = drawElement("stats_display");
        assertEquals("§7Hearts§8: §eCreative §8(§8N/A§8)", draws.get(0).what());
        assertEquals("§8(§8N/A§8) §eCreative §8:§7Hunger", draws.get(1).what());
        class_310.method_1551().field_1761.setGameMode(class_1934.field_9219);
        assertEquals("§7Hearts§8: §eSpectator §8(§8N/A§8)", drawElement("stats_display").get(0).what());
    }

    @Test
    void armourIsLowUnderTwentyPercentWithABlinkingWarning() throws Exception {
        player.equip(class_1304.field_6169, new class_1799(class_1802.field_8371).withDamage(201));
        player.equip(class_1304.field_6174, new class_1799(class_1802.field_8371).withDamage(200));
        awaitBlinkOn(500);
        List<class_332.Draw> draws = drawElement("stats_display");
        // Damage 201 leaves 49 of 250, under 20 %, so red with the one warning; 200 leaves 50,
        // exactly 20 %, and stays green.
        find(draws, "§c49§8/§f250");
        find(draws, "§a50§8/§f250");
        assertEquals(1, draws.stream().filter(draw -> draw.what().contains("unseen_notification")).count());
        Thread.sleep(550);
        assertEquals(0, shown(drawElement("stats_display")).split("unseen_notification", -1).length - 1);
    }

    @Test
    void eachPartFollowsItsToggle() {
        HudConfig.showArrows = true;
        HudConfig.showHearts = false;
        HudConfig.showHunger = false;
        HudConfig.showArmor = false;
        HudConfig.showXyz = false;
        assertEquals("arrow\n§8: §f46", shown(drawElement("stats_display")));
        HudConfig.showArrows = false;
        // With every part off nothing is drawn at all.
        assertEquals("", shown(drawElement("stats_display")));
    }
}
