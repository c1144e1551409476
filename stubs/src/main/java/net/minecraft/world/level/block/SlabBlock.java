// Stand-in for Minecraft's SlabBlock (the host is not served here): a plain placeable block.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
