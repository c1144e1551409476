// Stand-in for Minecraft's LootItemFunction (the host is not served here): what an entry applies to its stack; only stored here.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
}
