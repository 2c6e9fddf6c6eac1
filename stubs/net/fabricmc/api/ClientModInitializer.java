/* Stand-in for Fabric Loader (0.17+), compiled with the mod and never shipped in its jar. */
package net.fabricmc.api;

/** A mod's client entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
