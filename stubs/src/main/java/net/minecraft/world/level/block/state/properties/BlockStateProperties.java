// Stand-in for Minecraft's BlockStateProperties (the host is not served here).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /** an age from 0 to 5: ModCropBlock's MAX_AGE of 5 must be a value it holds */
    public static final IntegerProperty f_61408_ = IntegerProperty.m_61631_("age", 0, 5);
}
