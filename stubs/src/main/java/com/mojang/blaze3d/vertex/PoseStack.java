// Stand-in for Blaze3D's PoseStack (the host is not served here): one transform matrix the mod scales.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    /** Host part: the current transform. */
    public final Matrix4f pose = new Matrix4f();

    public void m_85841_(float x, float y, float z) {
        pose.scale(x, y, z);
    }
}
