/*
 * Tests how HudConfig reads and writes its JSON file: first-start defaults, partial files, the
 * hudScale range and an empty file. load writes the given text to SETTINGS and then calls
 * HudConfig.load, so each case reads exactly what it wrote.
 */
package com.zenlato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HudConfigTest extends GameTest {
    private static String firstStart;

    @BeforeAll
    static void readFirstStart() throws Exception {
        // JUnit runs GameTest.start first, so this is the file the first start wrote, before any
        // test body writes to it.
        firstStart = Files.readString(SETTINGS);
    }

    private static void load(String json) throws Exception {
        Files.writeString(SETTINGS, json);
        HudConfig.load();
    }

    @Test
    void firstStartWritesTheDefaults() {
        // Whitespace is stripped, so keys, their order and values are compared but not layout.
        assertEquals("{\"showHearts\":true,\"showLowIcon\":true,\"showHunger\":true,\"showArmor\":true,"
                + "\"showShield\":true,\"showHurtDetect\":true,\"showArrows\":false,\"showTotem\":true,"
                + "\"showEnderPearl\":true,\"showTntTimer\":false,\"showXyz\":true,\"showWindCharge\":true,"
                + "\"showChatIcon\":false,\"otherSettings\":false,\"hudScale\":1}", firstStart.replaceAll("\\s", ""));
    }

    @Test
    void readsTheFileBackAndKeysMissingFromItKeepTheirValues() throws Exception {
        // showArrows is absent from the file, so the value set here survives the load.
        HudConfig.showArrows = true;
        load("{\"showHearts\": false, \"otherSettings\": true, \"hudScale\": 3}");
        assertEquals(List.of(false, true, true, 3),
                List.of(HudConfig.showHearts, HudConfig.otherSettings, HudConfig.showArrows, HudConfig.hudScale));
    }

    @Test
    void hudScaleOtherThanTwoOrThreeBecomesOne() throws Exception {
        load("{\"hudScale\": 2}");
        assertEquals(2, HudConfig.hudScale);
        load("{\"hudScale\": 5}");
        assertEquals(1, HudConfig.hudScale);
    }

    @Test
    void anEmptyFileChangesNothing() throws Exception {
        load("{\"showTotem\": false}");
        // The empty file keeps false, and the next load still applies, so unlike the malformed
        // file in RunSafeTest it does not stop loading.
        load("");
        assertFalse(HudConfig.showTotem);
        load("{\"showTotem\": true}");
        assertTrue(HudConfig.showTotem);
    }
}
