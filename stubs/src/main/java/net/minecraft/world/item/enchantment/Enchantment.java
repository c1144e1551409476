// Stand-in for Minecraft's Enchantment (the host is not served here): its identity and the name data files give it.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    /** Host side: the registry name, e.g. minecraft:fortune. */
    public final String id;

    public Enchantment(String id) {
        this.id = id;
    }
}
