// Stand-in for Minecraft's Keyframe (the host is not served here): a time in seconds, a value, and how to blend into it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
