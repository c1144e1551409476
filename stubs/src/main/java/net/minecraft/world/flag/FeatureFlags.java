// Stand-in for Minecraft's FeatureFlags (the host is not served here): the vanilla set and the registry the mod's loot providers name.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(f_244377_);
}
