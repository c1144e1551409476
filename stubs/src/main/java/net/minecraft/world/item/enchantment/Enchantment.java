// Stand-in for Minecraft's Enchantment (the host is not served here): only its identity is used.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
