// Stand-in for Minecraft's ServerLevelAccessor (the host is not served here).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
