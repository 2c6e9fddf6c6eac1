/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The frame's tick counter (RenderTickCounter). */
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
