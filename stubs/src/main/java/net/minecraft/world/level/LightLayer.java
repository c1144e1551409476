// Stand-in for Minecraft's LightLayer (the host is not served here).
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
