/*
 * Draws horizontal rings of coloured dust particles on the server, either once or as a ring that
 * grows from zero toward a maximum radius over a number of ticks. Each summon method does nothing
 * unless the entity's m_9236_ is a ServerLevel. The expanding variants build a task that adds
 * itself to one of two static lists in ParticleScheduler, whose server-tick handler calls every
 * listed task once per tick until the task removes itself. ParticleCircleTask fixes its centre
 * from the entity's m_20182_ when it is created, while ParticleCircleTaskWithMove reads it again
 * on every tick, so its ring follows the entity.
 */
package net.teltevex.exampemerald.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

public class ParticleUtils {

    /**
     * Particle i sits at angle 2πi/particleCount in the X-Z plane at the centre's Y. For example,
     * 4 particles at radius 2 land at offsets (2,0), (0,2), (-2,0) and (0,-2), up to rounding. A
     * particleCount of 0 or less draws nothing.
     */
    public static void summonParticleCircle(Entity entity, float radius, int particleCount, float red, float green, float blue) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 centre = entity.m_20182_();
            DustParticleOptions particleOptions = new DustParticleOptions(new Vector3f(red, green, blue), 1.0f); // Adjust particle size here
            for (int i = 0; i < particleCount; i++) {
                double angle = (2 * Math.PI * i) / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                serverLevel.m_8767_(particleOptions, centre.f_82479_ + xOffset, centre.f_82480_, centre.f_82481_ + zOffset, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    public static void summonExpandingParticleCircle(Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            // Vec3.f_82478_ is passed as the offset that the task adds to the entity's position on
            // every tick.
            new ParticleCircleTask(serverLevel, entity, maxRadius, particleCount, red, green, blue, durationTicks, Vec3.f_82478_).start();
        }
    }

    /**
     * pos is added component by component to the entity position captured now, so it is an offset
     * and not an absolute location.
     */
    public static void summonExpandingParticleCircle(Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks, Vec3 pos) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            new ParticleCircleTask(serverLevel, entity, maxRadius, particleCount, red, green, blue, durationTicks, pos).start();
        }
    }

    /**
     * These counters are shared across all calls and advanced only by onServerTick. awaittick
     * counts 20 ticks and then bumps awaited, which wraps from 60 back to 0, so awaited cycles
     * through 0..59 once every 1200 ticks.
     */
    public static int awaited = 0;
    public static int awaittick = 0;

    private static class ParticleCircleTask {
        private final ServerLevel serverLevel;
        private final float maxRadius;
        private final int particleCount;
        private final float red;
        private final float green;
        private final float blue;
        private final int durationTicks;
        /**
         * This is a snapshot taken in the constructor, so later movement of the entity does not
         * move this ring.
         */
        private final Vec3 entityPosition;
        private final Vec3 additionalPos;
        private int ticksElapsed = 0;

        public ParticleCircleTask(ServerLevel serverLevel, Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks, Vec3 additionalPos) {
            this.serverLevel = serverLevel;
            this.maxRadius = maxRadius;
            this.particleCount = particleCount;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.entityPosition = entity.m_20182_();
            this.durationTicks = durationTicks;
            this.additionalPos = additionalPos;
        }

        public void start() {
            ParticleScheduler.addTask(this);
        }

        public void tick() {
            // maxRadius is a float and comes first, so the division is done in float and is not
            // truncated. With maxRadius 4 and durationTicks 8, the draws use radii 0, 0.5, …, 3.5,
            // and the task is removed before any draw at the full 4.
            float radius = maxRadius * ticksElapsed / durationTicks;
            Vec3 centre = new Vec3(
                    this.entityPosition.f_82479_ + this.additionalPos.f_82479_,
                    this.entityPosition.f_82480_ + this.additionalPos.f_82480_,
                    this.entityPosition.f_82481_ + this.additionalPos.f_82481_
            );
            DustParticleOptions particleOptions = new DustParticleOptions(new Vector3f(red, green, blue), 1.0f);
            for (int i = 0; i < particleCount; i++) {
                double angle = (2 * Math.PI * i) / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                serverLevel.m_8767_(particleOptions, centre.f_82479_ + xOffset, centre.f_82480_, centre.f_82481_ + zOffset, 1, 0.0, 0.0, 0.0, 0.0);
            }
            // Counting up after drawing means the first draw uses radius 0 and exactly
            // durationTicks draws happen before removal, provided durationTicks is at least 1.
            ticksElapsed++;
            if (ticksElapsed >= durationTicks) {
                // Removing itself while the scheduler loops is allowed because the scheduler
                // iterates over a copy of the list.
                ParticleScheduler.removeTask(this);
            }
        }
    }

    public static void summonExpandingParticleCircleWithMove(Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            new ParticleCircleTaskWithMove(serverLevel, entity, maxRadius, particleCount, red, green, blue, durationTicks, Vec3.f_82478_).startWithMove();
        }
    }

    public static void summonExpandingParticleCircleWithMove(Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks, Vec3 pos) {
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            new ParticleCircleTaskWithMove(serverLevel, entity, maxRadius, particleCount, red, green, blue, durationTicks, pos).startWithMove();
        }
    }

    private static class ParticleCircleTaskWithMove {
        private final ServerLevel serverLevel;
        private final Entity entity;
        private final float maxRadius;
        private final int particleCount;
        private final float red;
        private final float green;
        private final float blue;
        private final int durationTicks;
        private final Vec3 additionalPos;
        private int ticksElapsed = 0;

        public ParticleCircleTaskWithMove(ServerLevel serverLevel, Entity entity, float maxRadius, int particleCount, float red, float green, float blue, int durationTicks, Vec3 additionalPos) {
            this.serverLevel = serverLevel;
            this.entity = entity;
            this.maxRadius = maxRadius;
            this.particleCount = particleCount;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.additionalPos = additionalPos;
            this.durationTicks = durationTicks;
        }

        public void startWithMove() {
            ParticleScheduler.addTaskWithMove(this);
        }

        public void tickWithMove() {
            // Same growth as ParticleCircleTask. The difference is that the centre below calls
            // m_20182_ on each tick, so the ring tracks the entity's current position.
            float radius = maxRadius * ticksElapsed / durationTicks;
            Vec3 centre = new Vec3(
                    entity.m_20182_().f_82479_ + this.additionalPos.f_82479_,
                    entity.m_20182_().f_82480_ + this.additionalPos.f_82480_,
                    entity.m_20182_().f_82481_ + this.additionalPos.f_82481_
            );
            DustParticleOptions particleOptions = new DustParticleOptions(new Vector3f(red, green, blue), 1.0f);
            for (int i = 0; i < particleCount; i++) {
                double angle = (2 * Math.PI * i) / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                serverLevel.m_8767_(particleOptions, centre.f_82479_ + xOffset, centre.f_82480_, centre.f_82481_ + zOffset, 1, 0.0, 0.0, 0.0, 0.0);
            }
            ticksElapsed++;
            if (ticksElapsed >= durationTicks) {
                ParticleScheduler.removeTaskWithMove(this);
            }
        }
    }

    /**
     * Each task is held only by these lists, so a task that is never ticked to completion stays in
     * its list for as long as the class is loaded.
     */
    @Mod.EventBusSubscriber
    public static class ParticleScheduler {
        private static final List<ParticleCircleTask> tasks = new ArrayList<>();

        private static void addTask(ParticleCircleTask task) {
            tasks.add(task);
        }

        private static void removeTask(ParticleCircleTask task) {
            tasks.remove(task);
        }

        private static final List<ParticleCircleTaskWithMove> tasksWithMove = new ArrayList<>();

        private static void addTaskWithMove(ParticleCircleTaskWithMove task) {
            tasksWithMove.add(task);
        }

        private static void removeTaskWithMove(ParticleCircleTaskWithMove task) {
            tasksWithMove.remove(task);
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // Only the END phase counts, so each task draws once per server tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            awaittick++;
            if (awaittick >= 20) {
                awaittick = 0;
                awaited++;
            }
            if (awaited >= 60) {
                awaited = 0;
            }
            // The loop runs over a copy because tick() can remove the task from tasks, which would
            // break iteration over the live list.
            for (ParticleCircleTask task : new ArrayList<>(tasks)) {
                task.tick();
            }
            for (ParticleCircleTaskWithMove task : new ArrayList<>(tasksWithMove)) {
                task.tickWithMove();
            }
        }
    }
}
