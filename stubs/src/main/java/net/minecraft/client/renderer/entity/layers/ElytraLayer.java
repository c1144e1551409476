// Stand-in for Minecraft's (Forge-patched) ElytraLayer (the host is not served here): decides whether and with which texture wings are drawn.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ElytraModel<T> elytraModel;

    public ElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet models) {
        super(parent);
        this.elytraModel = new ElytraModel<>(models.m_171103_(ModelLayers.f_171141_));
    }

    public boolean shouldRender(ItemStack stack, LivingEntity entity) {
        return stack.m_150930_(Items.f_42741_);
    }

    public ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
        return new ResourceLocation("textures/entity/elytra.png");
    }

    /** Host part: what drawing would pick for the entity's chest stack; null when no wings are drawn. */
    public ResourceLocation textureFor(T entity) {
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        return shouldRender(chest, entity) ? getElytraTexture(chest, entity) : null;
    }
}
