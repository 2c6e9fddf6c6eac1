/*
 * Injects at each return of class_7594.method_44943 and reads the Boolean it returned; only a
 * false result touches the static CombatAlertOverlay.chatBlocked flag, which that overlay reads
 * when it draws.
 */
package com.zenlato.mixin;

import com.zenlato.CombatAlertOverlay;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7594;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Starts the chat-blocked icon of CombatAlertOverlay when an incoming player message is not shown.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_7594.class)
public abstract class ChatBlockedMixin {

    /**
     * method_44943 returns false when it does not show the message: sender blocked, chat disabled,
     * message filtered or not secure.
     */
    @Inject(method = "method_44943", at = @At("RETURN"))
    private void onShowMessage(CallbackInfoReturnable<Boolean> cir) {
        // A true result leaves the flag untouched; this mixin only ever sets it and never clears
        // it.
        if (!cir.getReturnValue()) {
            CombatAlertOverlay.chatBlocked = true;
        }
    }
}
