/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A living entity (LivingEntity): health, hurt time, status effects and equipment. */
public abstract class class_1309 extends class_1297 {
    public int field_6235;
    private float health;
    /**
     * Bare holders with no duration or amplifier; they never expire.
     */
    private final Set<class_6880<?>> effects = new HashSet<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(double x, double y, double z, float width, float height, float health) {
        super(x, y, z, width, height);
        this.health = health;
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        // Stored as given, not clamped between 0 and max health as the game does.
        this.health = health;
    }

    public boolean method_6059(class_6880<?> effect) {
        return effects.contains(effect);
    }

    public void addEffect(class_6880<?> effect) {
        effects.add(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
