// Stand-in for Minecraft's ParticleOptions (the host is not served here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
