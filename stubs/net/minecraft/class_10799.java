/* Stand-in for Minecraft 1.21.11, compiled with the mod and never shipped in its jar. Members named
 * method_N and field_N keep the game's descriptors; the others are for the host (stubs/example). */
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** The render pipelines (RenderPipelines) that the mod names. */
public class class_10799 {
    /**
     * Only this pipeline is given, and by name alone.
     */
    public static final RenderPipeline field_56883 = new RenderPipeline("gui_textured");
}
