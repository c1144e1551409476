// Stand-in for Minecraft's DoorBlock (the host is not served here): a placeable block whose half is lower, as the
// stand-in places a door whole in one block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
    /** HALF: lower or upper */
    public static final Property<String> HALF = new Property<>("half") {
        @Override
        public List<String> getPossibleValues() {
            return List.of("lower", "upper");
        }
    };

    public DoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HALF);
    }
}
