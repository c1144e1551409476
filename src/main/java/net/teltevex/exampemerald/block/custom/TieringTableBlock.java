/*
 * Gives a block entity to every placed tiering table and shapes the block as a box from 0,0,0 to
 * 16,12,16. Before the superclass removal runs, a change to a different block makes the entity
 * drop its contents. On the branch where m_5776_ is false, using the block opens the entity's
 * menu. Ticking is handed to TieringTableBlockEntity.tick, but only when f_46443_ is false and the
 * type is ModBlockEntity.TIERING.
 */
package net.teltevex.exampemerald.block.custom;

import net.teltevex.exampemerald.block.entity.ModBlockEntity;
import net.teltevex.exampemerald.block.entity.TieringTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class TieringTableBlock extends BaseEntityBlock {
    /**
     * Returned by m_5940_ regardless of state, position or context.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0,0,0,16,12,16);

    public TieringTableBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // Only a change of block triggers the drop; a new state of the same block keeps the items
        // in place.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof TieringTableBlockEntity) {
                ((TieringTableBlockEntity) blockEntity).drops();
            }
        }

        // This runs after drops, so the entity is still fetched from the level while it spills.
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // pPlayer is cast to ServerPlayer only inside this branch.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof TieringTableBlockEntity) {
                // The position travels with the opening packet, so the receiving side can locate
                // this table.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (TieringTableBlockEntity) entity, pPos);
                return InteractionResult.SUCCESS;
            } else {
                // Thrown when the entity at pPos is of another class, so a mismatch stops the
                // click instead of passing silently.
                throw new IllegalStateException("Our container provider is missing!");
            }
        }
        // The superclass result is dropped here; SUCCESS is returned on both branches.
        super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TieringTableBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        if(pLevel.f_46443_) {
            return null;
        }
        // The lambda casts to TieringTableBlockEntity, which holds because m_152132_ is matched
        // against the TIERING type.
        return m_152132_(pBlockEntityType, ModBlockEntity.TIERING.get(),
                (level, pos, state, blockEntity) -> ((TieringTableBlockEntity) blockEntity).tick(level, pos, state));
    }
}
