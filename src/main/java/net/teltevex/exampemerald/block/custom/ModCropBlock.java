/*
 * Defines a crop block whose age runs up to MAX_AGE of 5 and whose seed item is
 * SUKUNA_FINGER_SEEDS. It registers the AGE property in its state definition so that every state
 * carries the age that m_7959_ and m_7419_ describe.
 */
package net.teltevex.exampemerald.block.custom;

import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ModCropBlock extends CropBlock {

    /**
     * Returned by m_7419_; the AGE property must allow values up to this number.
     */
    public static final int MAX_AGE = 5;
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    @Override
    protected ItemLike m_6404_() {
        return ModItems.SUKUNA_FINGER_SEEDS.get();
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
        // Without this line, states would lack the property that m_7959_ returns.
        pBuilder.m_61104_(AGE);
    }

    public ModCropBlock(Properties pProperties) {
        super(pProperties);
    }
}
