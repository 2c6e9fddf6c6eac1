/*
 * Holds HUD settings as mutable static fields that the overlays read every frame, and persists
 * them as pretty-printed JSON in the Fabric config directory. The nested Data class mirrors every
 * setting and copies the current statics in its field initializers. That makes new Data() a
 * snapshot for save, and when Gson deserializes through the same no-argument constructor, keys
 * missing from the file keep their current values. load writes defaults when no file exists;
 * otherwise it copies Data back and clamps hudScale. Both load and save run inside runSafe, so an
 * I/O failure disables that action for the session.
 */
package com.zenlato;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class HudConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The path is resolved once, when the class loads.
     */
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "combat-hud-indicator.json");

    public static boolean showHearts = true;
    public static boolean showLowIcon = true;
    public static boolean showHunger = true;
    public static boolean showArmor = true;
    public static boolean showShield = true;
    public static boolean showHurtDetect = true;
    public static boolean showArrows = false;
    public static boolean showTotem = true;
    public static boolean showEnderPearl = true;
    public static boolean showTntTimer = false;
    public static boolean showXyz = true;
    public static boolean showWindCharge = true;
    public static boolean showChatIcon = false;
    /**
     * When true, HealthHudOverlay shows raw whole hp instead of the heart count.
     */
    public static boolean otherSettings = false;
    public static int hudScale = 1;

    /**
     * Scale 2 maps to 0.85 and scale 3 to 0.80; 1 and any other value give 1.0.
     */
    public static float getScaleMultiplier() {
        return switch (hudScale) {
            case 2 -> 0.85f;
            case 3 -> 0.80f;
            default -> 1.0f;
        };
    }

    @Environment(EnvType.CLIENT)
    private static class Data {
        boolean showHearts = HudConfig.showHearts;
        boolean showLowIcon = HudConfig.showLowIcon;
        boolean showHunger = HudConfig.showHunger;
        boolean showArmor = HudConfig.showArmor;
        boolean showShield = HudConfig.showShield;
        boolean showHurtDetect = HudConfig.showHurtDetect;
        boolean showArrows = HudConfig.showArrows;
        boolean showTotem = HudConfig.showTotem;
        boolean showEnderPearl = HudConfig.showEnderPearl;
        boolean showTntTimer = HudConfig.showTntTimer;
        boolean showXyz = HudConfig.showXyz;
        boolean showWindCharge = HudConfig.showWindCharge;
        boolean showChatIcon = HudConfig.showChatIcon;
        boolean otherSettings = HudConfig.otherSettings;
        int hudScale = HudConfig.hudScale;
    }

    public static void load() {
        HealthIndicatorClient.runSafe("config_load_internal", () -> {
            // On a first run, the current defaults are written out and kept.
            if (!CONFIG_FILE.exists()) {
                save();
                return;
            }

            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                Data data = GSON.fromJson(reader, Data.class);
                // Gson returns null for an empty file, in which case every setting stays as it
                // was.
                if (data != null) {
                    showHearts = data.showHearts;
                    showLowIcon = data.showLowIcon;
                    showHunger = data.showHunger;
                    showArmor = data.showArmor;
                    showShield = data.showShield;
                    showHurtDetect = data.showHurtDetect;
                    showArrows = data.showArrows;
                    showTotem = data.showTotem;
                    showEnderPearl = data.showEnderPearl;
                    showTntTimer = data.showTntTimer;
                    showXyz = data.showXyz;
                    showWindCharge = data.showWindCharge;
                    showChatIcon = data.showChatIcon;
                    otherSettings = data.otherSettings;
                    // Only 2 or 3 are kept; values such as 0, 5 or -1 become 1.
                    hudScale = (data.hudScale == 2 || data.hudScale == 3) ? data.hudScale : 1;
                }
            } catch (Exception e) {
                // Rethrown so the enclosing runSafe logs it and marks config_load_internal, which
                // blocks later load calls.
                throw new RuntimeException("Failed to read config file", e);
            }
        });
    }

    public static void save() {
        HealthIndicatorClient.runSafe("config_save_internal", () -> {
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                // Overwrites the whole file with a fresh snapshot of the statics.
                GSON.toJson(new Data(), writer);
            } catch (Exception e) {
                // A failure marks config_save_internal, after which later saves are skipped.
                throw new RuntimeException("Failed to write config file", e);
            }
        });
    }
}
