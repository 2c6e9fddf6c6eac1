/* Stand-in for Fabric API for 1.21.11 (fabric-rendering-v1), compiled with the mod and never shipped in its jar. */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

/** The ids of the game's own HUD elements. */
public final class VanillaHudElements {
    /**
     * Only the hotbar id is given; Fabric API names every game HUD element.
     */
    public static final class_2960 HOTBAR = class_2960.method_60655("minecraft", "hotbar");

    private VanillaHudElements() {
    }
}
