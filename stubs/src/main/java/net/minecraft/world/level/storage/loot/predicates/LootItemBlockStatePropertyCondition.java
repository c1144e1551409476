// Stand-in for Minecraft's LootItemBlockStatePropertyCondition (the host is not served here): only its builder, storing block and properties.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        /**
         * Stays null until m_81784_ sets it, unlike Minecraft, where the builder starts with a
         * predicate that matches any state.
         */
        private StatePropertiesPredicate.Builder properties;

        private Builder(Block block) {
            this.block = block;
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
            json.add("properties", properties.toJson());
            return json;
        }
    }
}
