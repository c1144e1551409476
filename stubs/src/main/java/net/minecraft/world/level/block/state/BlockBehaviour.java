// Stand-in for Minecraft's BlockBehaviour (the host is not served here): the hooks blocks override, plain defaults.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** use */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** onRemove: a block entity goes with its block */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity != null && !newState.is(state.m_60734_())) {
            level.removeBlockEntity(pos);
        }
    }

    /** randomTick: nothing by default */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** canSurvive: anywhere by default */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** getShape */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties {
        public float strength;
        public boolean occlusion = true;
        public boolean collision = true;
        public boolean requiresCorrectTool;
        public SoundType soundType = SoundType.STONE;

        /** copy */
        public static Properties m_60926_(BlockBehaviour other) {
            Properties p = new Properties();
            Properties from = other.properties;
            p.strength = from.strength;
            p.occlusion = from.occlusion;
            p.collision = from.collision;
            p.requiresCorrectTool = from.requiresCorrectTool;
            p.soundType = from.soundType;
            return p;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            occlusion = false;
            return this;
        }

        /** noCollission */
        public Properties m_60910_() {
            // Only collision is turned off here, while Minecraft's noCollission also turns off
            // occlusion.
            collision = false;
            return this;
        }

        /** strength */
        public Properties m_60978_(float strength) {
            // Minecraft sets both destroy time and explosion resistance from this value, while
            // this stub keeps a single number.
            this.strength = strength;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            requiresCorrectTool = true;
            return this;
        }

        /** sound */
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
