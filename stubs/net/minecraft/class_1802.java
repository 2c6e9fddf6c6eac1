/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The game's items (Items): those the mod names. */
public class class_1802 {
    public static final class_1792 field_8626 = new class_1792("tnt", 64, 0);
    public static final class_1792 field_8107 = new class_1792("arrow", 64, 0);
    public static final class_1792 field_8087 = new class_1792("spectral_arrow", 64, 0);
    public static final class_1792 field_8236 = new class_1792("tipped_arrow", 64, 0);
    public static final class_1792 field_8288 = new class_1792("totem_of_undying", 1, 0);
    public static final class_1792 field_8371 = new class_1792("iron_sword", 1, 250);
    public static final class_1792 field_49098 = new class_1792("wind_charge", 64, 0);
    public static final class_1792 field_8634 = new class_1792("ender_pearl", 16, 0);
    public static final class_1792 field_8255 = new class_1792("shield", 1, 336);
}
