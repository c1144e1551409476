// Stand-in for Minecraft's ModelLayers (the host is not served here): the host's own layer keys the mod reads.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** The elytra's wings. */
    public static final ModelLayerLocation f_171141_ = new ModelLayerLocation(new ResourceLocation("minecraft", "elytra"), "main");
}
