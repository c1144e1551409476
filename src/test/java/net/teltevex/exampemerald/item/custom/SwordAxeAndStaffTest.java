/*
 * Tests the right-click, use-on-block and attack abilities of the mod's swords, axes, staff and
 * teleporters on a started server, with blazes as targets. The player stays at the origin unless a
 * test moves them, and mob puts each blaze at y 0, so its x and z give its distance from the
 * player. The helpers are holding for a joined player with the item, assertVec to compare vectors
 * within 1e-6, drawn to read and clear dust particles of one colour, and put to place a block by
 * its registry id. Each test starts its own server, so cooldowns, particles and entities never
 * carry over.
 */
package net.teltevex.exampemerald.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.teltevex.exampemerald.entity.custom.Minn;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class SwordAxeAndStaffTest {
    static ServerPlayer holding(MinecraftServer server, Supplier<Item> item) {
        ServerPlayer player = server.join("Steve");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
        return player;
    }

    static LivingEntity mob(MinecraftServer server, double x, double z) {
        LivingEntity blaze = EntityType.BLAZE.create(server.getLevel());
        blaze.m_6027_(x, 0, z);
        server.getLevel().m_7967_(blaze);
        return blaze;
    }

    static void assertVec(double x, double y, double z, Vec3 actual) {
        assertEquals(x, actual.f_82479_, 1e-6);
        assertEquals(y, actual.f_82480_, 1e-6);
        assertEquals(z, actual.f_82481_, 1e-6);
    }

    /** The dust particles of one colour drawn since the last call. */
    static List<Level.Particle> drawn(MinecraftServer server, float red, float green, float blue) {
        Vector3f color = new Vector3f(red, green, blue);
        // The colour test uses exact float equality of the vectors. Clearing the list afterwards
        // makes each call see only the particles added since the call before.
        List<Level.Particle> found = server.getLevel().particles.stream()
                .filter(p -> p.options() instanceof DustParticleOptions dust && dust.color().equals(color)).toList();
        server.getLevel().particles.clear();
        return found;
    }

    @Test
    void aDashSwordPushesAlongTheLookSetsItsCooldownAndBreaksAtItsOwnDurability() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.EXCALIBUR);
        // A yaw of -90 looks toward +x, so the dash adds 1.3 along x and keeps the 0.2 upward
        // motion. It costs 5 points and a 60-tick cooldown.
        player.setRot(-90.0F, 0.0F);
        player.m_20334_(0.0, 0.2, 0.0);
        ItemStack sword = player.m_21205_();
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertVec(1.3, 0.2, 0.0, player.m_20184_());
        assertEquals(5, sword.m_41773_());
        assertEquals(60, player.m_36335_().getRemaining(ModItems.EXCALIBUR.get()));

        // 1200 uses from the constructor, not the diamond tier's: five more points break it
        server.tick(60);
        // 1195 plus the 5 points of one more dash reaches 1200, and the stack becomes empty.
        sword.m_41721_(1195);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void anAreaSwordPoisonsTheMobsInItsRadiusAndDrawsARingThatGrowsThenStops() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.BOBBY);
        LivingEntity near = mob(server, 3, 0);
        LivingEntity far = mob(server, 9, 0);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // The blaze 3 blocks away gets the effect at amplifier 3; the one 9 blocks away gets none.
        assertEquals(3, near.getEffect(MobEffects.f_19614_).getAmplifier());
        assertFalse(far.m_21023_(MobEffects.f_19614_));

        double lastRadius = -1;
        int draws = 0;
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
            List<Level.Particle> ring = drawn(server, 0.0F, 1.0F, 0.0F);
            assertTrue(ring.size() <= 100, "one ring a server tick");
            // Steps by 100, so each tick's first ring particle is taken, and its x is read as the
            // radius because the player stands at the origin. Over 20 ticks the radii must rise
            // strictly and stay below 4, and exactly 10 rings are drawn before they stop.
            for (int i = 0; i < ring.size(); i += 100) {
                double radius = ring.get(i).pos().f_82479_;
                assertTrue(radius > lastRadius && radius < 4.0);
                lastRadius = radius;
                draws++;
            }
        }
        assertEquals(10, draws);
    }

    @Test
    void aPullSwordDrawsEnemiesTowardThePlayerUnderRingsThatFollowThem() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.INVERTED_SPEAR_OF_HEAVEN);
        LivingEntity enemy = mob(server, 10, 0);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // The blaze at x 10 is pushed 3 toward the player at the origin.
        assertVec(-3.0, 0.0, 0.0, enemy.m_20184_());

        server.tick();
        // After the blaze is moved to y 5, the newest black ring particle is also at y 5, so the
        // rings follow the mob and not the place it was pulled from.
        enemy.m_6027_(12, 5, 0);
        server.tick();
        List<Level.Particle> ring = drawn(server, 0.0F, 0.0F, 0.0F);
        assertEquals(5.0, ring.get(ring.size() - 1).pos().f_82480_, 1e-6);
    }

    @Test
    void aHealSwordHealsTheHurtPlayer() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.TRIPAPE);
        player.setHealth(10.0F);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(11.0F, player.getHealth(), 1e-6);
    }

    @Test
    void anAquaticSwordDashesInWaterAndLiftsTheMobsAroundOnLand() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.AQUATIC_CUTTER);
        LivingEntity near = mob(server, 3, 0);
        player.setInWater(true);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // With no rotation the look is along +z, so the dash in water is 1.5 along z and the
        // nearby blaze is not moved. On land after the 100-tick wait, the blaze is lifted by 1 and
        // the player stays still.
        assertVec(0.0, 0.0, 1.5, player.m_20184_());
        assertVec(0.0, 0.0, 0.0, near.m_20184_());

        server.tick(100);
        player.setInWater(false);
        player.m_20334_(0.0, 0.0, 0.0);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertVec(0.0, 1.0, 0.0, near.m_20184_());
        assertVec(0.0, 0.0, 0.0, player.m_20184_());
    }

    @Test
    void aHitMarksTheTargetAndOnTheGroundTheMobsBesideIt() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.EXCALIBUR);
        LivingEntity target = mob(server, 2, 0);
        LivingEntity beside = mob(server, 3, 0);
        LivingEntity away = mob(server, 6, 0);
        // The hit marks the target at distance 2 and the blaze beside it at 3, but not the one at
        // 6.
        player.gameMode.attack(target);
        assertTrue(target.m_21023_(MobEffects.f_19615_));
        assertTrue(beside.m_21023_(MobEffects.f_19615_));
        assertFalse(away.m_21023_(MobEffects.f_19615_));

        // Clears the mark on the blaze beside the target, so the attack in mid-air must leave it
        // unmarked if the area hit needs ground.
        beside.m_21195_(MobEffects.f_19615_);
        player.setOnGround(false);
        player.gameMode.attack(target);
        assertFalse(beside.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void theStaffSummonsFortyMinnOwnedByThePlayerAndWearsDown() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.MINNUS);
        player.m_6027_(4, 64, -2);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        List<Minn> minns = server.getLevel().getAllEntities().stream()
                .filter(e -> e instanceof Minn).map(e -> (Minn) e).toList();
        // One use creates exactly 40 Minn, each at the player's position (4, 64, -2) and each
        // returning this player from m_269323_. It costs 50 points and sets a cooldown.
        assertEquals(40, minns.size());
        for (Minn minn : minns) {
            assertSame(player, minn.m_269323_());
            assertVec(4, 64, -2, minn.m_20182_());
        }
        assertEquals(50, player.m_21205_().m_41773_());
        assertTrue(player.m_36335_().isOnCooldown(ModItems.MINNUS.get()));
    }

    static void put(MinecraftServer server, BlockPos pos, String block) {
        Block found = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block));
        server.getLevel().setBlock(pos, found.m_49966_());
    }

    @Test
    void aChargedAxePaysItsChargeOnTheNextFullStrengthHitOnly() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.STICKENS);
        LivingEntity target = mob(server, 0, 2);
        ServerPlayer other = server.join("Alex");
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.STICKENS.get()));
        LivingEntity othersTarget = mob(server, 0, 3);
        // Charges the axe. The attack that follows at once comes before the swing has recovered,
        // so it is weak and pays nothing.
        player.gameMode.useItem(InteractionHand.MAIN_HAND);

        // a weak swing keeps the charge
        player.gameMode.attack(target);
        assertVec(0, 0, 0, target.m_20184_());
        target.setHealth(20.0F);
        server.tick(20);
        // the charge is Steve's: another player's full hit with the same sword gets none of it
        other.gameMode.attack(othersTarget);
        // After 20 ticks Alex's full hit with his own copy of the same axe deals only the plain 9,
        // taking 20 to 11, and gives him no cooldown.
        assertEquals(11.0F, othersTarget.getHealth(), 1e-4);
        assertFalse(other.m_36335_().isOnCooldown(ModItems.STICKENS.get()));
        player.gameMode.attack(target);
        // the swing's own damage (1 + 5 + diamond's 3) and 5 x charge 2
        assertEquals(1.0F, target.getHealth(), 1e-4);
        assertVec(0, 0, 2, target.m_20184_());
        assertEquals(180, player.m_36335_().getRemaining(ModItems.STICKENS.get()));

        target.setHealth(20.0F);
        server.tick(20);
        player.gameMode.attack(target);
        // The charge is spent, so the next full hit deals only the plain 9.
        assertEquals(11.0F, target.getHealth(), 1e-4);
    }

    @Test
    void aWindAxeFlingsTheMobsAroundUpAndAwayOrLaunchesThePlayerUsedOnABlock() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.KAZE);
        LivingEntity near = mob(server, 3, 0);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // The blaze 3 blocks along x is pushed further away along x by more than 0.5 and lifted by
        // 1, while the player does not move.
        assertTrue(near.m_20184_().f_82479_ > 0.5);
        assertEquals(1.0, near.m_20184_().f_82480_, 1e-6);
        assertVec(0, 0, 0, player.m_20184_());

        near.m_6074_();
        server.tick(100);
        put(server, new BlockPos(0, -1, 0), "stone");
        player.gameMode.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, -1, 0));
        // After the 100-tick wait, using the axe on the stone below launches the player straight
        // up by 1. The stack reads 10 after both uses.
        assertVec(0, 1, 0, player.m_20184_());
        assertEquals(10, player.m_21205_().m_41773_());
    }

    @Test
    void theTeleporterMovesThePlayerToTheBlockItAimsAtAfterTheDelayAndBlowsUpWhereItStood() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.TELEPORTER);
        // Each player looks along +z at a stone 10 blocks ahead in their own column, at x 0 and at
        // x 5.
        put(server, new BlockPos(0, 1, 10), "stone");
        ServerPlayer other = server.join("Alex");
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TEPS.get()));
        other.m_6027_(5, 0, 0);
        put(server, new BlockPos(5, 1, 10), "stone");
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        server.tick(2);
        assertVec(0, 0, 0, player.m_20182_());
        // a second teleport while the first waits: each goes where its own ray hit
        other.gameMode.useItem(InteractionHand.MAIN_HAND);

        // Steve used his item at tick 0 and Alex at tick 2. The explosion at Steve's starting
        // point comes at tick 22 while he is still there. He arrives near z 10 by tick 42, and
        // Alex, two ticks later, by tick 44 at his own x of 5. Only one explosion is recorded in
        // all.
        server.tick(19);
        assertTrue(server.getLevel().explosions.isEmpty());
        server.tick();
        assertVec(0, 0, 0, server.getLevel().explosions.get(0).pos());
        assertVec(0, 0, 0, player.m_20182_());

        server.tick(20);
        assertEquals(10.0, player.m_20189_(), 0.06);
        assertEquals(0.0, player.m_20185_(), 1e-6);
        server.tick(2);
        assertEquals(10.0, other.m_20189_(), 0.06);
        assertEquals(5.0, other.m_20185_(), 1e-6);
        assertEquals(1, server.getLevel().explosions.size());
    }

    @Test
    void theDrainAxeHealsThePlayerFromEachMobNearIt() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.ZHYKSHY);
        LivingEntity first = mob(server, 4, 0);
        LivingEntity second = mob(server, -6, 3);
        LivingEntity away = mob(server, 20, 0);
        player.setHealth(10.0F);
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // Each blaze within reach, at 4 and at about 6.7 blocks, loses 0.5. The player gains the 2
        // x 0.5 = 1, and the blaze at 20 blocks keeps full health.
        assertEquals(11.0F, player.getHealth(), 1e-6);
        assertEquals(19.5F, first.getHealth(), 1e-6);
        assertEquals(19.5F, second.getHealth(), 1e-6);
        assertEquals(20.0F, away.getHealth(), 1e-6);
    }

    @Test
    void theBlockbladeGrantsTheEffectTheBlockUnderThePlayerNames() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.DEMETER_BLOCKBLADE);
        player.m_6027_(0.5, 64, 0.5);
        put(server, new BlockPos(0, 63, 0), "stone");
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        // Stone under the player gives two effects, one at amplifier 0; grass gives another after
        // the 100-tick wait.
        assertEquals(0, player.getEffect(MobEffects.f_19606_).getAmplifier());
        assertTrue(player.m_21023_(MobEffects.f_19617_));

        server.tick(100);
        put(server, new BlockPos(0, 63, 0), "grass_block");
        player.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.m_21023_(MobEffects.f_19596_));

        // the same block read in another language grants the same effect
        server.tick(100);
        // Changes the global grass translation to check that the granted effect does not depend on
        // the displayed name. The finally block restores it, because Language.all() is shared with
        // every later test.
        Language.all().put("block.minecraft.grass_block", "Bloc d'herbe");
        try {
            player.m_21195_(MobEffects.f_19596_);
            player.gameMode.useItem(InteractionHand.MAIN_HAND);
            assertTrue(player.m_21023_(MobEffects.f_19596_));
        } finally {
            Language.all().put("block.minecraft.grass_block", "Grass Block");
        }
    }

    @Test
    void theExecutionerKillsWhatItHits() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = holding(server, ModItems.EXECUTIONER_SWORD);
        LivingEntity target = mob(server, 0, 2);
        player.gameMode.attack(target);
        // A single hit at distance 2 must leave the blaze no longer alive.
        assertFalse(target.m_6084_());
    }
}
