// Stand-in for Minecraft's TooltipFlag (the host is not served here).
package net.minecraft.world.item;

public interface TooltipFlag {
    boolean isAdvanced();
}
