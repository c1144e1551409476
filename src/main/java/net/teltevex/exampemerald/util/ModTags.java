/*
 * Holds one block tag key and one item tag key, each built by its nested class's tag() helper in
 * the "exampemerald" namespace. The keys only name the tags. What the tags hold is loaded from
 * data.
 */
package net.teltevex.exampemerald.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Tags under the "exampemerald" namespace; their members come from data/exampemerald/tags.
 */
public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> METAL_DETECTOR_VALUABLES = tag("metal_detector_valuables");

        private static TagKey<Block> tag(String name) {
            // For example, tag("metal_detector_valuables") gives
            // exampemerald:metal_detector_valuables.
            return BlockTags.create(new ResourceLocation("exampemerald", name));
        }
    }

    public static class Items {
        public static final TagKey<Item> FLESHWORKING_TOOLS = tag("fleshworking_tools");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("exampemerald", name));
        }
    }
}
