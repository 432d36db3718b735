/*
 * Three keyframed clips for one jointed model are built as static constants when the class is
 * first loaded. Each clip comes from a single builder chain: it takes a length, calls m_232274_,
 * adds one AnimationChannel per part and target through m_232279_, and ends with m_232282_.
 * Channels are keyed only by part-name strings such as "left_leg", "chest" or "right_knee", so
 * those strings must stay in step with the part names of the model that plays them. Every keyframe
 * in the file uses the same interpolation constant, f_232230_, so movement between keyframes
 * follows one rule throughout. The three fields are final and never reassigned after the class
 * loads.
 */
package net.dalvinia.gmansadditionsmod.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class holds only static final fields and no methods, so nothing needs constructing and
 * callers read WALK, LOOKING or IDLE directly. Two target constants appear. f_232251_ channels
 * always take keyframe values from KeyframeAnimations.m_253186_, and f_232250_ channels always
 * take them from m_253126_; keep that pairing when adding channels. A part may get two channels,
 * one per target, as left_leg, right_leg and head do in WALK and head does in LOOKING. Keyframe
 * times in each clip never exceed the length passed to m_232275_, which is 1f for WALK and 2.0F
 * for the other two.
 */
public class ScavengerAnimationDefinitions {
    /**
     * WALK is a one-unit gait cycle in which opposite limbs run half a cycle apart. left_leg's
     * m_253186_ first component goes 22.5, -30, 22.5 at times 0, 0.5 and 1, while right_leg goes
     * -30, 22.5, -30. right_leg's m_253126_ heights repeat left_leg's shifted by 0.5; for example,
     * -1.25 sits at time 0 for the left leg and at time 0.5 for the right. The arms swing ±22.5
     * against each other, with right_arm starting at 22.5 like left_leg. Body height peaks twice
     * per cycle (0.38 at 0.25, 0.31 at 0.75), once per step. Each channel with a keyframe at 1.0
     * ends on its starting value, so the loop closes without a jump.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1f)
            .m_232274_()
            .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(22.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(22.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253126_(0, -1.25f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 1.75f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, -0.06f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253126_(0, -1.25f, 0), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0.38f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 0.31f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253126_(0, 0.0f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253126_(0, 0.0f, 0), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(22.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(-22.50f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(22.50f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(-22.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(22.50f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(-22.50f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(-30f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(22.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(-30f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253126_(0, -0.25f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, -0.06f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -1.25f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253126_(0, 1.75f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253126_(0, -0.25f, 0), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("chest", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("left_elbow", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(-15.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.00f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253186_(15.00f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("right_elbow", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(15.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.00f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253186_(-15.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("left_knee", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(32.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("right_knee", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0f, KeyframeAnimations.m_253186_(30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75f, KeyframeAnimations.m_253186_(32.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * LOOKING is a two-unit clip that mostly holds a fixed pose. The legs (-25) and knees (37.5)
     * each have a single keyframe at 0. The arms have identical keyframes at 0 and 2, so those
     * parts keep one value the whole time. The head holds 42.5 in the first component plus an
     * m_253126_ offset of (0, -0.25, -0.25). Only the elbows move: their first component runs -92,
     * -90.5, -92 at times 0, 1 and 2, a 1.5 swing that returns to its start for the loop. The left
     * and right sides mirror by sign, the elbows in the second component (14 vs -14) and the arms
     * in the third (10 vs -10).
     */
    public static final AnimationDefinition LOOKING = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(42.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.25F, -0.25F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(12.5F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(12.5F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(12.5F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(12.5F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("right_elbow", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-92.0F, -14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(-90.5F, -14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(-92.0F, -14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("left_elbow", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-92.0F, 14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(-90.5F, 14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(-92.0F, 14.0F, 6.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("left_knee", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("right_knee", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232282_();
    /**
     * IDLE is a two-unit clip that touches only right_arm and left_arm, so every other part gets
     * no channel from it. Each arm's third m_253186_ component moves from 0 at time 0 to 1.75
     * (right) or -1.75 (left) at time 1, then returns to 0 at time 2, mirroring the sides by sign.
     * Because the start and end keyframes are both zero, the clip restarts without a jump. The
     * whole chain sits on one line, so adding a channel means inserting another m_232279_ call
     * before the final m_232282_. Any new keyframe time should stay within the 2.0F length, as
     * every existing one does.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.75F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.75F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232282_();
}
