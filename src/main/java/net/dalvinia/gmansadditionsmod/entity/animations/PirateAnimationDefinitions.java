/*
 * Builds four keyframe animations for a model with head, body, arm, leg, bandana and endcloth
 * parts, each stored once in a static final field when the class initialises. Every field runs one
 * builder chain: m_232275_ receives a float, m_232274_ follows, each m_232279_ adds one part name
 * with an AnimationChannel, and m_232282_ ends the chain with an AnimationDefinition. Channels
 * targeting f_232251_ always take vectors from m_253186_, and those targeting f_232250_ always
 * take them from m_253126_. Every keyframe uses Interpolations.f_232230_. The four fields share no
 * state, so each can be edited alone.
 */
package net.dalvinia.gmansadditionsmod.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Serves only as a holder for the four constants and declares no instance fields or methods.
 * Part-name strings mix lower case ('bandana', 'endcloth', 'body') with capitalised forms ('Head',
 * 'RightArm', 'LeftArm', 'RightLeg', 'LeftLeg') and are passed exactly as written, so edits must
 * keep that spelling and case. Many keyframe times are twenty-fourths rounded to four places:
 * 0.0833 is about 2/24, 0.2083 about 5/24, 0.2917 about 7/24, 0.3333 about 8/24, 0.4167 about
 * 10/24, 0.4583 about 11/24 and 0.5833 about 14/24. The times 0.125, 0.375 and 0.625 are exactly
 * 3/24, 9/24 and 15/24.
 */
public class PirateAnimationDefinitions {
    /**
     * Moves only bandana, endcloth and both arms, all on the f_232251_ target, while head, body
     * and legs get no channel. The 2f given to m_232275_ equals the last keyframe time in all four
     * channels. Each channel starts and ends at the zero vector with one middle peak of magnitude
     * 2.5. Bandana reaches -2.5 on its first component at time 1. At the same time RightArm
     * reaches +2.5 and LeftArm -2.5 on their third component, so the arms move in opposite
     * directions. Endcloth reaches -2.5 on its third component at 1.25, a quarter unit after the
     * others.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
        .m_232279_("bandana", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232282_();

    /**
     * The 1f given to m_232275_ again equals the last keyframe time in every channel. The limbs
     * swing on the first component between +30 and -30, crossing over at 0.5. RightArm and LeftLeg
     * run 30, -30, 30, while LeftArm and RightLeg run -30, 30, -30, so each arm is opposite the
     * other arm and the leg on its own side. Bandana peaks at -2.5 at 0.5833, and endcloth peaks
     * at -12.5 on its third component at 0.625; both come after the limbs reach their extremes at
     * 0.5. That -12.5 is five times the idle endcloth peak. There is no head or body channel.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
        .m_232279_("bandana", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, -12.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232282_();

    /**
     * Channels with a single keyframe at time 0 have nothing to interpolate between, so they hold
     * one value across the 2f run and form the seated pose. RightLeg and LeftLeg stay at -90 on
     * the first component, with +22.5 and -22.5 on the second. Endcloth stays at (-7.5, 0, -62.5),
     * with an f_232250_ vector of (0, -0.25, -0.5). The arms keep -22.5 on the first component
     * while their third component repeats the idle sway, reaching +2.5 for RightArm and -2.5 for
     * LeftArm at time 1. Bandana matches idle exactly. Head, body, arms and legs also get an
     * f_232250_ channel whose only keyframe is all zeros.
     */
    public static final AnimationDefinition sit = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
        .m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("bandana", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-7.5f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.25f, -0.5f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-22.5f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(1f, KeyframeAnimations.m_253186_(-22.5f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(2f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-90f, 22.5f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(-90f, -22.5f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232282_();

    /**
     * The 0.5F given to m_232275_ is larger than every channel's last keyframe time: most end at
     * 0.4167, bandana at 0.375 and both endcloth channels at 0.4583. Head, body and LeftArm share
     * an opening beat, reaching 22.5 on the first component at 0.0833 and holding it to 0.125.
     * Head and body then rise to 27.5 and 28 at 0.2083, hold to 0.3333, and return to 0 at 0.4167.
     * RightArm makes a large move between 0.125 and 0.2083: its second component goes from
     * -45.0193 to 54, about 99, and its third from -44.4985 to 77, about 121.5. Bandana drops from
     * 92.67 to -7.5, about 100, between 0.2083 and 0.2917.
     */
    public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_()
        .m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0.0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253126_(0.0f, -1.26f, -5.64f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0.0f, -2.75f, -8.5f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0.0f, -2.5f, -7.0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("bandana", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(100f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(92.67f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(28f, 7f, 3f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(28f, 7f, 3f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(-0.5f, -0.5f, -1.75f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(-0.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(10f, 2f, -22f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(20f, 2f, -22f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-49.4023f, 1.4577f, -16.035f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-47.6266f, 0.3781f, -4.1588f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("endcloth", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 1f, 1f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 2.25f, 1f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4583f, KeyframeAnimations.m_253126_(0f, 1f, 1f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(-39f, -42f, -39f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(-35.2115f, -45.0193f, -44.4985f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-10f, 54f, 77f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(39f, 43f, 103f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253126_(1f, -2f, -6f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253126_(1f, -2f, -6f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(1f, -1.2f, -6.6f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(1.5f, -0.5f, -3f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(77f, -7f, -27f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(66f, -7f, -16f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253126_(0f, -1f, -5f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, -1f, -5f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, -2f, -7f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, -1.5f, -6f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("RightLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 0f, -2f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232279_("LeftLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.0833f, KeyframeAnimations.m_253126_(0f, 3f, -2f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 3.75f, -2f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 0f, -4.5f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 2f, -4.5f), AnimationChannel.Interpolations.f_232230_), 
            new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
        ))
        .m_232282_();
}
