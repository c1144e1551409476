// Stand-in for Minecraft's Registry (the host is not served here): only its type, which registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
