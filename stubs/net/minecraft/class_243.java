/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** A point or offset in the world (Vec3d). */
public class class_243 {
    final double x;
    final double y;
    final double z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_1020(class_243 other) {
        return new class_243(x - other.x, y - other.y, z - other.z);
    }
}
