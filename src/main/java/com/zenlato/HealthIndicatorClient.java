/*
 * Client entry point that loads the config and registers each HUD feature, with every step wrapped
 * in runSafe under a feature id. runSafe skips any id that has already failed. On its first
 * Exception, runSafe records the id, logs it and messages the player if one exists. Renderers
 * reuse their registration id, so a failure at either point disables that feature until restart.
 */
package com.zenlato;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class HealthIndicatorClient implements ClientModInitializer {

    public static final String MOD_ID = "jsll";
    public static final class_310 mc = class_310.method_1551();
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Nothing in the shown code removes entries, so a failure lasts for the whole process.
     */
    private static final Set<String> FAILED_FEATURES = new HashSet<>();

    @Override
    public void onInitializeClient() {
        runSafe("config_load_internal", HudConfig::load);
        runSafe("health_hud_render", HealthHudOverlay::register);
        runSafe("combat_alert_render", CombatAlertOverlay::register);
        runSafe("tnt_timer_render", TntTimerOverlay::register);
        runSafe("handbars_render", HandbarsHelper::register);
    }

    public static void runSafe(String featureId, Runnable task) {
        if (FAILED_FEATURES.contains(featureId)) return;
        try {
            // Only Exception is caught, so Errors still propagate to the caller.
            task.run();
        } catch (Exception e) {
            FAILED_FEATURES.add(featureId);
            LOGGER.error("[{}] CRITICAL BUG DETECTED IN: {}", MOD_ID, featureId, e);
            sendErrorNotification();
        }
    }

    private static void sendErrorNotification() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("§cMod detected a potential bug risk issue. Report immediately to Kalvren!"), true);
        }
    }
}
