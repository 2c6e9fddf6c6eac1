/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The pause screen (GameMenuScreen), here with one button of its own. */
public class class_433 extends class_437 {
    /**
     * showMenu is ignored here, whereas in the game false leaves the menu's buttons out.
     */
    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        addOwnWidgets(this);
    }

    /** The pause screen's own widgets, for this screen or the one the host weaves from its mixin. */
    public static void addOwnWidgets(class_437 screen) {
        screen.method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), b -> screen.field_22787.method_1507(null))
                .method_46434(screen.field_22789 / 2 - 102, 40, 204, 20).method_46431());
    }
}
