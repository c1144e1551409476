// Stand-in for Minecraft's CropBlock (the host is not served here): an age that grows to its maximum.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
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

    public int getAge(BlockState state) {
        return state.getValue(m_7959_());
    }

    public BlockState getStateForAge(int age) {
        return m_49966_().setValue(m_7959_(), age);
    }

    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= m_7419_();
    }

    /** One growth step, as bone meal or a random tick gives; never past the maximum age. */
    public void growCrops(Level level, BlockPos pos, BlockState state) {
        level.setBlock(pos, getStateForAge(Math.min(getAge(state) + 1, m_7419_())));
    }

    /** What picking the block gives: its seeds. */
    public ItemStack getCloneItemStack() {
        return new ItemStack(m_6404_());
    }
}
