// Stand-in for Minecraft's LootItem (the host is not served here): an item entry's builder, storing its item, functions and condition.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final ItemLike item;
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootItemCondition.Builder condition;

        private Builder(ItemLike item) {
            this.item = item;
        }

        public Builder m_79078_(LootItemFunction function) {
            functions.add(function);
            return this;
        }

        /** Host side: the entry drops only when the condition holds (used by the crop tables). */
        public Builder when(LootItemCondition.Builder condition) {
            this.condition = condition;
            return this;
        }
    }
}
