// Stand-in for Minecraft's ServerLevelAccessor (the host is not served here).
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor extends LevelAccessor {
    /** Host side: the level's difficulty. */
    Difficulty getDifficulty();
}
