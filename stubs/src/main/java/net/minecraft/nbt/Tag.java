// Stand-in for Minecraft's NBT Tag (the host is not served here).
package net.minecraft.nbt;

public interface Tag {
}
