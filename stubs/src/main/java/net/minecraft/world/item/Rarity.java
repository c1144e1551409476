// Stand-in for Minecraft's Rarity (the host is not served here): a named colour; Forge lets mods create more.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public final class Rarity {
    public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.GRAY);

    private final String name;
    public final ChatFormatting color;

    private Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
    }

    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
