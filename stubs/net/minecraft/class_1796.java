/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** The item cooldowns (ItemCooldownManager): the part of each item's cooldown still to run, 0 to 1. */
public class class_1796 {
    private final Map<class_1792, Float> progress = new HashMap<>();

    public float method_7905(class_1799 stack, float tickProgress) {
        // tickProgress is ignored here and the stored value is returned as set; the game works out
        // the remaining part from the cooldown's ticks and uses tickProgress to blend between
        // them.
        return progress.getOrDefault(stack.item, 0.0f);
    }

    public void setProgress(class_1792 item, float progress) {
        this.progress.put(item, progress);
    }
}
