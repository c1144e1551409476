/*
 * Runs actions a set number of server ticks later, here to set off explosions. explode queues a
 * DelayedTask whose action calls createExplosion. At the END phase of each server tick,
 * onServerTick drains the queue, counts each task down once, and either runs it or puts it back in
 * its original order. The class is both annotated as a bus subscriber and given a register()
 * method that adds it to the Forge bus.
 */
package net.teltevex.exampemerald.util;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeDelayedUtils {

    private static final Queue<DelayedTask> taskQueue = new LinkedList<>();

    /**
     * Creates an explosion after a delay.
     *
     *
     * @param delayInTicks      Delay in ticks before the explosion happens.
     * @param position          The position where the explosion will occur.
     * @param player            The player who caused the explosion.
     * @param radius            The radius of the explosion.
     * @param damage            Unused.
     * @param destroyEnvironment Whether the explosion should destroy blocks.
     */
    public static void explode(int delayInTicks, Vec3 position, Player player, float radius, float damage, boolean destroyEnvironment) {
        // player.m_9236_ is evaluated when the task runs, not when it is queued.
        taskQueue.add(new DelayedTask(delayInTicks, () -> createExplosion(player.m_9236_(), position, radius, destroyEnvironment, player)));
    }

    private static void createExplosion(Level world, Vec3 position, float radius, boolean destroyEnvironment, Player player) {
        // Nothing happens outside a ServerLevel. destroyEnvironment chooses MOB or NONE as the
        // explosion interaction.
        if (world instanceof ServerLevel) {
            ((ServerLevel) world).m_254849_(player, position.f_82479_, position.f_82480_, position.f_82481_, radius, destroyEnvironment ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE);
        }

    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Unready tasks go to a separate queue and are re-added afterwards, so each task is
            // polled at most once per tick and keeps its order.
            Queue<DelayedTask> remainingTasks = new LinkedList<>();
            while (!taskQueue.isEmpty()) {
                DelayedTask task = taskQueue.poll();
                if (task != null && task.shouldExecute()) {
                    task.execute();
                } else {
                    remainingTasks.add(task);
                }
            }
            taskQueue.addAll(remainingTasks);
        }
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(TimeDelayedUtils.class);
    }
    private static class DelayedTask {
        private int ticksRemaining;
        private final Runnable action;

        public DelayedTask(int delayInTicks, Runnable action) {
            this.ticksRemaining = delayInTicks;
            this.action = action;
        }

        /**
         * The counter is decremented before the test. A delay of 3 runs on the third END tick (2,
         * 1, 0), and a delay of 1, 0 or a negative value runs on the first one.
         */
        public boolean shouldExecute() {
            ticksRemaining--;
            return ticksRemaining <= 0;
        }

        public void execute() {
            action.run();
        }
    }
}
