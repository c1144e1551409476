/*
 * Draws Minn entities with a MinnModel whose root part is fetched under MINN_LAYER, textured with
 * minn.png. Each frame it halves the pose stack on all axes whenever the entity's m_6162_ check is
 * true, then defers to MobRenderer for the rest of the drawing.
 */
package net.teltevex.exampemerald.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.teltevex.exampemerald.entity.custom.Minn;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MinnRenderer extends MobRenderer<Minn, MinnModel<Minn>> {
    public MinnRenderer(EntityRendererProvider.Context pContext) {
        // The model is created once per renderer; 0.5f is the shadow radius MobRenderer takes.
        super(pContext, new MinnModel<>(pContext.m_174023_(ModModelLayers.MINN_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Minn pEntity) {
        return new ResourceLocation("exampemerald", "textures/entity/minn.png");
    }

    @Override
    public void m_7392_(Minn pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pEntity.m_6162_()) {
            // Scaling before super makes every later transform in the parent apply at half size
            // too.
            pMatrixStack.m_85841_(0.5f, 0.5f, 0.5f);
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
