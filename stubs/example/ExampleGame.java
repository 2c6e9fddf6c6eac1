/*
 * Example host: plays the part of the game and of Fabric Loader for the stand-ins in stubs/. It is
 * compiled with the mod and never shipped in its jar. It loads the mod from fabric.mod.json, runs
 * the mixins' handlers where Mixin weaves them in, builds a survival scene, and prints what the mod
 * draws and does. Run it with: mvn -q compile exec:java
 */
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlato.mixin.ChatBlockedMixin;
import com.zenlato.mixin.HitBoxRenderMixin;
import com.zenlato.mixin.PauseScreenMixin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_12155;
import net.minecraft.class_12180;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1541;
import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7594;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExampleGame {
    /**
     * The tick progress is always 1.0, whatever flag is passed, so every drawing sees the end of
     * the tick rather than a part of it.
     */
    public static final class_9779 TICK = ignoreFreeze -> 1.0f;

    public static void main(String[] args) throws Exception {
        class_310 mc = class_310.method_1551();
        Path settings = FabricLoader.getInstance().getConfigDir().resolve("combat-hud-indicator.json");
        Files.deleteIfExists(settings); // start each run from the default settings
        System.out.println("== Loading the mod from fabric.mod.json");
        loadMod();
        weaveMixins();
        System.out.println("HUD elements after " + VanillaHudElements.HOTBAR + ": " + HudElementRegistry.elements().keySet());
        System.out.println("Settings file: " + settings + (Files.exists(settings) ? " (written)" : " (missing)"));

        class_746 player = buildScene();
        class_156.setTime(10_000);
        player.field_6235 = 10;
        printFrame("Survival scene, just hurt, default settings");

        System.out.println("\n== Pause screen");
        class_437 pause = pauseScreen();
        mc.method_1507(pause);
        printButtons(mc.currentScreen);
        press(mc.currentScreen, "Hud");
        class_332 title = new class_332();
        mc.currentScreen.method_25394(title, 0, 0, 1.0f);
        System.out.println("Pressed Hud: the options screen, titled \"" + title.draws.get(0).what() + "\"");
        printButtons(mc.currentScreen);
        for (String toggle : List.of("Arrow Counter", "TNT Timer", "Chat Blocked Icon")) {
            press(mc.currentScreen, toggle);
        }
        System.out.println("Pressed Arrow Counter, TNT Timer and Chat Blocked Icon; the saved settings file:");
        System.out.println(Files.readString(settings));
        mc.currentScreen.method_25419();
        System.out.println("Closed the options screen; back on the pause screen: " + (mc.currentScreen == pause));
        printButtons(mc.currentScreen);
        press(mc.currentScreen, "Back to Game");

        class_156.setTime(13_000);
        printFrame("3 s later, with arrows and TNT timer on");

        System.out.println("\n== Chat: Griefer is blocked (Chat Blocked Icon on)");
        class_7594 chat = new class_7594();
        chat.blockedSenders.add("Griefer");
        chat.method_45748("Griefer", "hello");
        System.out.println("Griefer's message, hidden; combat alert icons:");
        printIcons(drawElement("combat_alert"));
        class_156.setTime(15_100);
        System.out.println("2.1 s later:");
        printIcons(drawElement("combat_alert"));
        chat.method_45748("Friend", "hi");
        System.out.println("Friend's message, shown as " + chat.shown + "; combat alert icons:");
        printIcons(drawElement("combat_alert"));

        mc.method_1507(pauseScreen());
        press(mc.currentScreen, "Hud");
        press(mc.currentScreen, "Other Settings");
        mc.currentScreen.method_25419();
        press(mc.currentScreen, "Back to Game");
        System.out.println("\n== Other Settings on");
        System.out.println("jsll:handbars");
        drawElement("handbars").forEach(draw -> System.out.println("  " + draw));

        class_1297 zombie = new class_1297(103, 64, -20, 0.6f, 1.95f) { };
        zombie.setPosition(104, 64, -20);
        class_1297 skeleton = new class_1297(96, 64, -24, 0.6f, 1.99f) { };
        mc.field_1765 = new class_3966(zombie);
        class_12180.drawn.clear();
        new class_12155().render(List.of(zombie, skeleton), 0.5f);
        System.out.println("Hitboxes at half a tick, the zombie (moving from x 103 to 104) under the crosshair:");
        class_12180.drawn.forEach(cuboid -> System.out.printf("  %s colour %08X width %.1f%n",
                cuboid.box(), cuboid.style().color(), cuboid.style().width()));
    }

    /** Reads fabric.mod.json and runs its main entrypoints, then its client ones, as Fabric Loader does. */
    public static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ExampleGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is taken as a plain class name; an object entry with value and adapter, or a
        // Class::member reference, which Fabric Loader also accepts, fails here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            System.out.println("main entrypoint: " + name.getAsString());
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            System.out.println("client entrypoint: " + name.getAsString());
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Plays Mixin's part for the targets that the game creates: each handler runs where its @Inject puts it. */
    public static void weaveMixins() {
        HitBoxRenderMixin hitbox = new HitBoxRenderMixin() { };
        // Mixin merges handlers into the game's classes; here each handler is reached through a
        // static hook on the target, and this assignment replaces that hook rather than adding to
        // it.
        class_12155.atHead = (args, ci) -> inject(hitbox, "onDrawHitbox", args, ci);
        ChatBlockedMixin chat = new ChatBlockedMixin() { };
        class_7594.atReturn = (args, ci) -> inject(chat, "onShowMessage", args, ci);
    }

    /** The pause screen as Mixin weaves it: its own init, then PauseScreenMixin's handler at TAIL. */
    public static class_437 pauseScreen() {
        // Only screens made by this method carry the handler, as an anonymous subclass of the
        // mixin; Mixin would change the game's pause screen class itself.
        return new PauseScreenMixin() {
            @Override
            protected void method_25426() {
                class_433.addOwnWidgets(this);
                inject(this, "onInit", new Object[0], new CallbackInfo("method_25426", false));
            }
        };
    }

    /**
     * Runs a handler on an instance of its mixin class, as Mixin does once it has merged the mixin
     * into the target: with the target's arguments and the callback info, or the callback info alone.
     */
    static void inject(Object mixin, String handler, Object[] args, CallbackInfo ci) {
        for (Class<?> type = mixin.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // The first method with the handler's name wins, searching the concrete class
                // before its superclasses, so overloads are not told apart.
                if (method.getName().equals(handler)) {
                    Object[] all = Arrays.copyOf(args, args.length + 1);
                    all[args.length] = ci;
                    method.setAccessible(true);
                    try {
                        // A one-parameter handler gets the callback info alone, and any other
                        // handler gets all the target's arguments followed by it; Mixin checks
                        // this signature when it applies the handler, but here a mismatch fails
                        // only when invoke runs.
                        method.invoke(mixin, method.getParameterCount() == 1 ? new Object[] {ci} : all);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
        throw new IllegalStateException("No handler " + handler + " in " + mixin.getClass());
    }

    /**
     * A survival scene: 13 health and 15 food; a helmet under 20 % durability and no boots; two
     * totems, arrows; a worn sword in the main hand and a shield in the off hand; an ender pearl
     * cooling down; two primed TNT nearby.
     */
    public static class_746 buildScene() {
        class_310 mc = class_310.method_1551();
        class_746 player = new class_746(100.7, 64, -20.3);
        player.setHealth(13.0f);
        player.method_7344().setFoodLevel(15);
        player.equip(class_1304.field_6169, new class_1799(new class_1792("iron_helmet", 1, 165)).withDamage(140));
        player.equip(class_1304.field_6174, new class_1799(new class_1792("iron_chestplate", 1, 240)).withDamage(40));
        player.equip(class_1304.field_6172, new class_1799(new class_1792("iron_leggings", 1, 225)));
        player.equip(class_1304.field_6173, new class_1799(class_1802.field_8371).withDamage(200));
        player.equip(class_1304.field_6171, new class_1799(class_1802.field_8255));
        class_1661 inventory = player.method_31548();
        inventory.setStack(3, new class_1799(class_1802.field_8288));
        inventory.setStack(8, new class_1799(class_1802.field_8288));
        inventory.setStack(9, new class_1799(class_1802.field_8107, 40));
        inventory.setStack(10, new class_1799(class_1802.field_8087, 6));
        player.method_7357().setProgress(class_1802.field_8634, 0.75f);

        class_638 world = new class_638();
        world.addEntity(player);
        world.addEntity(new class_1541(104, 64, -18, 50));
        world.addEntity(new class_1541(95, 65, -30, 15));
        mc.field_1724 = player;
        mc.field_1761 = new class_636();
        mc.field_1687 = world;
        mc.field_1765 = null;
        return player;
    }

    /** Draws one of the mod's HUD elements, by its path under the mod id, for one frame. */
    public static List<class_332.Draw> drawElement(String path) {
        class_332 context = new class_332();
        HudElementRegistry.elements().get(class_2960.method_60655("jsll", path)).render(context, TICK);
        return context.draws;
    }

    static void printFrame(String title) {
        System.out.println("\n== " + title);
        HudElementRegistry.elements().forEach((id, element) -> {
            class_332 context = new class_332();
            element.render(context, TICK);
            System.out.println(id);
            context.draws.forEach(draw -> System.out.println("  " + draw));
        });
    }

    static void printIcons(List<class_332.Draw> draws) {
        List<class_332.Draw> icons = draws.stream().filter(draw -> draw.kind().equals("texture")).toList();
        icons.forEach(draw -> System.out.println("  " + draw));
        if (icons.isEmpty()) {
            System.out.println("  none");
        }
    }

    static void printButtons(class_437 screen) {
        screen.children().forEach(button -> System.out.println("  " + button));
    }

    /** Clicks the button of the screen whose message starts with the label. */
    public static void press(class_437 screen, String label) {
        for (class_364 child : screen.children()) {
            if (child instanceof class_4185 button && button.message().startsWith(label)) {
                button.press();
                return;
            }
        }
        throw new IllegalStateException("No button " + label);
    }
}
