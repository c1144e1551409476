package net.teltevex.exampemerald.util;

import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class ParticleTeleportUtil {

    /**
     * The ray is traced and the particles are drawn now. The teleport happens later, when the
     * delayed task runs.
     */
    public static void shootParticleAndTeleport(Player player, float maxDistance, Vector3f particleColor, int delay) {
        Level world = player.m_9236_();
        Vec3 startPos = new Vec3(player.m_20182_().f_82479_, player.m_20182_().f_82480_ + 1.0, player.m_20182_().f_82481_); // Adjust Y for center of the player
        Vec3 lookDirection = player.m_20154_();

        // Perform ray trace
        HitResult hitResult = rayTrace(world, player, maxDistance);

        // On a miss the target is maxDistance along the look direction from startPos, so the
        // player still moves.
        Vec3 hitPos = hitResult.m_6662_() != HitResult.Type.MISS ? hitResult.m_82450_() :
                startPos.m_82549_(lookDirection.m_82490_(maxDistance));

        // Spawn particles along the ray
        spawnDustParticlesAlongPath(world, startPos, hitPos, particleColor);

        // hitPos and player are captured now, so the teleport goes to this position even if the
        // player moves during the delay.
        DelayedTask.scheduleTask(() -> {
            // Debug: Output the hit position
            System.out.println("Teleporting player to: " + hitPos);

            // Teleport the player to the hit position
            teleportPlayer(player, hitPos);
        }, delay);
    }

    /**
     * Returns the first LivingEntity found that is more than 4 blocks from the player. It takes
     * precedence over any block hit. Otherwise it returns the block result, which may be a miss.
     */
    private static HitResult rayTrace(Level world, Player player, double maxDistance) {
        // Start and end points of the ray
        Vec3 startVec = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20154_().m_82490_(maxDistance);
        Vec3 endVec = startVec.m_82549_(lookVec);

        // Perform block ray tracing
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));

        // Create an axis-aligned bounding box (AABB) for entity detection
        AABB aabb = new AABB(startVec, endVec);
        // The box spans the start and end corners, so entities anywhere inside it count, not only
        // those on the ray line.
        List<Entity> entities = world.m_6249_(player, aabb, (entity) -> entity != player);
        for (Entity entity : entities) {
            // Ignore entities that are too close to the player
            if (entity instanceof LivingEntity && entity.m_20270_(player) > 4.0F) {
                return new EntityHitResult(entity);
            }
        }

        // Return block hit if no eligible entity was found
        return blockHit;
    }

    private static void teleportPlayer(Player player, Vec3 targetPos) {
        player.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
    }

    /**
     * Particles are spaced 0.1 apart starting at startPos. For 3.25 blocks that gives 32
     * particles, the last at 3.1, so the end point itself gets none.
     */
    private static void spawnDustParticlesAlongPath(Level world, Vec3 startPos, Vec3 endPos, Vector3f particleColor) {
        double distance = startPos.m_82554_(endPos);
        Vec3 direction = endPos.m_82546_(startPos).m_82541_();
        // Truncates. Under 0.1 blocks this is 0, the loop is skipped and the division below never
        // runs.
        int numParticles = (int)(distance * 10);
        DustParticleOptions dustParticle = new DustParticleOptions(particleColor, 1.0F); // Scale of 1.0

        for (int i = 0; i < numParticles; i++) {
            double fraction = (double) i / numParticles;
            Vec3 particlePos = startPos.m_82549_(direction.m_82490_(fraction * distance));
            world.m_7106_(dustParticle, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0.0, 0.0, 0.0);
        }
    }

    private static void despawnParticles(Level world, Vec3 position, Vector3f particleColor) {
    }

    /**
     * A countdown that runs once and then unregisters itself from the bus. Each scheduled task is
     * its own listener with its own countdown.
     */
    public static class DelayedTask {
        private int delayTicks;
        private Runnable task;

        public static void scheduleTask(Runnable task, int ticks) {
            DelayedTask delayed = new DelayedTask();
            delayed.task = task;
            delayed.delayTicks = ticks;
            MinecraftForge.EVENT_BUS.register(delayed);
        }

        @SubscribeEvent
        public void onTick(TickEvent.ServerTickEvent event) {
            // Only the END phase counts, so each server tick counts down one. A delay of 0 runs on
            // the first tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            if (delayTicks > 0) {
                delayTicks--;
            } else {
                task.run();
                // Unregistering after the run keeps the task from firing again.
                MinecraftForge.EVENT_BUS.unregister(this);
            }
        }
    }
}
