/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** The window (Window), with its scaled size. */
public class class_1041 {
    /**
     * The scaled size stays fixed until setScaledSize is called; the game derives it from the
     * framebuffer size and the GUI scale.
     */
    private int width = 427;
    private int height = 240;

    public int method_4486() {
        return width;
    }

    public int method_4502() {
        return height;
    }

    public void setScaledSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
