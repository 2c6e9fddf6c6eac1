/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A screen (Screen) with its title and widgets. */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** What the game does when it shows the screen: clears its widgets, then runs method_25426. */
    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        // height is not kept here, whereas the game stores it in the screen's height field.
        this.field_22789 = width;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /** The game draws the background and the widgets here; the stand-in draws nothing. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_364> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_364> children() {
        return children;
    }

    public String title() {
        return field_22785.toString();
    }
}
