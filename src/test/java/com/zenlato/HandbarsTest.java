/*
 * Tests the handbars element, drawn only while HudConfig.otherSettings is on: an icon and a
 * coloured label for each hand right of the hotbar, and a blinking warning over a worn main-hand
 * item. With TOOL, withDamage(n) yields a label of 100 - n percent.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HandbarsTest extends GameTest {
    private static final class_1792 TOOL = new class_1792("tool", 1, 100);

    @BeforeEach
    void otherSettingsOn() {
        HudConfig.otherSettings = true;
    }

    private String mainHandLabel(class_1799 stack) {
        player.equip(class_1304.field_6173, stack);
        // Index 1 is the label drawn after the main-hand icon.
        return drawElement("handbars").get(1).what();
    }

    @Test
    void drawsBothHandsRightOfTheHotbarWithABlinkingWarningForAWornItem() throws Exception {
        awaitBlinkOn(500);
        List<class_332.Draw> draws = drawElement("handbars");
        assertEquals("iron_sword\n§c20%\nminecraft:textures/gui/sprites/icon/unseen_notification.png 16x16\nshield\n§a100%",
                shown(draws));
        // Main-hand icon at (310, 183), its label 18 px right and 5 px lower, the warning 21 px
        // above the icon, the off-hand icon at x 351.
        assertEquals(List.of(310f, 183f, 328f, 188f, 310f, 162f, 351f),
                List.of(draws.get(0).x(), draws.get(0).y(), draws.get(1).x(), draws.get(1).y(),
                        draws.get(2).x(), draws.get(2).y(), draws.get(3).x()));
        Thread.sleep(550);
        assertEquals("iron_sword\n§c20%\nshield\n§a100%", shown(drawElement("handbars")));

        player.equip(class_1304.field_6173, class_1799.EMPTY);
        // With the main hand empty, the first draw is the off-hand icon, now at x 315.
        assertEquals(315f, drawElement("handbars").get(0).x());
        HudConfig.otherSettings = false;
        assertEquals(List.of(), drawElement("handbars"));
    }

    @Test
    void labelsShowDurabilityTotemTotalOrCount() throws Exception {
        // Colour bands: 60 % and up green, 25 to 59 % yellow, under 25 % red.
        assertEquals("§a60%", mainHandLabel(new class_1799(TOOL).withDamage(40)));
        assertEquals("§e59%", mainHandLabel(new class_1799(TOOL).withDamage(41)));
        assertEquals("§e25%", mainHandLabel(new class_1799(TOOL).withDamage(75)));
        assertEquals("§c24%", mainHandLabel(new class_1799(TOOL).withDamage(76)));
        // This label is the total 2, the same number combat_alert shows for totems.
        assertEquals("§f2", mainHandLabel(new class_1799(class_1802.field_8288)));
        // Counts of 8 or fewer are yellow; 9 is white.
        assertEquals("§e8", mainHandLabel(new class_1799(class_1802.field_8634, 8)));
        assertEquals("§f9", mainHandLabel(new class_1799(class_1802.field_8634, 9)));
        assertEquals("§f1", mainHandLabel(new class_1799(new class_1792("saddle", 1, 0))));
    }

    @Test
    void warningOnlyUnderTwentyFivePercent() throws Exception {
        player.equip(class_1304.field_6171, class_1799.EMPTY);
        awaitBlinkOn(500);
        player.equip(class_1304.field_6173, new class_1799(TOOL).withDamage(75));
        // With the off hand empty, two draws are icon and label; 75 damage is 25 % and adds no
        // warning, while 76 is 24 % and adds the third draw.
        assertEquals(2, drawElement("handbars").size());
        player.equip(class_1304.field_6173, new class_1799(TOOL).withDamage(76));
        assertEquals(3, drawElement("handbars").size());
    }
}
