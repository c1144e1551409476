// Stand-in for Minecraft's CropBlock (the host is not served here): an age that grows to its maximum by random
// ticks and bone meal, on farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    /** getBaseSeedId */
    protected ItemLike m_6404_() {
        return Items.AIR;
    }

    /** getAgeProperty */
    public IntegerProperty m_7959_() {
        return AGE;
    }

    /** getMaxAge */
    public int m_7419_() {
        return 7;
    }

    /** getAge */
    public int m_52305_(BlockState state) {
        return state.getValue(m_7959_());
    }

    /** getStateForAge */
    public BlockState m_52289_(int age) {
        return m_49966_().setValue(m_7959_(), age);
    }

    public boolean isMaxAge(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    /** randomTick: one age up, at the game's chance of 1 in (25 / growth speed + 1) */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = m_52305_(state);
        if (age < m_7419_() && random.m_188503_((int) (25.0F / m_52272_(this, level, pos)) + 1) == 0) {
            level.setBlock(pos, m_52289_(age + 1));
        }
    }

    /** getGrowthSpeed: 1, and 1 more for the farmland below (the stand-in's farmland is never moist) */
    protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60734_() == Blocks.FARMLAND ? 2.0F : 1.0F;
    }

    /** getBonemealAgeIncrease: 2 to 5 */
    protected int m_7125_(Level level) {
        return 2 + level.random.m_188503_(4);
    }

    /** growCrops: bone meal's step, never past the maximum age */
    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        level.setBlock(pos, m_52289_(Math.min(m_52305_(state) + m_7125_(level), m_7419_())));
    }

    /** mayPlaceOn: crops stand on farmland */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60734_() == Blocks.FARMLAND;
    }

    /** canSurvive: where m_6266_ allows the block below */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    /** What picking the block gives: its seeds. */
    public ItemStack getCloneItemStack() {
        return new ItemStack(m_6404_());
    }
}
