/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** Anything that stands for an item (ItemConvertible). */
public interface class_1935 {
    class_1792 asItem();
}
