/*
 * Draws Flombie entities with a FlombieModel built from the part tree fetched under FLOMBIE_LAYER,
 * textured with a fixed PNG in the exampemerald namespace. Each frame, before the standard
 * MobRenderer pipeline runs, the pose stack is halved on all three axes whenever the entity's
 * m_6162_ check is true, so the whole model and everything drawn after it shrinks together.
 */
package net.teltevex.exampemerald.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.teltevex.exampemerald.entity.custom.Flombie;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FlombieRenderer extends MobRenderer<Flombie, FlombieModel<Flombie>> {
    public FlombieRenderer(EntityRendererProvider.Context pContext) {
        // The model is built once here and reused for every Flombie drawn; the trailing 0.5f is
        // the shadow radius MobRenderer takes.
        super(pContext, new FlombieModel<>(pContext.m_174023_(ModModelLayers.FLOMBIE_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Flombie pEntity) {
        return new ResourceLocation("exampemerald", "textures/entity/flombie.png");
    }

    @Override
    public void m_7392_(Flombie pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pEntity.m_6162_()) {
            // The scale has to be pushed before calling super so every transform the parent
            // applies afterwards is also halved, e.g. a part 24 units tall draws as 12.
            pMatrixStack.m_85841_(0.5f, 0.5f, 0.5f);
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
