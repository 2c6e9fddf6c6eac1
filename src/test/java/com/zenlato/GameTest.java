/*
 * Base of every test class. @BeforeAll starts the mod against a deleted settings file so that
 * start writes the defaults, kept here as text; @BeforeEach writes that text back, reloads
 * HudConfig and rebuilds the scene, so flags one test changes in HudConfig never reach the next.
 * The helpers wait for blink phases on the wall clock and turn recorded draws into text.
 */
package com.zenlato;

import example.ExampleGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_332;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod once as the example host does, and builds the example's survival scene before
 * each test. Each test class runs in a JVM of its own.
 */
abstract class GameTest {
    static final Path SETTINGS = FabricLoader.getInstance().getConfigDir().resolve("combat-hud-indicator.json");
    private static String defaults;

    protected class_746 player;

    /** Loads the mod from fabric.mod.json with no settings file yet, and weaves its mixins. */
    @BeforeAll
    static void start() throws Exception {
        // Deleting first makes the file read below the one a first start writes, which
        // HudConfigTest compares with the defaults.
        Files.deleteIfExists(SETTINGS);
        ExampleGame.loadMod();
        ExampleGame.weaveMixins();
        defaults = Files.readString(SETTINGS);
    }

    /** The example's survival scene, with the settings the first start wrote read back. */
    @BeforeEach
    void scene() throws IOException {
        Files.writeString(SETTINGS, defaults);
        HudConfig.load();
        player = ExampleGame.buildScene();
    }

    /**
     * Waits for the start of the visible half of a wall-clock blink of the given half period, so
     * that a frame drawn now shows the blinking icon and one drawn a half period later does not.
     */
    static void awaitBlinkOn(long halfPeriod) throws InterruptedException {
        // With halfPeriod 500 this loops until the time modulo 1000 is at most 20 ms, the start of
        // a cycle; tests then sleep 550 ms to land in the off half.
        while (System.currentTimeMillis() % (2 * halfPeriod) > 20) {
            Thread.sleep(1);
        }
    }

    /** What each draw shows, one a line. */
    static String shown(List<class_332.Draw> draws) {
        // An empty list gives an empty string, which StatsHudTest checks for.
        return draws.stream().map(class_332.Draw::what).collect(Collectors.joining("\n"));
    }
}
