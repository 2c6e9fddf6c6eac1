/*
 * Tests how failures are contained: a feature that throws stops drawing, the player gets NOTICE on
 * the action bar, and the other features go on. HudConfig.load behaves the same way on a malformed
 * file.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_636;

import org.junit.jupiter.api.Test;

/** Each failure here disables a feature for the rest of this test class's JVM. */
class RunSafeTest extends GameTest {
    private static final String NOTICE = "§cMod detected a potential bug risk issue. Report immediately to Kalvren!";

    @Test
    void aFailingFeatureIsDisabledWithANoticeAndTheOthersKeepWorking() throws Exception {
        // With field_1761 null, stats_display fails on its next draw.
        class_310.method_1551().field_1761 = null;
        assertEquals(List.of(), drawElement("stats_display"));
        assertEquals(NOTICE, player.lastMessage.toString());
        assertTrue(player.lastMessageOnActionBar);

        class_310.method_1551().field_1761 = new class_636();
        // Restoring field_1761 does not bring stats_display back, while combat_alert still draws
        // its totem total and pearl cooldown.
        assertEquals(List.of(), drawElement("stats_display"));
        assertEquals("totem_of_undying\n§8: §f2\nender_pearl\n§8: §f0.8s", shown(drawElement("combat_alert")));
    }

    @Test
    void anUnreadableSettingsFileDisablesLoadingWithANotice() throws Exception {
        Files.writeString(SETTINGS, "{\"showHearts\": false, oops");
        HudConfig.load();
        // The malformed file changes nothing, and showHearts keeps its default true.
        assertTrue(HudConfig.showHearts);
        assertEquals(NOTICE, player.lastMessage.toString());

        Files.writeString(SETTINGS, "{\"showHearts\": false}");
        HudConfig.load();
        // A valid file is now ignored as well, so loading stays off.
        assertTrue(HudConfig.showHearts);
    }
}
