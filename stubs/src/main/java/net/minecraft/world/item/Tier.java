// Stand-in for Minecraft's Tier (the host is not served here): a tool material.
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}
