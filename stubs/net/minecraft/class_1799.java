/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** A stack of items (ItemStack) with its count and damage. */
public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    final class_1792 item;
    private final int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public class_1799 withDamage(int damage) {
        this.damage = damage;
        return this;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return !method_7960() && item == other;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Only the maximum damage is checked here, whereas the game's also returns false for a stack
     * that is unbreakable.
     */
    public boolean method_7963() {
        return method_7936() > 0;
    }

    public int method_7914() {
        return item == null ? 64 : item.maxCount;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
