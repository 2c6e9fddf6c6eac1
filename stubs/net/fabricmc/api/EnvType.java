/* Stand-in for Fabric Loader (0.17+), compiled with the mod and never shipped in its jar. */
package net.fabricmc.api;

/** The side the game runs as. */
public enum EnvType {
    CLIENT, SERVER
}
