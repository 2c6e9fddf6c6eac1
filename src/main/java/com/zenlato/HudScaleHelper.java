/*
 * Wraps the text, item and texture draw calls so that each is scaled by HudConfig's multiplier
 * around its own top-left corner. At a multiplier of exactly 1.0 it draws directly. Otherwise it
 * pushes the 2D matrix, translates to (x, y), scales, draws at the origin and pops, leaving the
 * transform unchanged for later draws.
 */
package com.zenlato;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public class HudScaleHelper {

    public static void drawString(class_332 context, class_327 textRenderer,
                                  String text, int x, int y, int color, boolean shadow) {
        float scale = HudConfig.getScaleMultiplier();
        // An exact comparison, so the matrix work is skipped only for an unscaled HUD.
        if (scale == 1.0f) {
            context.method_51433(textRenderer, text, x, y, color, shadow);
            return;
        }
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        // Translating before scaling keeps the anchor at (x, y) and changes only the size: at 0.5,
        // a 16px item drawn at (10, 10) covers 10 to 18 rather than shifting to (5, 5).
        matrices.translate(x, y);
        matrices.scale(scale, scale);
        context.method_51433(textRenderer, text, 0, 0, color, shadow);
        // This pop has to pair with the push above, or every later HUD draw would inherit this
        // scale.
        matrices.popMatrix();
    }

    public static void renderItem(class_332 context, class_1799 stack, int x, int y) {
        float scale = HudConfig.getScaleMultiplier();
        if (scale == 1.0f) {
            context.method_51427(stack, x, y);
            return;
        }
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        matrices.translate(x, y);
        matrices.scale(scale, scale);
        context.method_51427(stack, 0, 0);
        matrices.popMatrix();
    }

    /**
     * u, v, w, h and the texture size pass through unchanged, so the same texture region is
     * sampled and only its size on screen changes.
     */
    public static void blit(class_332 context, RenderPipeline pipeline,
                            class_2960 id, int x, int y,
                            float u, float v, int w, int h, int texW, int texH) {
        float scale = HudConfig.getScaleMultiplier();
        if (scale == 1.0f) {
            context.method_25290(pipeline, id, x, y, u, v, w, h, texW, texH);
            return;
        }
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        matrices.translate(x, y);
        matrices.scale(scale, scale);
        context.method_25290(pipeline, id, 0, 0, u, v, w, h, texW, texH);
        matrices.popMatrix();
    }
}
