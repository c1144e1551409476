// Stand-in for Minecraft's BlockItem (the host is not served here): places its block above the one clicked, where
// the block can stand.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Uses the block above whenever the clicked one isn't empty; Minecraft's BlockItem steps
        // toward the clicked face instead.
        BlockPos pos = level.m_46859_(context.m_8083_()) ? context.m_8083_() : context.m_8083_().m_7494_();
        // Default state here, where Minecraft asks the block for its placement state.
        BlockState placed = block.m_49966_();
        if (!level.m_46859_(pos) || !block.m_7898_(placed, level, pos)) {
            return InteractionResult.FAIL;
        }
        level.setBlock(pos, placed);
        Player player = context.m_43723_();
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, placed, player))) {
            level.setBlock(pos, net.minecraft.world.level.block.Blocks.AIR.m_49966_());
            return InteractionResult.FAIL;
        }
        if (player == null || !player.m_7500_()) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}
