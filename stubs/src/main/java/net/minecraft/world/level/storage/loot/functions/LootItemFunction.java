// Stand-in for Minecraft's LootItemFunction (the host is not served here): what an entry applies to its stack; only stored and written here.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    /** Host side: the function as loot table JSON. */
    JsonObject toJson();
}
