// Stand-in for Minecraft's LootContextParamSet (the host is not served here): what a table is rolled for, by its type name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) {
}
