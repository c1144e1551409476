package net.teltevex.exampemerald.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.teltevex.exampemerald.entity.animations.ModAnimationsDefinitions;
import net.teltevex.exampemerald.entity.custom.Flombie;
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
 * Humanoid bone tree with a Flombie root holding head, body, two arms and two legs.
 */
public class FlombieModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart flombie;
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart right_arm;
	private final ModelPart left_arm;
	private final ModelPart right_leg;
	private final ModelPart left_leg;
	/**
	 * Limb names must match the bone names in ModAnimationsDefinitions.walk and idle exactly.
	 */
	public FlombieModel(ModelPart root) {
		this.flombie = root.m_171324_("Flombie");
		this.head = this.flombie.m_171324_("head");
		this.body = this.flombie.m_171324_("body");
		this.right_arm = this.flombie.m_171324_("right_arm");
		this.left_arm = this.flombie.m_171324_("left_arm");
		this.right_leg = this.flombie.m_171324_("right_leg");
		this.left_leg = this.flombie.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root pivot sits at 24 (the feet), so the legs hang from 12 and the arms from 2.
		PartDefinition Flombie = partdefinition.m_171599_("Flombie", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// An 8×8×8 head above the neck pivot, and an 8×12×4 body below it.
		Flombie.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		Flombie.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		// Each arm is 4×12×4 and swings from its shoulder pivot, 5 to either side.
		Flombie.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));

		Flombie.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		// Each leg is 4×12×4 and swings from its hip pivot, 1.9 to either side.
		Flombie.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		Flombie.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, -12.0F, 0.0F));
		// The texture sheet is 64×64, and the UV offsets above must fall inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Angles arrive in degrees and are stored in radians.
		this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
		this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);

		// Walk moves the legs, idle the arms. The cast requires a Flombie.
		this.m_267799_(ModAnimationsDefinitions.walk, limbSwing, limbSwingAmount, 2f, 1f);
		this.m_233385_(((Flombie) entity).idleAnimationState, ModAnimationsDefinitions.idle, ageInTicks, 1f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		flombie.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return flombie;
	}

}
