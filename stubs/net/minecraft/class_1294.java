/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The status effects (StatusEffects) that the mod names. */
public class class_1294 {
    public static final class_6880<?> field_5920 = effect("wither");
    public static final class_6880<?> field_5899 = effect("poison");
    public static final class_6880<?> field_5903 = effect("hunger");

    private static class_6880<?> effect(String name) {
        // A bare holder with only a name, not a registered effect.
        return new class_6880<Object>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
