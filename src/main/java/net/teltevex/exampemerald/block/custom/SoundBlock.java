/*
 * Block that answers a use on either side by playing one sound and ending the interaction. It
 * keeps no state of its own.
 */
package net.teltevex.exampemerald.block.custom;

import net.teltevex.exampemerald.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plays the mod's RULE sound at the block when used.
 */
public class SoundBlock extends Block {
    public SoundBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The player argument is null and the position is the block's corner, not its centre.
        // Volume is 1 and pitch is 1.
        pLevel.m_6263_(null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), ModSounds.RULE.get(), SoundSource.BLOCKS, 1f, 1f);
        // SUCCESS on both sides ends the interaction, so the held item is not used or placed as
        // well.
        return InteractionResult.SUCCESS;
    }
}
