/*
 * Spawns mobs that carry one of the mod's effects for 100 ticks and advances the server. Wet has
 * to hurt a blaze by one health every twenty ticks and leave an iron golem whole. Isnomia has to
 * keep a villager from staying asleep.
 */
package net.teltevex.exampemerald.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class WetAndIsnomiaTest {
    private static LivingEntity spawnWith(MinecraftServer server, EntityType<? extends LivingEntity> type, MobEffect effect) {
        LivingEntity mob = type.create(server.getLevel());
        // The effect is applied before the mob joins the level and lasts 100 ticks.
        mob.m_7292_(new MobEffectInstance(effect, 100));
        server.getLevel().m_7967_(mob);
        return mob;
    }

    @Test
    void wetHurtsOnlyWaterSensitiveMobsOnceEveryTwentyTicks() {
        MinecraftServer server = MinecraftServer.start();
        LivingEntity blaze = spawnWith(server, EntityType.BLAZE, ModEffects.WET.get());
        LivingEntity golem = spawnWith(server, EntityType.IRON_GOLEM, ModEffects.WET.get());
        float full = blaze.getHealth();
        server.tick();
        assertEquals(full - 1, blaze.getHealth());
        server.tick(19);
        // After ticks 2 to 20 there is still only the first hit.
        assertEquals(full - 1, blaze.getHealth());
        server.tick(100);
        // Hits land on ticks 1, 21, 41, 61 and 81. The next would be tick 101, after the 100-tick
        // effect ends, so the total is 5.
        assertEquals(full - 5, blaze.getHealth());
        assertEquals(golem.getMaxHealth(), golem.getHealth());
    }

    @Test
    void isnomiaWakesASleepingVillagerEveryTick() {
        MinecraftServer server = MinecraftServer.start();
        LivingEntity villager = spawnWith(server, EntityType.VILLAGER, ModEffects.ISNOMIA.get());
        for (int tick = 0; tick < 3; tick++) {
            // Sleep is restarted each round, so each of the three ticks has to wake the villager
            // again.
            villager.startSleeping(new BlockPos(0, 64, 0));
            server.tick();
            assertFalse(villager.m_5803_());
        }
    }
}
