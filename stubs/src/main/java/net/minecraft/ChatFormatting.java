// Stand-in for Minecraft's ChatFormatting (the host is not served here): the colours the mod names.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, YELLOW, DARK_AQUA, AQUA, BLUE, DARK_BLUE, LIGHT_PURPLE, DARK_PURPLE, GOLD, RED, DARK_RED, GREEN
}
