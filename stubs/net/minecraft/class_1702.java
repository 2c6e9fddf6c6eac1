/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The hunger bar (HungerManager). */
public class class_1702 {
    /**
     * Saturation and exhaustion are not kept.
     */
    private int foodLevel = 20;

    public int method_7586() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
