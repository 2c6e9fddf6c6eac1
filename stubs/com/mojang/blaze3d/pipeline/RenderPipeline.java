/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package com.mojang.blaze3d.pipeline;

/** A render pipeline (RenderPipeline), known here by name. */
public class RenderPipeline {
    /**
     * Only a name is kept; the game's pipeline also holds its shaders, vertex format and blend
     * state.
     */
    private final String name;

    public RenderPipeline(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
