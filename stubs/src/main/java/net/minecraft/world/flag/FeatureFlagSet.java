// Stand-in for Minecraft's FeatureFlagSet (the host is not served here): the stand-in has only the vanilla features, so nothing reads it.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
