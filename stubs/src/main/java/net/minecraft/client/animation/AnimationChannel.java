// Stand-in for Minecraft's AnimationChannel (the host is not served here): a target (position, rotation, scale) and its keyframes.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {

    /** Adds a keyframe value to a part's pose. */
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    /** Blends two keyframe values; alpha runs from 0 (first) to 1 (second). */
    public interface Interpolation {
        Vector3f apply(Vector3f from, Vector3f to, float alpha);
    }

    public static class Targets {
        /** Position: added to the part's offset. */
        public static final Target f_232250_ = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; };
        /** Rotation: radians added to the part's angles. */
        public static final Target f_232251_ = (p, v) -> { p.f_104203_ += v.x; p.f_104204_ += v.y; p.zRot += v.z; };
        /** Scale: the value is an offset from 1, added to the part's scale. */
        public static final Target f_232252_ = (p, v) -> { p.xScale += v.x; p.yScale += v.y; p.zScale += v.z; };
    }

    public static class Interpolations {
        /** Linear. */
        public static final Interpolation f_232229_ = (a, b, t) -> new Vector3f(a).lerp(b, t);
    }
}
