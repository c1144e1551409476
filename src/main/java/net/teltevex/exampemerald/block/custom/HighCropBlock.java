package net.teltevex.exampemerald.block.custom;

import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Crop two blocks high that returns EMERALD_EYE_SEEDS from m_6404_. The lower part grows through ages 0 to 7;
 * the step past 7 puts the crop at age 8 into the air above, and that is its upper part. The loot table counts
 * 7 and 8 as grown.
 */
public class HighCropBlock extends CropBlock {
    public static final int MAX_AGE = 8;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);

    public HighCropBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // At 7 the same chance as any crop's growth step grows the upper part instead.
        if (m_52305_(pState) != MAX_AGE - 1) {
            super.m_213898_(pState, pLevel, pPos, pRandom);
        } else if (pRandom.m_188503_((int) (25.0F / m_52272_(this, pLevel, pPos)) + 1) == 0) {
            growUpperPart(pLevel, pPos);
        }
    }

    @Override
    public void m_52263_(Level pLevel, BlockPos pPos, BlockState pState) {
        // Bone meal takes the lower part to 7 at most; a step past 7 grows the upper part.
        int age = m_52305_(pState) + m_7125_(pLevel);
        pLevel.setBlock(pPos, m_52289_(Math.min(age, MAX_AGE - 1)));
        if (age >= MAX_AGE) {
            growUpperPart(pLevel, pPos);
        }
    }

    private void growUpperPart(Level pLevel, BlockPos pPos) {
        if (pLevel.m_46859_(pPos.m_7494_())) {
            pLevel.setBlock(pPos.m_7494_(), m_52289_(MAX_AGE));
        }
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // The upper part stands only on the lower part.
        if (m_52305_(pState) == MAX_AGE) {
            BlockState below = pLevel.m_8055_(pPos.m_7495_());
            return below.m_60734_() == this && m_52305_(below) < MAX_AGE;
        }
        return super.m_7898_(pState, pLevel, pPos);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.EMERALD_EYE_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }
}
