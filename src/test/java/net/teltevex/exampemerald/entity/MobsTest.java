/*
 * Checks the mod's mobs and villager additions on a started server. It covers spawn attributes,
 * natural spawn rules sampled many times, drops, melee effects, burning in daylight, sounds, the
 * frost's attack goal and its client animation, the minn's owner behavior and shots, rendering,
 * and trades. The static helpers spawn at height 64, fetch a goal from a mob's selector, sample
 * spawn checks, and read the newest offer of a trade list. Each test starts its own server, and
 * the tests that count entities rely on the level holding only what they spawned.
 */
package net.teltevex.exampemerald.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.entity.ai.FrostAttackGoal;
import net.teltevex.exampemerald.entity.custom.Flombie;
import net.teltevex.exampemerald.entity.custom.Frost;
import net.teltevex.exampemerald.entity.custom.Minn;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.villager.ModVillagers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MobsTest {
    /**
     * The position is set before the entity joins the level.
     */
    static <T extends Entity> T spawn(MinecraftServer server, EntityType<T> type, double x, double z) {
        T entity = type.create(server.getLevel());
        entity.m_6027_(x, 64, z);
        server.getLevel().m_7967_(entity);
        return entity;
    }

    /**
     * Returns the first registered goal of the given class and throws NoSuchElementException if
     * the mob has none.
     */
    static Goal goal(Mob mob, Class<? extends Goal> type) {
        return mob.goalSelector().getAvailableGoals().stream().map(GoalSelector.WrappedGoal::goal)
                .filter(type::isInstance).findFirst().orElseThrow();
    }

    @Test
    void eachMobSpawnsWithItsAttributes() {
        MinecraftServer server = MinecraftServer.start();
        // Flombie and frost share 20 health and the values 0.25 and 2.0 for the two attributes;
        // the minn has 0.3 and 4.0.
        for (EntityType<? extends LivingEntity> type : List.of(ModEntities.FLOMBIE.get(), ModEntities.FROST.get())) {
            LivingEntity mob = spawn(server, type, 0, 0);
            assertEquals(20.0F, mob.getHealth());
            assertEquals(0.25, mob.getAttributeValue(Attributes.f_22279_), 1e-6);
            assertEquals(2.0, mob.getAttributeValue(Attributes.f_22281_), 1e-6);
        }
        Minn minn = spawn(server, ModEntities.MINN.get(), 0, 0);
        assertEquals(20.0F, minn.getHealth());
        assertEquals(0.3, minn.getAttributeValue(Attributes.f_22279_), 1e-6);
        assertEquals(4.0, minn.getAttributeValue(Attributes.f_22281_), 1e-6);
    }

    @Test
    void frostSpawnsOnlyAtNightOnATenthOfDrawsWhereTheSkyIsHiddenAndFlombieOnlyInTheDark() {
        ServerLevel level = MinecraftServer.start().getLevel();
        BlockPos open = new BlockPos(0, 64, 0);
        BlockPos covered = new BlockPos(5, 64, 5);
        // The stone placed relative to covered is the only difference between covered and open in
        // the checks below.
        level.setBlock(covered.m_7494_(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:stone")).m_49966_());
        RandomSource random = RandomSource.m_216327_();
        level.setDayTime(6000);
        assertEquals(0, frostSpawns(level, covered, random));
        level.setDayTime(18000);
        assertEquals(0, frostSpawns(level, open, random));
        // About a tenth of 1000 draws is near 100, and anything from 51 to 159 is accepted to
        // allow for randomness.
        int spawned = frostSpawns(level, covered, random);
        assertTrue(spawned > 50 && spawned < 160, "spawned " + spawned + " of 1000");
        // 37000 is one day plus 13000, and all 1000 draws there also have to fail.
        level.setDayTime(24000 + 13000);
        assertEquals(0, frostSpawns(level, covered, random));

        level.setDayTime(6000);
        assertFalse(flombieSpawns(level, open), "noon under an open sky");
        // At noon the covered spot allows a flombie even though the open one does not.
        assertTrue(flombieSpawns(level, covered));
        level.setDayTime(18000);
        assertTrue(flombieSpawns(level, open));
        level.setDifficulty(Difficulty.PEACEFUL);
        // On peaceful difficulty even the covered spot at night fails.
        assertFalse(flombieSpawns(level, covered));
    }

    static boolean flombieSpawns(ServerLevel level, BlockPos pos) {
        // Each call is one draw with a fresh random source.
        return SpawnPlacements.m_217074_(ModEntities.FLOMBIE.get(), level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_());
    }

    @Test
    void aKilledFlombieDropsOneToThreeFrozenFlesh() {
        MinecraftServer server = MinecraftServer.start();
        Set<Integer> counts = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            spawn(server, ModEntities.FLOMBIE.get(), 0, 0).m_6074_();
            int flesh = 0;
            // The cast assumes every entity left in the level after the kill is a dropped item;
            // discarding each one keeps the next round's total to a single kill.
            for (Entity entity : server.getLevel().getAllEntities()) {
                ItemStack drop = ((ItemEntity) entity).getItem();
                assertSame(ModItems.FROZEN_FLESH.get(), drop.m_41720_());
                flesh += drop.m_41613_();
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
            }
            counts.add(flesh);
        }
        // Every count from 1 to 3 has to appear, and 0 or more than 3 has to appear never.
        assertEquals(Set.of(1, 2, 3), counts);
    }

    /**
     * One random source is shared across all 1000 draws, so the result is a rate and not a single
     * yes or no.
     */
    static int frostSpawns(ServerLevel level, BlockPos pos, RandomSource random) {
        int spawned = 0;
        for (int i = 0; i < 1000; i++) {
            if (SpawnPlacements.m_217074_(ModEntities.FROST.get(), level, MobSpawnType.NATURAL, pos, random)) {
                spawned++;
            }
        }
        return spawned;
    }

    @Test
    void flombieHitsBareHandedWithUpToThreeEffectsScaledByDifficulty() {
        MinecraftServer server = MinecraftServer.start();
        Flombie flombie = spawn(server, ModEntities.FLOMBIE.get(), 0, 0);
        Goal attack = goal(flombie, MeleeAttackGoal.class);
        List<MobEffect> order = List.of(MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19612_);
        List<Integer> durations = List.of(280, 80, 280);
        Set<Integer> counts = new HashSet<>();
        // Each of the 60 villagers takes one hit from one call on the melee goal.
        for (int i = 0; i < 60; i++) {
            LivingEntity villager = spawn(server, EntityType.VILLAGER, 0, 0);
            flombie.m_6710_(villager);
            attack.m_8037_();
            // 18 is the villager's 20 health minus the flombie's 2 attack damage.
            assertEquals(18.0F, villager.getHealth());
            List<MobEffect> given = new ArrayList<>(villager.getActiveEffectsMap().keySet());
            // The effects given have to be a prefix of the fixed order, so a hit with two effects
            // carries the first two.
            assertEquals(order.subList(0, given.size()), given);
            for (int e = 0; e < given.size(); e++) {
                MobEffectInstance effect = villager.getActiveEffectsMap().get(given.get(e));
                // Durations follow the same order (280, 80, 280), and each effect has amplifier 2.
                assertEquals(durations.get(e), effect.getDuration());
                assertEquals(2, effect.getAmplifier());
            }
            counts.add(given.size());
        }
        assertEquals(Set.of(0, 1, 2, 3), counts);

        // With an item in the main hand, none of the 20 hits may give an effect.
        flombie.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_));
        for (int i = 0; i < 20; i++) {
            LivingEntity villager = spawn(server, EntityType.VILLAGER, 0, 0);
            flombie.m_6710_(villager);
            attack.m_8037_();
            assertTrue(villager.getActiveEffectsMap().isEmpty());
        }
    }

    @Test
    void flombieBurnsInTheDaySunUnlessItsHelmetTakesItUntilWornOut() {
        MinecraftServer server = MinecraftServer.start();
        Flombie flombie = spawn(server, ModEntities.FLOMBIE.get(), 0, 0);
        // At time 18000 a tick leaves the flombie with no fire.
        server.getLevel().setDayTime(18000);
        server.tick();
        assertEquals(0, flombie.getRemainingFireTicks());

        server.getLevel().setDayTime(6000);
        ItemStack helmet = new ItemStack(Items.f_42741_);
        // The helmet's value is set from its own maximum minus 3. After 200 daylight ticks the
        // head slot has to hold an empty stack, and only on the tick after that may the flombie
        // catch fire, with 200 fire ticks.
        helmet.m_41721_(helmet.m_41776_() - 3);
        flombie.m_8061_(EquipmentSlot.HEAD, helmet);
        server.tick();
        assertEquals(0, flombie.getRemainingFireTicks());
        server.tick(200);
        assertTrue(flombie.m_6844_(EquipmentSlot.HEAD).m_41619_());
        server.tick();
        assertEquals(200, flombie.getRemainingFireTicks());
    }

    @Test
    void flombieAndFrostSoundHurtAndDeath() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        Flombie flombie = spawn(server, ModEntities.FLOMBIE.get(), 0, 0);
        Frost frost = spawn(server, ModEntities.FROST.get(), 0, 0);
        player.gameMode.attack(flombie);
        flombie.m_6074_();
        player.gameMode.attack(frost);
        // The level records sounds in order, and exactly three are expected: the flombie hurt, its
        // death, then the frost hurt.
        List<Object> played = server.getLevel().sounds.stream().map(s -> (Object) s.sound()).toList();
        assertEquals(List.of(SoundEvents.f_12608_, SoundEvents.f_11802_, SoundEvents.f_144205_), played);
    }

    @Test
    void frostAttackGoalAnimatesTheAttackAndItsHitFreezesTheTarget() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        player.m_6027_(0, 64, 0);
        Frost frost = spawn(server, ModEntities.FROST.get(), 0, 0);
        Goal attack = goal(frost, FrostAttackGoal.class);
        // seen lives in a client level, and its only link to frost is the attacking flag copied by
        // hand.
        Frost seen = ModEntities.FROST.get().create(new ClientLevel());

        frost.m_6710_(player);
        // One goal call has to set attacking and freeze the player for 200 ticks.
        attack.m_8037_();
        assertTrue(frost.isAttacking());
        assertEquals(200, player.getTicksFrozen());
        seen.setAttacking(frost.isAttacking());
        seen.m_8119_();
        assertTrue(seen.attackAnimationState.m_216984_());

        // The other goal call has to clear the flag, and seen's animation has to stop on its next
        // tick.
        attack.m_8041_();
        assertFalse(frost.isAttacking());
        seen.setAttacking(frost.isAttacking());
        seen.m_8119_();
        assertFalse(seen.attackAnimationState.m_216984_());
    }

    @Test
    void minnServesItsOwnerAndShootsOthers() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join("Steve");
        player.m_6027_(0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MINNUS.get()));
        // Using the item spawns the minns; the test reads two of them, so at least two have to
        // appear.
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        List<Minn> minns = server.getLevel().getAllEntities().stream()
                .filter(e -> e instanceof Minn).map(e -> (Minn) e).toList();
        Minn minn = minns.get(0);
        LivingEntity zombie = spawn(server, EntityType.ZOMBIFIED_PIGLIN, 6, 0);

        assertFalse(minn.m_6779_(player));
        assertTrue(minn.m_6779_(zombie));
        // Hurting the minn with a mob attack from the zombie has to make the zombie its target.
        minn.m_6469_(minn.m_269291_().mobAttack(zombie), 1.0F);
        assertSame(zombie, minn.getTarget());

        // Of three shots, only the one at the zombie leaves a bullet; the owner and the other minn
        // are skipped.
        minn.m_6504_(player, 1.0F);
        minn.m_6504_(minns.get(1), 1.0F);
        minn.m_6504_(zombie, 1.0F);
        List<ShulkerBullet> bullets = server.getLevel().getAllEntities().stream()
                .filter(e -> e instanceof ShulkerBullet).map(e -> (ShulkerBullet) e).toList();
        assertEquals(1, bullets.size());
        assertSame(minn, bullets.get(0).getOwner());
        assertSame(zombie, bullets.get(0).getTarget());
        // The zombie stands 6 blocks along x from the spawn point, and the bullet's first velocity
        // component has to be 1.5.
        assertEquals(1.5, bullets.get(0).m_20184_().f_82479_, 1e-6);

        // The angle is taken from game time before the tick: time mod 360 times 0.05 radians, so
        // time 20 gives 1.0. The wanted position then lies 5 blocks from the player on that angle
        // and 2 blocks above.
        double angle = (server.getLevel().m_46467_() % 360) * 0.05;
        server.tick();
        var wanted = minn.m_21566_().getWantedPosition();
        assertEquals(player.m_20185_() + 5 * Math.cos(angle), wanted.f_82479_, 1e-6);
        assertEquals(player.m_20186_() + 2, wanted.f_82480_, 1e-6);
        assertEquals(player.m_20189_() + 5 * Math.sin(angle), wanted.f_82481_, 1e-6);
        assertTrue(minn.m_20068_());
        assertNull(minn.m_142606_(server.getLevel(), minns.get(1)));
    }

    @Test
    void eachMobRendersWithItsAnimatedModelAndTexture() {
        MinecraftServer server = MinecraftServer.start();
        server.join("Steve");
        Minecraft minecraft = Minecraft.m_91087_();
        Level client = new ClientLevel();
        Flombie flombie = ModEntities.FLOMBIE.get().create(client);
        Frost frost = ModEntities.FROST.get().create(client);
        Minn minn = ModEntities.MINN.get().create(client);
        frost.setAttacking(true);
        flombie.m_8119_();
        frost.m_8119_();
        // For each mob, the renderer's texture has to exist under /assets/<namespace>/<path> on
        // the classpath.
        for (Entity mob : List.<Entity>of(flombie, frost, minn)) {
            ResourceLocation texture = minecraft.render(mob);
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.m_135815_()), texture.toString());
        }
        // Only the ticked flombie moves its right_arm; the attacking frost's Attack bone sits at
        // -2, and the unticked minn's left_wing stays at 0.
        assertNotEquals(0.0F, model(minecraft, flombie).bone("right_arm").f_104203_);
        assertEquals(-2.0F, model(minecraft, frost).bone("Attack").y);
        assertEquals(0.0F, model(minecraft, minn).bone("left_wing").f_104204_);
    }

    static HierarchicalModel<?> model(Minecraft minecraft, Entity entity) {
        // Throws ClassCastException unless the renderer for that type is a LivingEntityRenderer
        // with a HierarchicalModel.
        return (HierarchicalModel<?>) ((LivingEntityRenderer<?, ?>) minecraft.renderers.get(entity.getType())).getModel();
    }

    @Test
    void farmerSoundMasterAndWandererOfferTheModsGoods() {
        MinecraftServer server = MinecraftServer.start();
        Entity trader = spawn(server, EntityType.VILLAGER, 0, 0);
        // Levels 1 and 2 of that profession's trades each have to end with one of the mod's seeds.
        assertEquals(ModItems.SUKUNA_FINGER_SEEDS.get(), lastOffer(server.trades.get(VillagerProfession.f_35590_).get(1), trader));
        assertEquals(ModItems.EMERALD_EYE_SEEDS.get(), lastOffer(server.trades.get(VillagerProfession.f_35590_).get(2), trader));

        VillagerProfession soundMaster = ModVillagers.SOUND_MASTER.get();
        // At least one point-of-interest type matching the sound block's state has to pass the
        // sound master's job-site test.
        assertTrue(ForgeRegistries.POI_TYPES.getValues().stream().filter(poi -> poi.is(ModBlocks.SOUND_BLOCK.get().m_49966_()))
                .anyMatch(poi -> soundMaster.acquirableJobSite().test(Holder.direct(poi))));
        assertEquals(ModBlocks.SOUND_BLOCK.get().m_5456_(), lastOffer(server.trades.get(soundMaster).get(1), trader));
        assertEquals(ModItems.SUKUNA_FINGER.get(), lastOffer(server.wandererTrades, trader));
    }

    static Item lastOffer(List<VillagerTrades.ItemListing> listings, Entity trader) {
        // Takes the last listing, rolls it with a fresh random source and returns the item it
        // gives; an empty list throws.
        return listings.get(listings.size() - 1).getOffer(trader, RandomSource.m_216327_()).result().m_41720_();
    }
}
