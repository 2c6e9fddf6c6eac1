/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.function.BiConsumer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The hitbox debug renderer (EntityHitboxDebugRenderer). */
public class class_12155 {
    /**
     * What Mixin weaves in at HEAD of method_75432: gets the method's arguments and its callback
     * info. The host sets it.
     */
    public static BiConsumer<Object[], CallbackInfo> atHead = (args, ci) -> { };

    /** Draws the hitbox of each entity. */
    public void render(Iterable<? extends class_1297> entities, float tickProgress) {
        for (class_1297 entity : entities) {
            method_75432(entity, tickProgress, false);
        }
    }

    /** The game's own drawing: the box where it stands this tick, white. */
    private void method_75432(class_1297 entity, float tickProgress, boolean inLocalServer) {
        CallbackInfo ci = new CallbackInfo("method_75432", true);
        atHead.accept(new Object[] {entity, tickProgress, inLocalServer}, ci);
        if (ci.isCancelled()) {
            return;
        }
        // Only the white box is drawn; the game's hitbox view also shows the eye height and the
        // look direction.
        class_12180.method_75541(entity.method_5829(), class_12179.method_75536(0xFFFFFFFF, 1.0f));
    }
}
