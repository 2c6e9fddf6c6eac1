/* Stand-in for Fabric API for 1.21.11 (fabric-rendering-v1), compiled with the mod and never shipped in its jar. */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Where mods add HUD elements. The host draws them all for a frame with render. */
public interface HudElementRegistry {
    /** For each game element, in drawing order, the elements attached after it, in the order attached. */
    Map<class_2960, Map<class_2960, HudElement>> ATTACHED = new LinkedHashMap<>(Map.of(VanillaHudElements.HOTBAR, new LinkedHashMap<>()));

    /**
     * Only the hotbar is known here, so attaching after any other game element throws; Fabric API
     * knows every game HUD element.
     */
    static void attachElementAfter(class_2960 vanillaElement, class_2960 id, HudElement element) {
        Map<class_2960, HudElement> after = ATTACHED.get(vanillaElement);
        if (after == null) {
            throw new IllegalArgumentException("No game HUD element " + vanillaElement);
        }
        after.put(id, element);
    }

    /** Every attached element, in drawing order. */
    static Map<class_2960, HudElement> elements() {
        Map<class_2960, HudElement> all = new LinkedHashMap<>();
        ATTACHED.values().forEach(all::putAll);
        return all;
    }

    static void render(class_332 context, class_9779 tickCounter) {
        elements().values().forEach(element -> element.render(context, tickCounter));
    }
}
