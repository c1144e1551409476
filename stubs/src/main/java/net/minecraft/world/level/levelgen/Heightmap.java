// Stand-in for Minecraft's Heightmap (the host is not served here): only the kinds a spawn placement names.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
