/*
 * Builds, poses and draws a pirate model with a head, body, two arms and two legs that can hold
 * items. createBodyLayer defines the part tree, and the constructor pulls the named parts back out
 * of the baked root. Each frame, m_6973_ sets the head from clamped look angles, plays the walk or
 * idle, sit and attack animations from the PirateEntity's states, and then bends the arms for a
 * crossbow. m_7695_ draws everything from the root, and m_6002_ places held items at either hand.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dalvinia.gmansadditionsmod.entity.animations.PirateAnimationDefinitions;
import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.CrossbowItem;

public class PirateModel<T extends Entity> extends HierarchicalModel<T> implements ArmedModel {
	/**
	 * Root of the baked tree. m_142109_ returns it for animation and m_7695_ draws from it, so
	 * every other part is reached through it.
	 */
	private final ModelPart pirate;
	private final ModelPart Head;
	private final ModelPart bandana;
	private final ModelPart body;
	private final ModelPart endcloth;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
	public PirateModel(ModelPart modelpart) {
		this.pirate = modelpart;

		this.Head = modelpart.m_171324_("Head");
		// bandana is a child of Head and endcloth a child of body, so they are looked up on those
		// parents rather than on the root. Each string must match the name used in
		// createBodyLayer.
		this.bandana = Head.m_171324_("bandana");
		this.body = modelpart.m_171324_("body");
		this.endcloth = body.m_171324_("endcloth");

		this.RightArm = modelpart.m_171324_("RightArm");
		this.LeftArm = modelpart.m_171324_("LeftArm");
		this.RightLeg = modelpart.m_171324_("RightLeg");
		this.LeftLeg = modelpart.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// bandana has no boxes of its own; its rotated child bandana_r1 holds the geometry, so the
		// group's pose and the child's tilt are set apart. endcloth below follows the same
		// pattern.
		PartDefinition bandana = Head.m_171599_("bandana", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -7.0F, 4.0F));
		bandana.m_171599_("bandana_r1", CubeListBuilder.m_171558_().m_171514_(54, 3).m_171488_(-2.0F, -12.75F, 15.25F, 5.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 19.75F, -4.25F, 0.654F, 0.0266F, -0.0346F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		// startcloth_r1 hangs straight off body, unlike endcloth_r1, and no field in the
		// constructor refers to it.
		body.m_171599_("startcloth_r1", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-0.5646F, -7.0504F, -3.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(4.5F, 0.0F, -0.25F, 0.0F, 0.0F, -0.2618F));

		PartDefinition endcloth = body.m_171599_("endcloth", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, -0.5F, -2.0F));
		endcloth.m_171599_("endcloth_r1", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(-0.45F, -9.0F, -1.0F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 9.0F, -0.25F, 0.0F, 0.0F, -0.0436F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-6.0F, 0.0F, 0.0F));
		// LeftArm uses the same texture offset (40, 46) as RightArm, with m_171480_() set before
		// its box. The two arms pivot at x=6 and x=-6.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171419_(6.0F, 0.0F, 0.0F));
		// Both legs share the pivot (0, 13, 0) and sit side by side only because the right box
		// spans x -4..0 and the left box 0..4. A rotation therefore swings each leg about x=0, not
		// about its own middle.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 13.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171488_(0.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171419_(0.0F, 13.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Runs first, on every part below the root, so nothing it does to a part overrides the
		// head rotation and the animations applied after it.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.applyHeadRotation(pNetHeadYaw, pHeadPitch, pAgeInTicks);
		// Entities other than PirateEntity get only the head rotation.
		if (pEntity instanceof PirateEntity pirateEntity) {
			// Walk replaces idle once f_267362_.m_267731_() exceeds 0.01, so only one of the two
			// plays in a frame. For example, 0.005 plays idle.
			if (pirateEntity.f_267362_.m_267731_() > 0.01F) {
				this.m_267799_(PirateAnimationDefinitions.walk, pLimbSwing, pLimbSwingAmount, 1.0F, 2.5F);
			} else {
				this.m_233385_(pirateEntity.idleAnimationState, PirateAnimationDefinitions.idle, pAgeInTicks, 1.0F);
			}

			// Sit and attack are applied every frame after walk or idle, whatever the movement
			// value.
			this.m_233385_(pirateEntity.sitAnimationState, PirateAnimationDefinitions.sit, pAgeInTicks, 1.0F);
			this.m_233385_(pirateEntity.attackAnimationState, PirateAnimationDefinitions.attack, pAgeInTicks, 1.0F);
			// Called last, so in the charged-crossbow case its direct arm assignments are the
			// final values for those fields in the frame.
			this.poseWeapons(pirateEntity);
		}
	}

	private void poseWeapons(PirateEntity entity) {
		// The else-if makes charging win over holding a charged crossbow. When neither case holds,
		// the arms keep whatever the animations gave them.
		boolean isCharging = entity.m_6117_() && entity.m_21211_().m_41720_() instanceof CrossbowItem;
		// A charged crossbow in either hand counts, checked through m_21205_() and m_21206_().
		boolean isHoldingCharged = CrossbowItem.m_40932_(entity.m_21205_()) || CrossbowItem.m_40932_(entity.m_21206_());
		if (isCharging) {
			AnimationUtils.m_102086_(this.RightArm, this.LeftArm, entity, entity.m_5737_() == HumanoidArm.RIGHT);
		} else if (isHoldingCharged) {
			AnimationUtils.m_102097_(this.RightArm, this.LeftArm, this.Head, entity.m_5737_() == HumanoidArm.RIGHT);
			// Base angle shared by both arms: the head's f_104203_ minus a quarter turn. For
			// example, a head value of 0.2 gives f = 0.2 - 1.5708 = -1.3708, and the other arm
			// gets -1.0708.
			float f = this.Head.f_104203_ - ((float)Math.PI / 2F);
			// Overwrites the m_102097_ result for both arms. The main arm takes f with a yaw 0.3
			// off the head's, and the other arm takes f + 0.3 with a yaw 0.5 off. The signs are
			// mirrored between the two branches.
			if (entity.m_5737_() == HumanoidArm.RIGHT) {
				this.RightArm.f_104203_ = f;
				this.RightArm.f_104204_ = this.Head.f_104204_ - 0.3F;
				this.LeftArm.f_104203_ = f + 0.3F;
				this.LeftArm.f_104204_ = this.Head.f_104204_ + 0.5F;
			} else {
				this.LeftArm.f_104203_ = f;
				this.LeftArm.f_104204_ = this.Head.f_104204_ + 0.3F;
				this.RightArm.f_104203_ = f + 0.3F;
				this.RightArm.f_104204_ = this.Head.f_104204_ - 0.5F;
			}
		}

	}

	private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		// Clamped in degrees before conversion: yaw to -30..30 and pitch to -25..45. For example,
		// a yaw of 50 becomes 30, then 30 × π/180 ≈ 0.5236 radians.
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);
		this.Head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.Head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pVertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// Drawing from the root brings along the arms, legs and the cloth and bandana children.
		pirate.m_104306_(pPoseStack, pVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.pirate;
	}

	@Override
	public void m_6002_(HumanoidArm pSide, PoseStack pPoseStack) {
		//Shift the held item from the arm's pivot down into the hand
		if (pSide == HumanoidArm.RIGHT) {
			this.RightArm.m_104299_(pPoseStack);
			// The x shift flips sign between sides (-0.0625 right, 0.0625 left), while y 0.45 and
			// z -0.15 are shared, so both hands get the same offset, mirrored.
			pPoseStack.m_252880_(-0.0625f, 0.45f, -0.15f);
		} else {
			this.LeftArm.m_104299_(pPoseStack);
			pPoseStack.m_252880_(0.0625f, 0.45f, -0.15f);
		}
	}
}
