/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * The drawing context (DrawContext). Instead of drawing, it records each draw at its on-screen
 * position and scale after the transform of its pose stack.
 */
public class class_332 {
    /** One draw: kind is text, item or texture; what is the text, the item, or the texture id and size. */
    public record Draw(String kind, String what, float x, float y, float scale, int color, boolean shadow) {
        @Override
        public String toString() {
            return String.format("%-7s %s at (%.1f, %.1f)%s", kind, what, x, y, scale == 1 ? "" : String.format(" scale %.2f", scale));
        }
    }

    public final List<Draw> draws = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return pose;
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        record("text", text, x, y, color, shadow);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item", String.valueOf(stack.item), x, y, -1, false);
    }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        // The pipeline, u, v and texture size are ignored here, whereas the game draws the region
        // at u, v of a texture of that size.
        record("texture", texture + " " + width + "x" + height, x, y, -1, false);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        record("text", text.toString(), centerX - font.method_1727(text.toString()) / 2, y, color, true);
    }

    private void record(String kind, String what, int x, int y, int color, boolean shadow) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        float scale = (float) Math.sqrt(pose.m00 * pose.m00 + pose.m01 * pose.m01);
        draws.add(new Draw(kind, what, at.x, at.y, scale, color, shadow));
    }
}
