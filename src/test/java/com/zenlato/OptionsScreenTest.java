/*
 * Tests the Hud button on the pause screen and the HudOptionsScreen it opens: layout and labels,
 * toggles that flip a HudConfig flag and write the file at once, the scale button's cycle, and the
 * way back. Each test starts from a fresh pause screen set through method_1507; buttons() turns
 * the current screen's children into text.
 */
package com.zenlato;

import static example.ExampleGame.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleGame;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OptionsScreenTest extends GameTest {
    private final class_310 mc = class_310.method_1551();
    private class_437 pause;

    @BeforeEach
    void openPauseScreen() {
        pause = ExampleGame.pauseScreen();
        mc.method_1507(pause);
    }

    private List<String> buttons() {
        return mc.currentScreen.children().stream().map(class_364::toString).toList();
    }

    @Test
    void pauseScreenHudButtonOpensTheOptionsScreen() {
        // The Hud button is the pause screen's last child, 30x20 at (8, 8).
        assertEquals("[Hud] at (8, 8) 30x20, tooltip \"Combat-Hud Options\"", buttons().get(buttons().size() - 1));
        press(pause, "Hud");
        assertTrue(mc.currentScreen instanceof HudOptionsScreen);
        mc.currentScreen.method_25419();
        // Closing the options screen returns to the same pause screen instance.
        assertSame(pause, mc.currentScreen);
    }

    @Test
    void togglesFlipAndSaveTheirSettingAndSaveReturnsToThePauseScreen() throws Exception {
        press(pause, "Hud");
        class_332 context = new class_332();
        mc.currentScreen.method_25394(context, 0, 0, 1.0f);
        class_332.Draw title = context.draws.get(0);
        // The title is centred on x 213: 18 characters at 6 px each make 108 px, half of it 54.
        assertEquals(List.of("Combat-Hud Options", 213f - 9 * 6, 22f), List.of(title.what(), title.x(), title.y()));
        List<String> buttons = buttons();
        assertEquals(16, buttons.size());
        // Of 16 children, 13 are 160x20 On/Off toggles; the scaling button is index 13, and Other
        // Settings, labelled Enabled rather than On, is index 14.
        assertEquals(13, buttons.stream().filter(button -> button.matches("\\[.*: §(aOn|cOff)\\] .* 160x20, tooltip .*")).count());
        assertEquals("[Heart Counter: §aOn] at (50, 36) 160x20, tooltip \"Shows your heart/health count.\"", buttons.get(0));
        // Index 0 at x 50 and index 7 at x 216 on the same y 36 make two columns 166 px apart, a
        // 160 px button plus a 6 px gap.
        assertEquals("[Totem Counter: §aOn] at (216, 36) 160x20, tooltip \"Shows totem count.\"", buttons.get(7));

        press(mc.currentScreen, "TNT Timer");
        assertTrue(HudConfig.showTntTimer);
        assertTrue(buttons().get(9).startsWith("[TNT Timer: §aOn]"));
        // Each toggle saves right away; these checks depend on the file's "key": value spacing.
        assertTrue(Files.readString(SETTINGS).contains("\"showTntTimer\": true"));
        press(mc.currentScreen, "Other Settings");
        assertTrue(buttons().get(14).startsWith("[Other Settings: §aEnabled]"));
        assertTrue(Files.readString(SETTINGS).contains("\"otherSettings\": true"));

        press(mc.currentScreen, "§eSave");
        assertSame(pause, mc.currentScreen);
    }

    @Test
    void hudScalingCyclesOneTwoThree() throws Exception {
        press(pause, "Hud");
        class_4185 scale = (class_4185) mc.currentScreen.children().get(13);
        assertEquals("HUD Scaling: §e1 §7(Default)", scale.message());
        // Each press moves 1 to 2 to 3 and back to 1 and saves; charAt(0) is the new digit.
        for (String expected : List.of("2 §7(Small)", "3 §7(Smaller)", "1 §7(Default)")) {
            scale.press();
            assertEquals("HUD Scaling: §e" + expected, scale.message());
            assertTrue(Files.readString(SETTINGS).contains("\"hudScale\": " + expected.charAt(0)));
        }
    }
}
