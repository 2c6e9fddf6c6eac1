/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/**
 * The font (TextRenderer). Its one rule: 6 px for each character shown; a § and the code after it
 * are not shown. Font height 9.
 */
public class class_327 {
    public final int field_2000;

    public class_327() {
        field_2000 = 9;
    }

    public int method_1727(String text) {
        String shown = text.replaceAll("§.", "");
        return 6 * shown.codePointCount(0, shown.length());
    }
}
