package com.zenlato;

import example.ExampleGame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_332;

/** Starts the mod as the example host does. Each test class runs in a JVM of its own. */
final class TestGame {
    static final Path SETTINGS = FabricLoader.getInstance().getConfigDir().resolve("combat-hud-indicator.json");

    private TestGame() {
    }

    /** Loads the mod from fabric.mod.json with no settings file yet, and weaves its mixins. */
    static void start() throws Exception {
        Files.deleteIfExists(SETTINGS);
        ExampleGame.loadMod();
        ExampleGame.weaveMixins();
    }

    /** What each draw shows, one a line. */
    static String shown(List<class_332.Draw> draws) {
        return draws.stream().map(class_332.Draw::what).collect(Collectors.joining("\n"));
    }
}
