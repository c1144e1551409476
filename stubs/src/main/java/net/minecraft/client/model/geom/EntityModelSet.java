// Stand-in for Minecraft's EntityModelSet (the host is not served here): layer definitions by key, baked on request.
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> layers) {
        this.layers = layers;
    }

    /** A fresh part tree for the layer; fails when no definition was registered for it. */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        LayerDefinition def = layers.get(layer);
        if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
        return def.bakeRoot();
    }

    /** Host part: the registered definitions. */
    public Map<ModelLayerLocation, LayerDefinition> layers() {
        return layers;
    }
}
