/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** Utilities (Util): the game clock in milliseconds, which the host may set. */
public class class_156 {
    private static Long fixedTime;

    public static long method_658() {
        // Once setTime is called, the clock stays at that value, with no way back to real time.
        return fixedTime != null ? fixedTime : System.nanoTime() / 1_000_000L;
    }

    public static void setTime(long millis) {
        fixedTime = millis;
    }
}
