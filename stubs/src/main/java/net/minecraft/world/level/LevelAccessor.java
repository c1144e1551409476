// Stand-in for Minecraft's LevelAccessor (the host is not served here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor extends LevelReader {
    /** dayTime */
    long m_8044_();

    /** getBrightness */
    int m_45517_(LightLayer layer, BlockPos pos);
}
