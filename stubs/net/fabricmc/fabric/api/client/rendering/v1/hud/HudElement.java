/* Stand-in for Fabric API for 1.21.11 (fabric-rendering-v1), compiled with the mod and never shipped in its jar. */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_332;
import net.minecraft.class_9779;

/** A HUD element, drawn each frame. */
@FunctionalInterface
public interface HudElement {
    void render(class_332 context, class_9779 tickCounter);
}
