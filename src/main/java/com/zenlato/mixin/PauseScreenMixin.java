/*
 * Adds a small "Hud" button to the top-left corner of the targeted screen whenever that screen
 * initialises, and clicking it opens the HUD options screen.
 */
package com.zenlato.mixin;

import com.zenlato.HudOptionsScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class PauseScreenMixin extends class_437 {
    /**
     * Present only so the class compiles against the superclass constructor; Mixin does not merge
     * it into the target.
     */
    protected PauseScreenMixin() {
        super(class_2561.method_43473());
    }

    /**
     * Injecting at TAIL runs after the screen's own initialisation.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        int btnX = 8;
        int btnY = 8;
        int btnWidth = 30;
        int btnHeight = 20;

        // Clicking swaps the current screen for a HudOptionsScreen built with this screen.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Hud"), (btn) -> {
            class_310.method_1551().method_1507(new HudOptionsScreen(this));
        }).method_46434(btnX, btnY, btnWidth, btnHeight).method_46436(class_7919.method_47407(class_2561.method_43470("Combat-Hud Options"))).method_46431());
    }
}
