// Stand-in for Minecraft's Difficulty (the host is not served here): the game's difficulty settings.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
