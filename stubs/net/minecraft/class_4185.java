/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

/** A button (ButtonWidget): its message, place, size and tooltip; press() is a click. */
public class class_4185 implements class_364 {
    private class_2561 message;
    private final class_4241 onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_7919 tooltip;

    private class_4185(class_7840 builder) {
        this.message = builder.message;
        this.onPress = builder.onPress;
        this.x = builder.x;
        this.y = builder.y;
        this.width = builder.width;
        this.height = builder.height;
        this.tooltip = builder.tooltip;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * This fires the callback whatever the button's state, whereas in the game a click presses it
     * only when it is active and visible.
     */
    public void press() {
        onPress.onPress(this);
    }

    public String message() {
        return message.toString();
    }

    public class_7919 tooltip() {
        return tooltip;
    }

    @Override
    public String toString() {
        return String.format("[%s] at (%d, %d) %dx%d%s", message, x, y, width, height,
                tooltip == null ? "" : ", tooltip \"" + tooltip + "\"");
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private class_7919 tooltip;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
