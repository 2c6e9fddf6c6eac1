/*
 * Checks what starting the mod leaves behind: four elements attached after the hotbar in a fixed
 * order, the settings file, and a mixins config listing exactly the mixin classes compiled next to
 * PauseScreenMixin.
 */
package com.zenlato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.zenlato.mixin.PauseScreenMixin;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void clientEntrypointAttachesFourElementsAfterTheHotbarAndWritesTheSettings() throws Exception {
        // The string pins both the ids and their order, tnt_timer third.
        assertEquals("[jsll:stats_display, jsll:combat_alert, jsll:tnt_timer, jsll:handbars]",
                HudElementRegistry.ATTACHED.get(VanillaHudElements.HOTBAR).keySet().toString());
        assertTrue(Files.exists(SETTINGS));
    }

    @Test
    void mixinsConfigListsEveryMixinOfTheMod() throws Exception {
        List<String> listed = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/jsll.mixins.json"))) {
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("client").forEach(name -> listed.add(name.getAsString()));
        }
        // getResource("") resolves to PauseScreenMixin's own package directory, so every class in
        // it is compared.
        Path dir = Path.of(PauseScreenMixin.class.getResource("").toURI());
        try (Stream<Path> files = Files.list(dir)) {
            List<String> mixins = files.map(file -> file.getFileName().toString())
                    .filter(name -> name.endsWith(".class") && !name.contains("$"))
                    .map(name -> name.replace(".class", "")).sorted().toList();
            assertEquals(mixins, listed.stream().sorted().toList());
        }
    }
}
