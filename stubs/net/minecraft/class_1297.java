/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** An entity (Entity): its position, the position of the last tick, and its box. */
public abstract class class_1297 {
    private class_243 pos;
    private class_243 lastPos;
    private final float width;
    private final float height;

    protected class_1297(double x, double y, double z, float width, float height) {
        this.pos = new class_243(x, y, z);
        this.lastPos = pos;
        this.width = width;
        this.height = height;
    }

    /** Moves the entity; where it stood is kept as the last tick's position. */
    public void setPosition(double x, double y, double z) {
        // The last-tick position follows every move here. The game updates it once per tick, not
        // in setPosition, so after two moves the lerp runs only from the first move's target.
        lastPos = pos;
        pos = new class_243(x, y, z);
    }

    public double method_23317() {
        return pos.x;
    }

    public double method_23318() {
        return pos.y;
    }

    public double method_23321() {
        return pos.z;
    }

    public float method_5739(class_1297 other) {
        double dx = pos.x - other.pos.x;
        double dy = pos.y - other.pos.y;
        double dz = pos.z - other.pos.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The position between the last tick's and this tick's, at the given part of a tick. */
    public class_243 method_30950(float tickProgress) {
        return new class_243(lastPos.x + (pos.x - lastPos.x) * tickProgress,
                lastPos.y + (pos.y - lastPos.y) * tickProgress,
                lastPos.z + (pos.z - lastPos.z) * tickProgress);
    }

    /** This tick's position, where the box stands. */
    public class_243 method_73189() {
        return pos;
    }

    public class_238 method_5829() {
        return new class_238(pos.x - width / 2, pos.y, pos.z - width / 2,
                pos.x + width / 2, pos.y + height, pos.z + width / 2);
    }
}
