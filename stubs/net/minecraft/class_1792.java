/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** An item (Item): its name, how many fit in a stack, and its durability (0: none). */
public class class_1792 implements class_1935 {
    private final String name;
    final int maxCount;
    final int maxDamage;

    /**
     * Built from bare values, where the game's items take them from Item.Settings.
     */
    public class_1792(String name, int maxCount, int maxDamage) {
        this.name = name;
        this.maxCount = maxCount;
        this.maxDamage = maxDamage;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
