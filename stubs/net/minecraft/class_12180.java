/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The debug shapes (Gizmos): each cuboid drawn is recorded with its style. */
public class class_12180 {
    public record Cuboid(class_238 box, class_12179 style) {
    }

    public static final List<Cuboid> drawn = new ArrayList<>();

    private class_12180() {
    }

    public static class_12178 method_75541(class_238 box, class_12179 style) {
        drawn.add(new Cuboid(box, style));
        // The returned properties do nothing; the shape is only recorded in drawn.
        return new class_12178() { };
    }
}
