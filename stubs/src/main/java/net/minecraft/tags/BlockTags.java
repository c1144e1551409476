// Stand-in for Minecraft's BlockTags (the host is not served here): the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** the logs tag, read from data/minecraft/tags/blocks/logs.json */
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("minecraft", "logs"));
    /** the mod only compares a block with this tag object, so its name plays no part */
    public static final TagKey<Block> f_13104_ = create(new ResourceLocation("minecraft", "f_13104_"));

    public static TagKey<Block> create(ResourceLocation name) {
        return new TagKey<>("blocks", name);
    }
}
