/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The game options (GameOptions): only "HUD hidden". */
public class class_315 {
    public boolean field_1842;
}
