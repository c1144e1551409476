// Stand-in for Minecraft's RenderLayer (the host is not served here): an extra drawing pass bound to one renderer; drawing is not run.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public RenderLayer(RenderLayerParent<T, M> parent) {
        this.parent = parent;
    }

    /** Host part: the renderer this layer belongs to. */
    public RenderLayerParent<T, M> getParent() {
        return parent;
    }
}
