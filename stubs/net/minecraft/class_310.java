/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The client (MinecraftClient): one for the whole game. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_636 field_1761;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    /** The screen shown, or null. */
    public class_437 currentScreen;
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Shows the screen and runs its init with this client and the scaled window size. */
    public void method_1507(class_437 screen) {
        // A null screen stays null here, whereas the game shows the title screen instead when
        // there is no world; the old screen's removed hook is not run either.
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }
}
