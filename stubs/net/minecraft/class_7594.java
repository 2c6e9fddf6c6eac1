/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The chat listener (MessageHandler): shows incoming player messages unless the sender is blocked. */
public class class_7594 {
    /**
     * What Mixin weaves in at RETURN of method_44943: gets the method's arguments and its callback
     * info with the return value. The host sets it.
     */
    public static BiConsumer<Object[], CallbackInfo> atReturn = (args, ci) -> { };

    public final Set<String> blockedSenders = new HashSet<>();
    public final List<String> shown = new ArrayList<>();

    /**
     * An incoming player message. The game's takes (class_7471 message, GameProfile sender,
     * class_2556.class_7602 params); here the sender's name and the text.
     */
    public void method_45748(String sender, String text) {
        method_44943(sender, text);
    }

    /**
     * Shows the message and returns true, or returns false when it is not shown. The game's takes
     * (class_2556.class_7602 params, class_7471 message, class_2561 decorated, GameProfile sender,
     * boolean onlyShowSecureChat, Instant receptionTimestamp).
     */
    private boolean method_44943(String sender, String text) {
        boolean show = !blockedSenders.contains(sender);
        if (show) {
            shown.add("<" + sender + "> " + text);
        }
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_44943", false, show);
        atReturn.accept(new Object[] {sender, text}, cir);
        return show;
    }
}
