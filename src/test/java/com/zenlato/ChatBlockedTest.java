/*
 * Sends messages through class_7594.method_45748 and looks for the chat icon in the combat_alert
 * element while setting the clock through class_156.setTime.
 */
package com.zenlato;

import static example.ExampleGame.drawElement;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_156;
import net.minecraft.class_7594;

import org.junit.jupiter.api.Test;

class ChatBlockedTest extends GameTest {
    private static boolean chatIconShown() {
        return shown(drawElement("combat_alert")).contains("unseen_notification");
    }

    @Test
    void hiddenMessageShowsTheChatIconForTwoSecondsAndAShownOneDoesNot() throws Exception {
        HudConfig.showChatIcon = true;
        class_7594 chat = new class_7594();
        chat.blockedSenders.add("Griefer");

        // The clock reads 10 000 ms when the blocked message is first drawn; the icon holds
        // through 11 999 and is gone at 12 000, a window just under 2000 ms.
        class_156.setTime(10_000);
        chat.method_45748("Friend", "hi");
        assertFalse(chatIconShown());

        chat.method_45748("Griefer", "hello");
        assertTrue(chatIconShown());
        class_156.setTime(11_999);
        assertTrue(chatIconShown());
        class_156.setTime(12_000);
        assertFalse(chatIconShown());
    }
}
