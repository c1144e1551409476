// Stand-in for Minecraft's Enchantments (the host is not served here): the enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /** Fortune. */
    public static final Enchantment f_44987_ = new Enchantment("minecraft:fortune");
}
