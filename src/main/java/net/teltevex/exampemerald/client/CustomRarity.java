/*
 * Defines eleven ranks with ids 0 to 10 in declaration order, each holding a display name and a
 * Rarity made from that name and a chat color.
 */
package net.teltevex.exampemerald.client;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public enum CustomRarity {
    NORMAL(0,"Normal", ChatFormatting.GRAY),
    COMMON(1,"Common", ChatFormatting.DARK_GRAY),

    UNCOMMON(2,"Uncommon", ChatFormatting.YELLOW),

    RARE(3,"Rare", ChatFormatting.DARK_AQUA),

    SUPERRARE(4,"Superrare", ChatFormatting.BLUE),

    UNDEREPIC(5,"Underepic", ChatFormatting.DARK_BLUE),
    EPIC(6,"Epic", ChatFormatting.LIGHT_PURPLE),
    SUPEREPIC(7,"Superepic",ChatFormatting.DARK_PURPLE),
    LEGENDARY(8,"Legendary",ChatFormatting.GOLD),
    MYTHIC(9,"Mythic",ChatFormatting.RED),
    MYSTIC(10,"Mystic",ChatFormatting.DARK_RED);
    private final int id;
    private final String name;
    private ChatFormatting selColor;
    private final Rarity rarity;

    CustomRarity(int id, String name, ChatFormatting color){
        this.id = id;
        this.name = name;

        // Each constant builds its Rarity once while the enum initializes, so getRarity returns
        // that same object on every call.
        rarity = Rarity.create(name,color);
    }

    public String getName() {
        return name;
    }

    public Rarity getRarity() {
        return rarity;
    }
}
