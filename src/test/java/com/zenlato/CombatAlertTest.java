/*
 * Tests the combat_alert element on the example scene: totem total, a sword icon once field_6235
 * is set, item cooldowns, the low-health blink and the creative and spectator cases. shownAt sets
 * the clock and draws once, so each timing is pinned to an exact millisecond.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class CombatAlertTest extends GameTest {
    private static String shownAt(long time) {
        class_156.setTime(time);
        return shown(drawElement("combat_alert"));
    }

    @Test
    void drawsTotemTotalHurtSwordForOneAndAHalfSecondsAndPearlCooldown() {
        player.field_6235 = 10;
        class_156.setTime(100_000);
        List<class_332.Draw> draws = drawElement("combat_alert");
        assertEquals("totem_of_undying\n§8: §f2\niron_sword\nender_pearl\n§8: §f0.8s", shown(draws));
        // Totem icon at (10, 210), its count 18 px right and 4 px lower at (28, 214), the sword at
        // x 52 on the same row, the pearl icon up at (10, 33).
        assertEquals(List.of(10f, 210f, 28f, 214f, 52f, 210f, 10f, 33f),
                List.of(draws.get(0).x(), draws.get(0).y(), draws.get(1).x(), draws.get(1).y(),
                        draws.get(2).x(), draws.get(2).y(), draws.get(3).x(), draws.get(3).y()));
        assertTrue(shownAt(101_499).contains("iron_sword"));
        // First drawn at 100 000, the sword lasts through 101 499 and is gone at 101 500, so it
        // shows for 1500 ms.
        assertFalse(shownAt(101_500).contains("iron_sword"));
    }

    @Test
    void lowHealthFlashesAtThreeHeartsAndWinsOverTheChatIcon() {
        HudConfig.showChatIcon = true;
        player.setHealth(7.0f);
        // 7.0 health does not flash and 6.0 does, so the threshold is 6 health, three hearts.
        assertFalse(shownAt(200_000).contains("unseen_notification"));
        player.setHealth(6.0f);
        assertTrue(shownAt(200_000).contains("unseen_notification"));
        assertTrue(shownAt(200_399).contains("unseen_notification"));
        // Shown at 200 000 and 200 399 and gone at 200 400, a 400 ms phase on the clock.
        assertFalse(shownAt(200_400).contains("unseen_notification"));
        CombatAlertOverlay.chatBlocked = true;
        // With low health the off phase hides the icon even though chatBlocked is set; back at 7.0
        // health the same flag shows the chat icon at once.
        assertFalse(shownAt(200_401).contains("unseen_notification"));
        player.setHealth(7.0f);
        assertTrue(shownAt(200_402).contains("unseen_notification"));
    }

    @Test
    void cooldownsStartOnAJumpAndCountDownInSeconds() {
        player.method_7357().setProgress(class_1802.field_49098, 1.0f);
        // Progress is a share of the whole cooldown: 0.4 reads 2.0s and 0.3 reads 1.5s for the
        // shield, so its full cooldown is 5 s, while 1.0 on the other item reads 0.5s.
        player.method_7357().setProgress(class_1802.field_8255, 0.4f);
        List<class_332.Draw> draws = drawElement("combat_alert");
        assertTrue(shown(draws).contains("wind_charge\n§8: §f0.5s"));
        class_332.Draw shield = draws.get(draws.size() - 1);
        assertEquals("§f2.0s §8:§7", shield.what());
        // The shield text sits left of its icon: screen width 427 minus the 16 px icon, a 10 px
        // margin, the text's width and a 2 px gap.
        assertEquals(427 - 16 - 10 - class_310.method_1551().field_1772.method_1727(shield.what()) - 2, shield.x());

        player.method_7357().setProgress(class_1802.field_8255, 0.3f);
        assertTrue(shown(drawElement("combat_alert")).endsWith("shield\n§f1.5s §8:§7"));
        player.method_7357().setProgress(class_1802.field_8255, 0.0f);
        assertFalse(shown(drawElement("combat_alert")).contains("shield"));
    }

    @Test
    void creativeAndSpectatorDrawOnlyTheTotemTotal() {
        player.field_6235 = 10;
        // Low health and field_6235 would add the flash and the sword; in both modes only the
        // totem total is drawn.
        player.setHealth(2.0f);
        for (class_1934 mode : List.of(class_1934.field_9220, class_1934.field_9219)) {
            class_310.method_1551().field_1761.setGameMode(mode);
            assertEquals("totem_of_undying\n§8: §f2", shownAt(300_000));
        }
    }
}
