// Stand-in for Minecraft's MultiBufferSource (the host is not served here): passed along only; drawing is not run.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
