// Stand-in for Minecraft's MobSpawnType (the host is not served here).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL
}
