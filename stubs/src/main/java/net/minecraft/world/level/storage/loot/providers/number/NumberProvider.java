// Stand-in for Minecraft's NumberProvider (the host is not served here): a number a loot table rolls; only stored here.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}
