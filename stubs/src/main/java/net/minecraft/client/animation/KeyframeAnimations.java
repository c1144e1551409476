// Stand-in for Minecraft's KeyframeAnimations (the host is not served here): keyframe vectors, and applying a definition to a model's bones.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class KeyframeAnimations {

    /** Rotation in degrees, stored in radians. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** Position offset. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    /** Scale factors, stored as offsets from 1. */
    public static Vector3f m_253004_(float x, float y, float z) {
        return new Vector3f(x - 1f, y - 1f, z - 1f);
    }

    /**
     * Host part: poses every bone of the definition at elapsedMs (wrapped by the length when
     * looping, else held at the end), each value times scale. A bone the model lacks fails
     * (NoSuchElementException from HierarchicalModel.bone).
     */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMs, float scale) {
        float t = elapsedMs / 1000f;
        t = def.looping() && def.lengthInSeconds() > 0 ? t % def.lengthInSeconds() : Math.min(t, def.lengthInSeconds());
        for (Map.Entry<String, List<AnimationChannel>> e : def.boneAnimations().entrySet()) {
            ModelPart part = model.bone(e.getKey());
            for (AnimationChannel channel : e.getValue()) {
                channel.target().apply(part, valueAt(channel.keyframes(), t).mul(scale));
            }
        }
    }

    private static Vector3f valueAt(Keyframe[] frames, float t) {
        int i = 0;
        while (i + 1 < frames.length && frames[i + 1].timestamp() <= t) i++;
        Keyframe a = frames[i], b = frames[Math.min(i + 1, frames.length - 1)];
        float span = b.timestamp() - a.timestamp();
        float alpha = span > 0 ? Math.max(0f, Math.min(1f, (t - a.timestamp()) / span)) : 0f;
        return b.interpolation().apply(a.target(), b.target(), alpha);
    }
}
