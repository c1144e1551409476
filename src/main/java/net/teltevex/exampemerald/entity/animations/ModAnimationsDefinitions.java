/*
 * Holds a fixed set of keyframe animation definitions for client-side models, each built once when
 * the class is initialized and exposed as a public static final field. Every definition follows
 * the same chain: AnimationDefinition.Builder.m_232275_ is given a float equal to that
 * definition's last keyframe time, m_232274_ is called with no arguments, each m_232279_ call
 * attaches one AnimationChannel under a part name string, and m_232282_ ends the chain and yields
 * the AnimationDefinition. A channel pairs a target from AnimationChannel.Targets with a Keyframe
 * array in ascending time order, each value built by a KeyframeAnimations helper and each keyframe
 * using Interpolations.f_232229_. The frost definitions carry identical Arms and Arm1 to Arm4
 * channels, so a change meant for all of them has to be repeated in each copy.
 */
package net.teltevex.exampemerald.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no constructor or methods, so callers read the fields directly; because each field is static
 * final, its builder chain runs once during class initialization and every reader receives that
 * same AnimationDefinition object. When a keyframe time moves past the float passed to m_232275_,
 * that float should be raised with it, since in every definition here the two are kept equal.
 */
public class ModAnimationsDefinitions {

    /**
     * Two legs swing in opposite phase over 3.0: right_leg's f_232251_ channel goes 30 at 0.0, -30
     * at 1.5 and 30 at 3.0 in the first component, while left_leg uses the negated values at the
     * same times, so at any keyframe the two legs sum to zero. The first and last keyframes of
     * each leg match, so the pose at 3.0 equals the pose at 0.0 and the cycle closes without a
     * jump. right_leg also gets a second channel on target f_232250_ holding a single all-zero
     * m_253126_ keyframe at 0.0.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(3.0f).m_232274_()
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5f, KeyframeAnimations.m_253186_(-30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(3.0f, KeyframeAnimations.m_253186_(30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(-30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5f, KeyframeAnimations.m_253186_(30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(3.0f, KeyframeAnimations.m_253186_(-30.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
    /**
     * Each arm sways by 2.5 in the first component over 2.0, starting and ending on the same
     * value, but the two arms are not timed alike. right_arm goes 2.5, -2.5 at 0.5, then back to
     * 2.5 at 2.0, so its return takes three times as long as its outward move; left_arm goes -2.5,
     * 2.5 at 1.5, then -2.5 at 2.0, the reverse split. Changing one arm's middle time does not
     * move the other's.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2.0f).m_232274_()
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5f, KeyframeAnimations.m_253186_(2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(-2.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232282_();

    /**
     * Arms turns steadily in the second component from 360 at 0.0 to 450 at 2.0, a change of 90
     * over 2.0 or 45 per unit of time, so unlike the other channels its end value differs from its
     * start value by 90. Arm2, Arm3, Arm1 and Arm4 share one keyframe set, 0 at 0.0, -180 at 1.0
     * and -360 at 2.0, a constant 180 per unit of time in the opposite sign to Arms. The Attack
     * channel uses target f_232252_ with a single m_253004_ keyframe of (0, 1, 0) at 0.0, which
     * differs from the other three m_253004_ components listed in this file only in its third
     * value.
     */
    public static final AnimationDefinition idle_frost = AnimationDefinition.Builder.m_232275_(2.0f).m_232274_()
            .m_232279_("Arms", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 360.0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, 450.0f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Attack", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253004_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();

    /**
     * Built from the same channels, part names, times and values as idle_frost, in the same order,
     * except that the single Attack keyframe on target f_232252_ is (0, 1, -1) instead of (0, 1,
     * 0). The two definitions therefore differ only in that third component, and any other edit to
     * one has to be copied into the other to keep them aligned.
     */
    public static final AnimationDefinition walk_frost = AnimationDefinition.Builder.m_232275_(2.0f).m_232274_()
            .m_232279_("Arms", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 360.0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, 450.0f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Arm4", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0f, KeyframeAnimations.m_253186_(0f, -180f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0f, KeyframeAnimations.m_253186_(0f, -360f, 0f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("Attack", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253004_(0f, 1f, -1f), AnimationChannel.Interpolations.f_232229_)}))
            .m_232282_();

    /**
     * Every channel here peaks at time 1.0 inside the window 0.9167 to 1.0833, which is 1.0 minus
     * and plus 0.0833, so retime these keyframes together. The Arms channel on target f_232250_
     * dips symmetrically, 0 to -2.67 to -8 and back to 0 by 1.25. The Attack channel on target
     * f_232250_ has its first keyframe at 0.9167, not at 0. The Attack channel on target f_232252_
     * goes 0.4, then 1, then 0 on its first and third components. Arms and Attack each get two
     * channels, each with a different target.
     */
    public static final AnimationDefinition attack_frost = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232279_("Arms", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 450.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Arms", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, -2.67F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -8.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0833F, KeyframeAnimations.m_253126_(0.0F, -2.67F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Arm2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Arm3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Arm1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Arm4", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Attack", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0833F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("Attack", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.9167F, KeyframeAnimations.m_253004_(0.4F, 1.0F, 0.4F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(1.0833F, KeyframeAnimations.m_253004_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
    /**
     * The shortest definition, 0.25 long, with each wing making one full out-and-back in that
     * span: left_wing goes 45 in the second component at 0.0, 0 at 0.125 and 45 again at 0.25, and
     * right_wing uses the negated values, -45, 0, -45, at the same times. Both wings reach 0
     * together at the midpoint 0.125, and because each channel ends on its starting value the pose
     * at 0.25 matches the pose at 0.0. Lengthening the cycle means moving the 0.125 and 0.25
     * keyframes together with the float passed to m_232275_.
     */
    public static final AnimationDefinition minn_fly = AnimationDefinition.Builder.m_232275_(0.25f).m_232274_()
            .m_232279_("left_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.125f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, 45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232279_("right_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, -45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.125f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(0.25f, KeyframeAnimations.m_253186_(0.0f, -45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
}
