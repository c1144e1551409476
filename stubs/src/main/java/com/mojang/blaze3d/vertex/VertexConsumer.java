// Stand-in for Blaze3D's VertexConsumer (the host is not served here): passed along only; drawing is not run.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
