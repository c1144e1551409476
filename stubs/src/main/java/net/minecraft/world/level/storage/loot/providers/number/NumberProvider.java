// Stand-in for Minecraft's NumberProvider (the host is not served here): a number a loot table rolls; only stored and written here.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    /** Host side: the number as loot table JSON. */
    JsonElement toJson();
}
