// Stand-in for Minecraft's TrapDoorBlock (the host is not served here): a plain placeable block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }
}
