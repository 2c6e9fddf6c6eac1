/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** Primed TNT (TntEntity) with its fuse in ticks. */
public class class_1541 extends class_1297 {
    /**
     * The fuse never counts down here; the game's TNT lowers it every tick.
     */
    private final int fuse;

    public class_1541(double x, double y, double z, int fuse) {
        super(x, y, z, 0.98f, 0.98f);
        this.fuse = fuse;
    }

    public int method_6969() {
        return fuse;
    }
}
