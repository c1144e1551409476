// Stand-in for Minecraft's DoorBlock (the host is not served here): a plain placeable block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DoorBlock extends Block {
    public DoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }
}
