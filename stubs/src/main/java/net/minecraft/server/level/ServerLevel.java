// Stand-in for Minecraft's ServerLevel (the host is not served here): the one level of the integrated server; it
// ticks players (with PlayerTickEvent START and END), other entities and the block entities' tickers,
// and gives blocks their random ticks.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Each tick runs entities, then block entities, then random ticks, then the clocks.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private Difficulty difficulty = Difficulty.NORMAL;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public RecipeManager m_7465_() {
        return server.getRecipeManager();
    }

    /** sendParticles: recorded */
    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(options, new Vec3(x, y, z)));
        // This returns count as passed in, whereas Minecraft returns how many players were sent
        // the particles.
        return count;
    }

    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (entity instanceof ServerPlayer player) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            } else if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        for (BlockEntity blockEntity : blockEntities()) {
            tickBlockEntity(blockEntity);
        }
        // Random ticks at the game's default speed: three random places in each 16-block cube that holds a block.
        Set<BlockPos> sections = new HashSet<>();
        for (BlockPos pos : blocks.keySet()) {
            sections.add(new BlockPos(pos.m_123341_() >> 4 << 4, pos.m_123342_() >> 4 << 4, pos.m_123343_() >> 4 << 4));
        }
        for (BlockPos section : sections) {
            for (int i = 0; i < 3; i++) {
                BlockPos pos = new BlockPos(section.m_123341_() + random.m_188503_(16), section.m_123342_() + random.m_188503_(16), section.m_123343_() + random.m_188503_(16));
                BlockState state = m_8055_(pos);
                // Here every picked block gets randomTick, air included, whereas Minecraft calls
                // it only on states that tick randomly.
                state.m_60734_().m_213898_(state, this, pos, random);
            }
        }
        gameTime++;
        // Day time advances every tick here, whereas Minecraft holds it when the doDaylightCycle
        // rule is off.
        dayTime++;
    }

    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (state.m_60734_() instanceof EntityBlock block) {
            @SuppressWarnings("unchecked") BlockEntityTicker<T> ticker =
                    block.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }
}
