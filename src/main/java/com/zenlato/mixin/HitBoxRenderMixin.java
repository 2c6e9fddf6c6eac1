package com.zenlato.mixin;

import com.zenlato.HealthIndicatorClient;
import com.zenlato.HudConfig;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12155;
import net.minecraft.class_12179;
import net.minecraft.class_12180;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the vanilla hitbox drawing when enabled in the HUD config.
 * The box is drawn at the entity's interpolated position; the entity under
 * the crosshair gets a thicker red box, all others a thin white one.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_12155.class)
public abstract class HitBoxRenderMixin {

    @Inject(method = "method_75432", at = @At("HEAD"), cancellable = true)
    private void onDrawHitbox(class_1297 entity, float tickProgress, boolean inLocalServer, CallbackInfo ci) {
        // When the setting is off, return before cancelling so the original hitbox drawing runs
        // unchanged.
        if (!HudConfig.otherSettings) return;

        ci.cancel(); // cancel the original so Vanilla doesn't render it

        // The box is shifted by the position at tickProgress minus method_73189's position, so it
        // follows the interpolated entity.
        class_243 renderOffset = entity.method_30950(tickProgress).method_1020(entity.method_73189());
        class_238 boundingBox = entity.method_5829().method_997(renderOffset);

        // Only an entity hit result aimed at this same entity gets the red box; block hits and
        // misses get the white one.
        if (HealthIndicatorClient.mc.field_1765 instanceof class_3966 entityHitResult && entityHitResult.method_17782() == entity) {
            class_12180.method_75541(boundingBox, class_12179.method_75536(Color.RED.getRGB(), 3.0f));
        } else {
            class_12180.method_75541(boundingBox, class_12179.method_75536(Color.WHITE.getRGB(), 1.0f));
        }
    }
}
