// Stand-in for Minecraft's FenceGateBlock (the host is not served here): a plain placeable block.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class FenceGateBlock extends Block {
    public FenceGateBlock(Properties properties, SoundEvent openSound, SoundEvent closeSound) {
        super(properties);
    }
}
