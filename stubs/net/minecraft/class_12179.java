/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The style of a debug shape (GizmoStyle): its ARGB colour and line width. */
public record class_12179(int color, float width) {
    public static class_12179 method_75536(int color, float width) {
        return new class_12179(color, width);
    }
}
