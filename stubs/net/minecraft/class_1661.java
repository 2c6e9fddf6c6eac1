/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.Arrays;

/**
 * The player's inventory (PlayerInventory): 36 main slots, then the feet, legs, chest and head
 * equipment and the off hand, 41 in all.
 */
public class class_1661 {
    private static final class_1304[] EQUIPMENT = {
            class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169, class_1304.field_6171
    };
    private final class_1799[] main = new class_1799[36];
    private final class_1657 player;

    class_1661(class_1657 player) {
        this.player = player;
        Arrays.fill(main, class_1799.EMPTY);
    }

    public int method_5439() {
        return main.length + EQUIPMENT.length;
    }

    public class_1799 method_5438(int slot) {
        return slot < main.length ? main[slot] : player.method_6118(EQUIPMENT[slot - main.length]);
    }

    public void setStack(int slot, class_1799 stack) {
        // Only main slots can be set; from slot 36 up this throws, where the game writes the
        // equipment.
        main[slot] = stack;
    }
}
