// Stand-in for Minecraft's ApplyBonusCount (the host is not served here): stores the enchantment whose level adds to the count.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.enchantment.Enchantment;

public record ApplyBonusCount(Enchantment enchantment) implements LootItemFunction {
    /** A uniform bonus of 0 to the enchantment's level. */
    public static ApplyBonusCount m_79915_(Enchantment enchantment) {
        return new ApplyBonusCount(enchantment);
    }
}
