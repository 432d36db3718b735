/*
 * Builds and animates the scavenger's jointed model. createBodyLayer defines the part tree and its
 * texture layout, and the constructor fetches those parts back by the same names. m_6973_ poses
 * them each frame from the entity's state, and m_7695_ draws them. Body, which carries the chest,
 * head and both two-part arms, sits beside the two two-part legs under the root, so posing the
 * body never moves the legs. m_6002_ follows the same body, arm and elbow chain so that a held
 * item moves with the lower arm.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dalvinia.gmansadditionsmod.entity.animations.ScavengerAnimationDefinitions;
import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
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

public class ScavengerModel<T extends Entity> extends HierarchicalModel<T> implements ArmedModel {

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart chest;
    private final ModelPart head;
    private final ModelPart headwear;
    private final ModelPart right_arm;
    private final ModelPart right_elbow;
    private final ModelPart left_arm;
    private final ModelPart left_elbow;
    private final ModelPart right_leg;
    private final ModelPart right_knee;
    private final ModelPart left_leg;
    private final ModelPart left_knee;

    /**
     * Each part is fetched by the name string and parent chain used in createBodyLayer, so
     * renaming or reparenting a part there needs the matching change here.
     */
    public ScavengerModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.chest = body.m_171324_("chest");
        this.head = chest.m_171324_("head");
        this.headwear = head.m_171324_("headwear");
        this.right_arm = body.m_171324_("right_arm");
        this.right_elbow = right_arm.m_171324_("right_elbow");
        this.left_arm = body.m_171324_("left_arm");
        this.left_elbow = left_arm.m_171324_("left_elbow");
        this.right_leg = root.m_171324_("right_leg");
        this.right_knee = right_leg.m_171324_("right_knee");
        this.left_leg = root.m_171324_("left_leg");
        this.left_knee = left_leg.m_171324_("left_knee");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body pivots at y 3.25, the same point the legs use, so the torso and the legs hinge from
        // one hip position.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 0)
                .m_171481_(-3.0F, -5.0F, -1.5F, 6.0F, 8.0F, 3.0F), PartPose.m_171419_(0.0F, 3.25F, 0.0F));

        PartDefinition chest = body.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(0, 24)
                .m_171481_(-4.0F, -6.0F, 0.0F, 8.0F, 6.0F, 4.0F)
                .m_171514_(24, 37).m_171481_(-1.0F, -5.0F, 3.5F, 2.0F, 4.0F, 1.0F),
                PartPose.m_171423_(0.0F, -3.0F, -2.0F, 0.6109F, 0.0F, 0.0F));

        PartDefinition head = chest.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -4.0F, -5.0F, 6.0F, 6.0F, 6.0F),
                PartPose.m_171423_(0.0F, -5.0F, 1.0F, -0.5236F, 0.0F, 0.0F));

        // Headwear has the head's 6x6x6 size, but its deformation of -0.5 pulls each face inward
        // by half a unit.
        head.m_171599_("headwear", CubeListBuilder.m_171558_().m_171514_(0, 12)
                .m_171488_(-3.0F, -7.0F, 0.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(-0.5F)),
                PartPose.m_171419_(0.0F, 3.0F, -5.0F));

        PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(32, 23)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F),
                PartPose.m_171419_(-5.0F, -9.0F, -3.0F));

        right_arm.m_171599_("right_elbow", CubeListBuilder.m_171558_().m_171514_(32, 11)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F),
                PartPose.m_171419_(0.0F, 10.0F, 0.0F));

        PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(0, 34)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F),
                PartPose.m_171419_(5.0F, -9.0F, -3.0F));

        left_arm.m_171599_("left_elbow", CubeListBuilder.m_171558_().m_171514_(8, 34)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F),
                PartPose.m_171419_(0.0F, 10.0F, 0.0F));

        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(16, 34)
                .m_171481_(-2.75F, 0.8706F, -0.517F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(0.0F, 3.25F, 0.0F));

        right_leg.m_171599_("right_knee", CubeListBuilder.m_171558_().m_171514_(24, 11)
                .m_171481_(-3.0F, 0.0F, -2.0F, 2.0F, 11.0F, 2.0F),
                PartPose.m_171419_(0.25F, 9.8706F, 1.483F));

        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(32, 35)
                .m_171481_(0.75F, 0.8706F, -0.517F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(0.0F, 3.25F, 0.0F));

        left_leg.m_171599_("left_knee", CubeListBuilder.m_171558_().m_171514_(24, 24)
                .m_171481_(1.0F, 0.0F, -2.0F, 2.0F, 11.0F, 2.0F),
                PartPose.m_171419_(-0.25F, 9.8706F, 1.483F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Every part goes through m_233569_ first, so the head rotation and animations below start
        // from the same state on each frame.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.applyHeadRotation(netHeadYaw, headPitch, ageInTicks);

        this.m_267799_(ScavengerAnimationDefinitions.WALK, limbSwing, limbSwingAmount, 1f, 1f);

        // IDLE and LOOKING need the animation state held by a ScavengerEntity, so any other entity
        // gets only head rotation and the walk.
        if (entity instanceof ScavengerEntity scavenger) {
            this.m_233385_(scavenger.idleAnimationState, ScavengerAnimationDefinitions.IDLE, ageInTicks, 1f);
            // LOOKING plays only when the m_21205_ stack is not empty and m_20145_ is false. It
            // reuses idleAnimationState, so it is driven by the same state as IDLE.
            if (!scavenger.m_21205_().m_41619_() && !scavenger.m_20145_())
                this.m_233385_(scavenger.idleAnimationState, ScavengerAnimationDefinitions.LOOKING, ageInTicks, 1f);
        }
    }

    private void applyHeadRotation(float netHeadYaw, float headPitch, float ageInTicks) {
        // Yaw is bounded to ±30 degrees and pitch to -25..45 degrees, then multiplied by π/180 to
        // get radians. For example, a yaw of 50 becomes 30, which gives 0.5236 rad.
        netHeadYaw = Mth.m_14036_(netHeadYaw, -30.0f, 30.0f);
        headPitch = Mth.m_14036_(headPitch, -25.0f, 45.0f);

        this.head.f_104204_ = netHeadYaw * 0.017453292F;
        this.head.f_104203_ = headPitch * 0.017453292F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha){
        // Only the root's three direct children are drawn here; the chest, head, arms, elbows and
        // knees are drawn along with them as descendants.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /**
     * Used by the held-item layer. It applies body's transform, then the chosen arm's and its
     * elbow's; any arm other than RIGHT takes the left one.
     */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack pPoseStack) {
        // Body's transform goes first because the arms are its children, so the hand includes any
        // body pose. The elbow then adds its 10-unit drop from the upper arm's pivot.
        this.body.m_104299_(pPoseStack);
        if (arm == HumanoidArm.RIGHT) {
            this.right_arm.m_104299_(pPoseStack);
            this.right_elbow.m_104299_(pPoseStack);
            pPoseStack.m_252880_(0.0F, 0.0F, 0.0F);
        } else {
            this.left_arm.m_104299_(pPoseStack);
            this.left_elbow.m_104299_(pPoseStack);
            pPoseStack.m_252880_(0.0F, 0.0F, 0.0F);
        }

    }
}
