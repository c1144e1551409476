// Stand-in for Minecraft's Level (the host is not served here): block states by position (air elsewhere), block
// entities, entities, time, and records of the sounds, particles and explosions the mod makes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the whole world in memory: block states by position, where an absent position reads as
 * air, block entities in insertion order, and a list of entities. Sounds, particles and explosions
 * are only appended to public lists for later checks, where Minecraft plays, shows or detonates
 * them.
 */
public abstract class Level implements LevelAccessor {
    public record Sound(Player player, Vec3 pos, SoundEvent sound, SoundSource source) {
    }

    public record Particle(ParticleOptions options, Vec3 pos) {
    }

    public record Explosion(Entity source, Vec3 pos, float radius, ExplosionInteraction interaction) {
    }

    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    public final RandomSource random = RandomSource.m_216327_();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /** isEmptyBlock */
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }

    /**
     * Sets the state; the old block's onRemove runs, and a new entity block gets its block entity. A neighbour that
     * can no longer stand is broken, with its drops.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
                blockEntity.onLoad();
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        for (int[] side : new int[][] {{0, 1, 0}, {0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}}) {
            BlockPos next = new BlockPos(pos.m_123341_() + side[0], pos.m_123342_() + side[1], pos.m_123343_() + side[2]);
            BlockState neighbour = m_8055_(next);
            if (!neighbour.m_60734_().m_7898_(neighbour, this, next)) {
                destroyBlock(next);
            }
        }
    }

    /** destroyBlock: the block goes and drops what it drops when nothing broke it */
    public void destroyBlock(BlockPos pos) {
        BlockState state = m_8055_(pos);
        setBlock(pos, Blocks.AIR.m_49966_());
        Block.dropResources(state, this, pos, ItemStack.f_41583_);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.invalidateCaps();
        }
    }

    /** Host part: the chunk is saved and loaded again, so the block entity at pos is rebuilt from what it saved. */
    public BlockEntity reloadBlockEntity(BlockPos pos) {
        net.minecraft.nbt.CompoundTag saved = blockEntities.get(pos).saveWithoutMetadata();
        removeBlockEntity(pos);
        BlockEntity loaded = ((EntityBlock) m_8055_(pos).m_60734_()).m_142194_(pos, m_8055_(pos));
        loaded.setLevel(this);
        loaded.m_142466_(saved);
        blockEntities.put(pos, loaded);
        loaded.onLoad();
        return loaded;
    }

    public List<BlockEntity> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        // Always accepts, with no check for a duplicate or an unloaded chunk, where Minecraft's
        // server level can refuse an entity and return false.
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        entities.removeIf(Entity::isRemoved);
        return new ArrayList<>(entities);
    }

    /** getEntities: every live entity in the box but the one excluded */
    public List<Entity> m_45933_(Entity except, AABB box) {
        return m_6249_(except, box, e -> true);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (entity != except && entity.m_20191_().intersects(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public Player getPlayerByUUID(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.m_20148_().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    /** clip: walks the ray in small steps and stops in the first block that is not air */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 step = context.getTo().m_82546_(from);
        // Samples twenty points per block of ray length (41 points for a ray 2 long) and counts
        // any non-air block as a hit whatever its shape, where Minecraft traverses every crossed
        // block against its outline shape.
        int steps = Math.max(1, (int) Math.ceil(step.m_82554_(Vec3.f_82478_) * 20));
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(step.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!m_46859_(pos)) {
                return new BlockHitResult(at, pos, false);
            }
        }
        Vec3 to = context.getTo();
        return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }

    /** explode: recorded, blocks stay */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, new Vec3(x, y, z), radius, interaction));
    }

    /** addParticle */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, new Vec3(x, y, z)));
    }

    /** playSound */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Volume and pitch are dropped from the record.
        sounds.add(new Sound(player, new Vec3(x, y, z), sound, source));
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** getDayTime */
    public long m_46468_() {
        return dayTime;
    }

    /** isDay: from 13000 to 23000 of each day is night */
    public boolean m_46461_() {
        // Uses day time alone, where Minecraft decides by how dark the sky is, so rain and thunder
        // also count there.
        long time = dayTime % 24000L;
        return time <= 13000L || time >= 23000L;
    }

    @Override
    public long m_8044_() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /** getBrightness: sky light is full where nothing stands above, block light is none */
    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.BLOCK) {
            return 0;
        }
        for (int y = pos.m_123342_() + 1; y < 320; y++) {
            if (!m_46859_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()))) {
                return 0;
            }
        }
        return 15;
    }

    /** getCurrentDifficultyAt: normal difficulty */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(2.0F);
    }

    public abstract RecipeManager m_7465_();

    /** registryAccess */
    public RegistryAccess m_9598_() {
        return RegistryAccess.f_243945_;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public enum ExplosionInteraction {
        NONE, MOB
    }
}
