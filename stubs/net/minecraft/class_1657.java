/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** A player (PlayerEntity): hunger, inventory, item cooldowns, and the last message shown. */
public abstract class class_1657 extends class_1309 {
    private final class_1702 hunger = new class_1702();
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    public class_2561 lastMessage;
    public boolean lastMessageOnActionBar;

    protected class_1657(double x, double y, double z) {
        super(x, y, z, 0.6f, 1.8f, 20.0f);
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /** Shows a message in the chat, or on the action bar when overlay is true. */
    public void method_7353(class_2561 message, boolean overlay) {
        // Nothing is shown; the message and where it would go are only recorded for the host to
        // read.
        lastMessage = message;
        lastMessageOnActionBar = overlay;
    }
}
