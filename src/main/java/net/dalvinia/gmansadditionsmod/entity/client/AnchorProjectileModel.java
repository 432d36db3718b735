/*
 * Defines the anchor projectile's shape and draws it. createBodyLayer puts every box under a
 * single part named "anchor", the constructor takes that part out of the baked root, and m_7695_
 * draws it. That part name links the two steps, so renaming it in one place needs the same change
 * in the other. Nothing is animated, so AnchorProjectileRenderer supplies all orientation through
 * the pose stack.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class AnchorProjectileModel<T extends Entity> extends EntityModel<T> {
	/**
	 * AnchorProjectileRenderer bakes its model from this same key, so the root baked under it must
	 * contain the "anchor" child that the constructor looks up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "anchor"), "main");
	private final ModelPart anchor;
	public AnchorProjectileModel(ModelPart modelPart) {
		this.anchor = modelPart.m_171324_("anchor");
	}

	public static LayerDefinition createBodyLayer(){
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The anchor part is offset by -8 on Y, and every box and child below is placed relative
		// to that pivot. The long box runs from y=2 to y=28 (26 tall). The side boxes come in
		// mirrored pairs: at x=11.2682 and x=-13.2682, each 2 wide, they cover 11.27..13.27 and
		// -13.27..-11.27.
		PartDefinition anchor = partdefinition.m_171599_("anchor", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 15).m_171488_(0.5F, 1.0F, -1.5F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 21).m_171488_(-6.5F, 1.0F, -1.5F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 24).m_171488_(11.2682F, 13.9734F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 13).m_171488_(-13.2682F, 13.9734F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 33).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, 2.0F, -1.0F, 2.0F, 26.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 13).m_171488_(-2.0F, 28.0F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 16).m_171488_(-2.0F, 31.0F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 35).m_171488_(1.0F, 29.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 7).m_171488_(-2.0F, 29.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 7).m_171488_(-13.0F, 21.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 27).m_171488_(10.0F, 21.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		// A rotation belongs to a part's pose, not to a box, so each rotated box gets its own
		// cube_r child, and each child inherits the anchor part's -8 Y offset. cube_r1 and cube_r2
		// share the pivot x=-13 and a Z rotation of -1.5708 radians, a quarter turn.
		anchor.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171488_(-1.0F, 7.0F, -1.0F, 2.0F, 12.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-13.0F, 23.0F, -0.5F, 0.0F, 0.0F, -1.5708F));
		anchor.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(0.0F, 2.0F, -1.0F, 1.0F, 22.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-13.0F, 23.5F, 0.0F, 0.0F, 0.0F, -1.5708F));
		// cube_r3 and cube_r9 mirror each other. Their pivots are at x=14.25 and x=-14.25 with Z
		// rotations of +0.3927 and -0.3927 radians (22.5 degrees). Their boxes, each 1 wide, start
		// at -2.2318 and 1.2318, so they cover -2.23..-1.23 and 1.23..2.23.
		anchor.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(6, 31).m_171488_(-2.2318F, -0.0266F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(14.25F, 14.75F, 0.0F, 0.0F, 0.0F, 0.3927F));
		// cube_r4/cube_r6 and cube_r5/cube_r8 are also mirrored pairs, pivoting at x=∓12.25 and
		// x=∓12.75 with Z rotations of ±0.1745 radians (about 10 degrees). Editing one side
		// without its partner breaks the symmetry.
		anchor.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(32, 22).m_171488_(-1.1573F, 1.2622F, 1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-12.25F, 12.0F, -2.0F, 0.0F, 0.0F, 0.1745F));
		anchor.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.1573F, -3.7378F, 1.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-12.75F, 12.0F, -1.5F, 0.0F, 0.0F, 0.1745F));
		anchor.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(32, 19).m_171488_(-1.8427F, 1.2622F, 1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(12.25F, 12.0F, -2.0F, 0.0F, 0.0F, -0.1745F));
		// cube_r7 pairs with cube_r10: pivots at x=-8.25 and x=8.25, Z rotations of +0.6981 and
		// -0.6981 radians (about 40 degrees).
		anchor.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 27).m_171488_(-1.1573F, -3.7378F, 0.0F, 3.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.25F, 5.25F, -1.0F, 0.0F, 0.0F, 0.6981F));
		anchor.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-1.8427F, -3.7378F, 1.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(12.75F, 12.0F, -1.5F, 0.0F, 0.0F, -0.1745F));
		anchor.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(6, 28).m_171488_(1.2318F, -0.0266F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-14.25F, 14.75F, 0.0F, 0.0F, 0.0F, -0.3927F));
		anchor.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(8, 27).m_171488_(-1.8427F, -3.7378F, 0.0F, 3.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.25F, 5.25F, -1.0F, 0.0F, 0.0F, -0.6981F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the pose built in createBodyLayer is drawn unchanged every frame.
	 */
	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pVertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// Drawing the anchor part also draws its cube_r children, and the light, overlay and color
		// given by the renderer are passed through as they are.
		anchor.m_104306_(pPoseStack, pVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}
}
