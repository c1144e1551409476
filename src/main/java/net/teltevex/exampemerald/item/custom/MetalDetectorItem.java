/*
 * Scans straight down from a clicked block for blocks in the METAL_DETECTOR_VALUABLES tag and
 * reports each hit to the player. m_6225_ scans only when m_5776_ is false. It sends one chat line
 * per match through outputValuableCoordinates, or a fallback line when nothing matched. It then
 * damages the detector by one in every case.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.List;
import java.util.Objects;

import net.teltevex.exampemerald.sound.ModSounds;
import net.teltevex.exampemerald.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MetalDetectorItem extends Item {
    public MetalDetectorItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        if(!pContext.m_43725_().m_5776_() ) {
            BlockPos positionClicked = pContext.m_8083_();
            Player player = pContext.m_43723_();
            boolean foundBlock = false;

            // Offset 0 is the clicked block itself, and the loop runs down to m_123342_ + 64
            // blocks below it. For a click at y = 10 that is 75 positions, ending at y = -64.
            for(int i = 0; i <= positionClicked.m_123342_() + 64; i++) {
                BlockState state = pContext.m_43725_().m_8055_(positionClicked.m_6625_(i));

                if(isValuableBlock(state)) {
                    assert player != null;
                    outputValuableCoordinates(positionClicked.m_6625_(i), player, state.m_60734_());
                    foundBlock = true;

                    // The sound plays at the clicked position rather than the found block, once
                    // per match, so three matches play it three times.
                    pContext.m_43725_().m_6263_(null, positionClicked.m_123341_(), positionClicked.m_123342_(), positionClicked.m_123343_(),
                                                    ModSounds.METAL_DETECTOR_FOUND_ORE.get(), SoundSource.BLOCKS, 1f, 1f);
                }
            }

            if(!foundBlock) {
                assert player != null;
                player.m_213846_(Component.m_237113_("No valuables found :("));
            }
        }
        // This runs on both sides, outside the m_5776_ check, and requireNonNull throws if the
        // context has no player. The callback calls m_21190_ with the player's m_7655_ hand.
        pContext.m_43722_().m_41622_(1, Objects.requireNonNull(pContext.m_43723_()), user -> {user.m_21190_(user.m_7655_());});
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.exampemerald.metal_detector.tooltip"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    private void outputValuableCoordinates(BlockPos blockPos, Player player, Block block) {
        // The block name is a translatable component from m_7705_, followed by the raw
        // coordinates, e.g. "Found <name> at (3, -40, 12)".
        player.m_213846_(Component.m_237113_("Found ").m_7220_(Component.m_237115_(block.m_7705_())).m_130946_(" at " + "(" + blockPos.m_123341_() + ", " + blockPos.m_123342_() + ", " + blockPos.m_123343_() + ")"));
    }

    private boolean isValuableBlock(BlockState state) {
        return state.m_204336_(ModTags.Blocks.METAL_DETECTOR_VALUABLES);
    }

}
