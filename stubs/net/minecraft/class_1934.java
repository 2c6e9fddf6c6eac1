/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The game modes (GameMode): survival, creative, adventure, spectator. */
public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219
}
