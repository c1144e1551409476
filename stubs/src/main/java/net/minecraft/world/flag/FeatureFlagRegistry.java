// Stand-in for Minecraft's FeatureFlagRegistry (the host is not served here): knows the one (vanilla) flag set.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    FeatureFlagRegistry(FeatureFlagSet allFlags) {
        this.allFlags = allFlags;
    }

    public FeatureFlagSet m_247355_() {
        return allFlags;
    }
}
