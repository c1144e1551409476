// Stand-in for Minecraft's ElytraModel (the host is not served here): the two wings of an elytra.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only the wing parts and their layer are built here; unlike Minecraft's ElytraModel, this model
 * never poses or draws its wings.
 */
public class ElytraModel<T extends LivingEntity> extends EntityModel<T> {
    private final ModelPart leftWing;
    private final ModelPart rightWing;

    public ElytraModel(ModelPart root) {
        this.leftWing = root.m_171324_("left_wing");
        this.rightWing = root.m_171324_("right_wing");
    }

    /** Host part: the definition behind ModelLayers.f_171141_. */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        CubeListBuilder wing = CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10f, 0f, 0f, 10f, 20f, 2f, new CubeDeformation(1f));
        mesh.m_171576_().m_171599_("left_wing", wing, PartPose.m_171419_(5f, 0f, 0f));
        mesh.m_171576_().m_171599_("right_wing", wing, PartPose.m_171419_(-5f, 0f, 0f));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /**
     * Empty here, so the wings keep their baked pose. Minecraft's setupAnim swings them according
     * to how the entity is flying or crouching.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
