// Stand-in for Minecraft's MoverType (the host is not served here).
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
