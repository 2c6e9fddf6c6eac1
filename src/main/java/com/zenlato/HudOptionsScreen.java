/*
 * Builds a two-column screen of On/Off buttons that flip static HudConfig flags, followed by
 * full-width buttons for HUD scale, the experimental setting and leaving. Each toggle goes through
 * addToggle with a getter/setter lambda pair, so one click handler reads the flag, inverts it,
 * saves the config and relabels its own button. Every click is saved at once, and both the Save
 * button and closing the screen hand control back to the parent screen.
 */
package com.zenlato;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class HudOptionsScreen extends class_437 {

    /**
     * Held only so it can be handed back to the client when this screen closes.
     */
    private final class_437 parent;

    public HudOptionsScreen(class_437 parent) {
        super(class_2561.method_43470("Combat-Hud Options"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        final int btnW      = 160;
        final int btnH      = 20;
        final int spacingY  = 24;
        final int gap       = 6;
        // Two 160-wide columns with a 6px gap give totalW 326, centred on the screen: at width
        // 400, col1X = 200 - 163 = 37 and col2X = 37 + 160 + 6 = 203.
        final int totalW    = btnW * 2 + gap;
        final int col1X     = this.field_22789 / 2 - totalW / 2;
        final int col2X     = col1X + btnW + gap;
        final int startY    = 36;

        // Left column
        int y = startY;
        // Rows step down by spacingY, so the seven left toggles sit at y 36, 60, and so on down to
        // 180.
        addToggle(col1X, y, btnW, btnH,
                "Heart Counter", "Shows your heart/health count.",
                () -> HudConfig.showHearts, v -> HudConfig.showHearts = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Low Warning Icons", "Flashing warning icon for low health/durability.",
                () -> HudConfig.showLowIcon, v -> HudConfig.showLowIcon = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Hunger Counter", "Shows your hunger count.",
                () -> HudConfig.showHunger, v -> HudConfig.showHunger = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Armor", "Shows armor durability icons.",
                () -> HudConfig.showArmor, v -> HudConfig.showArmor = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Shield Timer", "Shield cooldown after axed.",
                () -> HudConfig.showShield, v -> HudConfig.showShield = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Hurt Detection", "Sword icon on damage.",
                () -> HudConfig.showHurtDetect, v -> HudConfig.showHurtDetect = v);
        y += spacingY;

        addToggle(col1X, y, btnW, btnH,
                "Arrow Counter", "Arrow and bow counts.",
                () -> HudConfig.showArrows, v -> HudConfig.showArrows = v);

        // Right column
        y = startY;
        // The right column restarts at startY and holds six toggles, ending at y 156, one row
        // short of the left.
        addToggle(col2X, y, btnW, btnH,
                "Totem Counter", "Shows totem count.",
                () -> HudConfig.showTotem, v -> HudConfig.showTotem = v);
        y += spacingY;

        addToggle(col2X, y, btnW, btnH,
                "Enderpearl Timer", "Ender pearl cooldown.",
                () -> HudConfig.showEnderPearl, v -> HudConfig.showEnderPearl = v);
        y += spacingY;

        addToggle(col2X, y, btnW, btnH,
                "TNT Timer", "Countdown for nearby TNT.",
                () -> HudConfig.showTntTimer, v -> HudConfig.showTntTimer = v);
        y += spacingY;

        addToggle(col2X, y, btnW, btnH,
                "XYZ Counter", "Shows your coordinates.",
                () -> HudConfig.showXyz, v -> HudConfig.showXyz = v);
        y += spacingY;

        addToggle(col2X, y, btnW, btnH,
                "Windcharge Timer", "Wind charge cooldown.",
                () -> HudConfig.showWindCharge, v -> HudConfig.showWindCharge = v);
        y += spacingY;

        addToggle(col2X, y, btnW, btnH,
                "Chat Blocked Icon", "Icon when chat message blocked.",
                () -> HudConfig.showChatIcon, v -> HudConfig.showChatIcon = v);
        // Skips past the taller left column: 36 + 24 * 7 + 4 = 208, one full row below its last
        // button at 180 plus a 4px margin, so the full-width buttons clear both columns.
        y = startY + spacingY * 7 + 4;

        // Spans both columns
        class_4185 scaleBtn = class_4185.method_46430(scaleLabel(), btn -> {
            // Cycles 1 to 2 to 3 to 1: (1 % 3) + 1 = 2, (2 % 3) + 1 = 3, (3 % 3) + 1 = 1. A stored
            // 0 or 4 is pulled back to 1 or 2 on the next click.
            HudConfig.hudScale = (HudConfig.hudScale % 3) + 1;
            HudConfig.save();
            // Relabels after saving, because the label is otherwise computed only once, when the
            // button is built.
            btn.method_25355(scaleLabel());
        }).method_46434(col1X, y, totalW, btnH)
                .method_46436(class_7919.method_47407(class_2561.method_43470(
                        "Click to cycle between default, small, and smaller hud scales.")))
                .method_46431();
        this.method_37063(scaleBtn);
        y += spacingY;

        class_4185 otherSettingsBtn = class_4185.method_46430(otherSettingsLabel(), btn -> {
            HudConfig.otherSettings = !HudConfig.otherSettings;
            HudConfig.save();
            btn.method_25355(otherSettingsLabel());
        }).method_46434(col1X, y, totalW, btnH)
                .method_46436(class_7919.method_47407(class_2561.method_43470(
                        "Enables §e§nexperimental§r visual modifications to the game.")))
                .method_46431();
        this.method_37063(otherSettingsBtn);
        y += spacingY;

        class_4185 saveBtn = class_4185.method_46430(
                class_2561.method_43470("§eSave"),
                btn -> this.field_22787.method_1507(parent)
        ).method_46434(col1X, y, totalW, btnH).method_46431();
        this.method_37063(saveBtn);
    }

    /**
     * Creates one toggle whose label reflects the flag at build time. On click it reads the
     * current value through getter instead of a captured copy, so it stays correct if HudConfig
     * changed elsewhere. It then writes the inverse, saves, and relabels with the new value.
     */
    private void addToggle(
            int x, int y, int w, int h,
            String label, String tooltipText,
            BoolGetter getter, BoolSetter setter
    ) {
        class_4185 btn = class_4185.method_46430(toggleLabel(label, getter.get()), b -> {
            boolean newVal = !getter.get();
            setter.set(newVal);
            HudConfig.save();
            b.method_25355(toggleLabel(label, newVal));
        }).method_46434(x, y, w, h)
          .method_46436(class_7919.method_47407(class_2561.method_43470(tooltipText)))
          .method_46431();
        this.method_37063(btn);
    }

    /**
     * Produces "label: On" in green or "label: Off" in red, using section-sign colour codes.
     */
    private static class_2561 toggleLabel(String label, boolean enabled) {
        String status = enabled ? "§aOn" : "§cOff";
        return class_2561.method_43470(label + ": " + status);
    }

    private static class_2561 otherSettingsLabel() {
        String status = HudConfig.otherSettings ? "§aEnabled" : "§cDisabled";
        return class_2561.method_43470("Other Settings: " + status);
    }

    private static class_2561 scaleLabel() {
        // Any value other than 2 or 3, including 1, is described as Default, while the raw number
        // is still printed, e.g. "HUD Scaling: 2 (Small)".
        String desc = switch (HudConfig.hudScale) {
            case 2 -> "Small";
            case 3 -> "Smaller";
            default -> "Default";
        };
        return class_2561.method_43470("HUD Scaling: §e" + HudConfig.hudScale + " §7(" + desc + ")");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Draws the background and child widgets first, then the title on top, centred at y 22
        // just above the first row at 36, in opaque white.
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        context.method_27534(
                this.field_22793, this.field_22785,
                this.field_22789 / 2, 22, 0xFFFFFFFF
        );
    }

    @Override
    public void method_25419() {
        // Closing hands control back to the parent screen, the same way the Save button does.
        this.field_22787.method_1507(parent);
    }

    /**
     * A getter and setter pair lets addToggle read and write any static boolean in HudConfig
     * through lambdas.
     */
    @FunctionalInterface
    @Environment(EnvType.CLIENT)
    interface BoolGetter { boolean get(); }

    @FunctionalInterface
    @Environment(EnvType.CLIENT)
    interface BoolSetter { void set(boolean v); }
}
