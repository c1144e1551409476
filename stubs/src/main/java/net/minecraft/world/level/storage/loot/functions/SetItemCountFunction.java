// Stand-in for Minecraft's SetItemCountFunction (the host is not served here): stores the count an entry drops.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider count) implements LootItemFunction {
    public static SetItemCountFunction m_165412_(NumberProvider count) {
        return new SetItemCountFunction(count);
    }
}
