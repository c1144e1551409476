// Stand-in for Minecraft's ServerLevelAccessor (the host is not served here).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    /** getLevel */
    ServerLevel getLevel();
}
