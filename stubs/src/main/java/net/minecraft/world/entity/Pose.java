// Stand-in for Minecraft's Pose (the host is not served here).
package net.minecraft.world.entity;

public enum Pose {
    STANDING, FALL_FLYING, SLEEPING
}
