// Stand-in for Minecraft's StairBlock (the host is not served here): a plain placeable block.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, Properties properties) {
        super(properties);
    }
}
