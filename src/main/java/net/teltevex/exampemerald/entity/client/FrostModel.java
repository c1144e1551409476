/*
 * Builds and animates the Frost mesh: a root offset 24 units down that holds a 6x6x6 head cube, an
 * Arms group with four thin 2x9x2 limbs on four sides, and a flat 24x24 Attack plane.
 * createBodyLayer describes the part tree, and the constructor looks up the same names in a root
 * part, so renaming a part in one place needs the same change in the other. Each frame m_6973_
 * first runs m_233569_ on every part, aims the head, then applies the walk, idle and attack
 * keyframe animations; m_7695_ draws the whole tree from the frost root.
 */
package net.teltevex.exampemerald.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.teltevex.exampemerald.entity.animations.ModAnimationsDefinitions;
import net.teltevex.exampemerald.entity.custom.Frost;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class FrostModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Handles into the part tree, all resolved by name in the constructor; frost doubles as the
	 * root returned by m_142109_ for animation and drawing.
	 */
	private final ModelPart frost;
	private final ModelPart Head;
	private final ModelPart Arms;
	private final ModelPart Arm1;
	private final ModelPart Arm2;
	private final ModelPart Arm3;
	private final ModelPart Arm4;
	private final ModelPart Attack;
	public FrostModel(ModelPart root) {
		this.frost = root.m_171324_("Frost");
		this.Head = this.frost.m_171324_("Head");
		this.Arms = this.frost.m_171324_("Arms");
		// Arm1 to Arm4 are children of Arms rather than of frost, so they must be looked up
		// through this.Arms; their cube_r children are not kept as fields.
		this.Arm1 = this.Arms.m_171324_("Arm1");
		this.Arm2 = this.Arms.m_171324_("Arm2");
		this.Arm3 = this.Arms.m_171324_("Arm3");
		this.Arm4 = this.Arms.m_171324_("Arm4");
		this.Attack = this.frost.m_171324_("Attack");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Frost has no cubes of its own and sits at y=24; child offsets are relative, so the head
		// pivot at -23 ends up at y=1 in model space.
		PartDefinition Frost = partdefinition.m_171599_("Frost", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		Frost.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -23.0F, 0.0F));

		PartDefinition Arms = Frost.m_171599_("Arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -20.0F, 0.0F));

		// Arm pivots sit 4 units from the Arms centre, at +z, -x, +x and -z for Arm1 to Arm4; each
		// cube child is tilted 0.2618 rad, about 15 degrees, around x for the +z/-z arms and
		// around z for the -x/+x arms, with opposite signs on opposite sides.
		PartDefinition Arm1 = Arms.m_171599_("Arm1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 4.0F, 4.0F));

		Arm1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, 2.0F, 0.2618F, 0.0F, 0.0F));

		PartDefinition Arm2 = Arms.m_171599_("Arm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 4.0F, 0.0F));

		Arm2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition Arm3 = Arms.m_171599_("Arm3", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, 4.0F, 0.0F));

		Arm3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 9.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition Arm4 = Arms.m_171599_("Arm4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 4.0F, -4.0F));

		Arm4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, -2.0F, -0.2618F, 0.0F, 0.0F));

		// Attack has zero height, so it is a flat sheet rather than a box, and it reuses texture
		// offset 0,0 like the head.
		Frost.m_171599_("Attack", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, 0.0F, -12.0F, 24.0F, 0.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// 128x128 is the texture size the UV offsets 0,0 and 0,12 are measured against, so the
		// texture file has to match it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part gets m_233569_ before anything else, so each frame starts from the same state
		// before head angles and animations are set on top.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Degrees to radians: a netHeadYaw of 90 becomes about 1.571 rad on the head alone,
		// leaving the arms and attack plane unturned.
		this.Head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
		this.Head.f_104203_ = headPitch * (float)(Math.PI / 180.0);

		// The walk animation follows limbSwing and limbSwingAmount, while the two calls below
		// follow ageInTicks and the AnimationState fields the entity owns.
		this.m_267799_(ModAnimationsDefinitions.walk_frost, limbSwing, limbSwingAmount, 2f, 1f);
		// The cast means this model can only be used with Frost entities despite the generic
		// bound; any other Entity passed here throws ClassCastException.
		this.m_233385_(((Frost) entity).idleAnimationState, ModAnimationsDefinitions.idle_frost, ageInTicks, 1f);
		this.m_233385_(((Frost) entity).attackAnimationState, ModAnimationsDefinitions.attack_frost, ageInTicks, 1f);

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		frost.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return frost;
	}

}
