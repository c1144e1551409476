package net.teltevex.exampemerald.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.teltevex.exampemerald.entity.animations.ModAnimationsDefinitions;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Small flyer: a Minn root holding head, body and two flat wings on its back.
 */
public class MinnModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart minn;
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart left_wing;
	private final ModelPart right_wing;
	/**
	 * Wing names must match the bone names in ModAnimationsDefinitions.minn_fly exactly.
	 */
	public MinnModel(ModelPart root) {
		this.minn = root.m_171324_("Minn");
		this.head = this.minn.m_171324_("head");
		this.body = this.minn.m_171324_("body");
		this.left_wing = this.minn.m_171324_("left_wing");
		this.right_wing = this.minn.m_171324_("right_wing");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Minn = partdefinition.m_171599_("Minn", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A 5×5×5 head above the neck pivot at 14, and a 4×6×3 body below it.
		Minn.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));

		Minn.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-2.0F, 0.0F, -1.5F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));

		// Each wing is a flat 8×6 plane hinged at the back of the body, so turning it about y
		// flaps it.
		Minn.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(14, 10).m_171488_(0.0F, -3.0F, 0.0F, 8.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -9.0F, 1.5F));

		Minn.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(14, 16).m_171488_(-8.0F, -3.0F, 0.0F, 8.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -9.0F, 1.5F));
		// The texture sheet is 32×32, and the UV offsets above must fall inside it.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Angles arrive in degrees and are stored in radians.
		this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
		this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);

		// The Minn has no animation state, so the wings flap with its movement.
		this.m_267799_(ModAnimationsDefinitions.minn_fly, limbSwing, limbSwingAmount, 2f, 1f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		minn.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return minn;
	}

}
