/*
 * Holds the layer keys the renderers hand to their context to get each model's root part; each
 * pairs a distinct exampemerald id with the layer name main, so it must match the key its layer
 * definition is registered under.
 */
package net.teltevex.exampemerald.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation FLOMBIE_LAYER = new ModelLayerLocation(new ResourceLocation("exampemerald", "flombie_layer"), "main");
    public static final ModelLayerLocation FROST_LAYER = new ModelLayerLocation(new ResourceLocation("exampemerald", "frost_layer"), "main");
    public static final ModelLayerLocation MINN_LAYER = new ModelLayerLocation(new ResourceLocation("exampemerald", "minn_layer"), "main");
}
