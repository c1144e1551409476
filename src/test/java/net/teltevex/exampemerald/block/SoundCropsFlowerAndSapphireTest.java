/*
 * Checks the mod's blocks in a running server: the sound block's sound, the two crops growing by
 * random ticks and by bone meal, the nightbloom going into a pot, and the sapphire ore's
 * experience and block placement. Each test starts its own server and puts stone at GROUND under
 * Steve. Uses target GROUND and results are read at ABOVE.
 */
package net.teltevex.exampemerald.block;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class SoundCropsFlowerAndSapphireTest {
    private static final BlockPos GROUND = new BlockPos(0, 64, 0);
    private static final BlockPos ABOVE = GROUND.m_7494_();

    /**
     * The stone is set before the join, so the block at GROUND is already there when Steve
     * arrives.
     */
    private static ServerPlayer joinOnStone(MinecraftServer server) {
        server.getLevel().setBlock(GROUND, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone")).m_49966_());
        return server.join("Steve");
    }

    @Test
    void usingTheSoundBlockPlaysTheRuleAtIt() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        server.getLevel().setBlock(ABOVE, ModBlocks.SOUND_BLOCK.get().m_49966_());
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(MAIN_HAND, ABOVE));
        assertSame(ModSounds.RULE.get(), server.getLevel().sounds.get(0).sound());
        // The first recorded sound must be RULE, at the sound block's height.
        assertEquals(ABOVE.m_123342_(), server.getLevel().sounds.get(0).pos().f_82480_);
    }

    /** Plants the seeds on farmland at GROUND; the crop stands at ABOVE. */
    private static CropBlock plant(ServerPlayer player, RegistryObject<Item> seeds) {
        // GROUND becomes farmland first. The cast throws if the seeds put anything but a crop at
        // ABOVE.
        player.m_9236_().setBlock(GROUND, Blocks.FARMLAND.m_49966_());
        player.m_21008_(MAIN_HAND, new ItemStack(seeds.get()));
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(MAIN_HAND, GROUND));
        return (CropBlock) player.m_9236_().m_8055_(ABOVE).m_60734_();
    }

    private static void tickUntil(MinecraftServer server, BooleanSupplier grown) {
        // Ticking stops as soon as the condition holds and is capped at 2,000,000 ticks, so a crop
        // that never grows fails the assertion.
        for (int tick = 0; tick < 2_000_000 && !grown.getAsBoolean(); tick++) {
            server.tick();
        }
        assertTrue(grown.getAsBoolean(), "not grown by random ticks");
    }

    @Test
    void seedsStandOnlyOnFarmlandAndTheirCropsGrowByRandomTicks() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        ServerLevel level = server.getLevel();
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.SUKUNA_FINGER_SEEDS.get()));
        // On stone the seeds fail and ABOVE stays empty.
        assertEquals(InteractionResult.FAIL, player.gameMode.useItemOn(MAIN_HAND, GROUND));
        assertTrue(level.m_46859_(ABOVE), "no crop on stone");

        CropBlock sukuna = plant(player, ModItems.SUKUNA_FINGER_SEEDS);
        assertSame(ModBlocks.SUKUNA_FINGER_CROP.get(), sukuna);
        // The sukuna crop must reach 5, and its clone stack must be its seeds.
        tickUntil(server, () -> sukuna.m_52305_(level.m_8055_(ABOVE)) == 5);
        assertSame(ModItems.SUKUNA_FINGER_SEEDS.get(), sukuna.getCloneItemStack().m_41720_());

        level.setBlock(ABOVE, Blocks.AIR.m_49966_());
        CropBlock emeraldEye = plant(player, ModItems.EMERALD_EYE_SEEDS);
        assertSame(ModBlocks.EMERALD_EYE_CROP.get(), emeraldEye);
        // The emerald eye crop is tall: growth ends when its upper part appears, with the lower
        // part at 7 and the upper part the state the crop gives for 8.
        tickUntil(server, () -> !level.m_46859_(ABOVE.m_7494_()));
        assertEquals(7, emeraldEye.m_52305_(level.m_8055_(ABOVE)));
        assertEquals(emeraldEye.m_52289_(8), level.m_8055_(ABOVE.m_7494_()));
    }

    @Test
    void boneMealGrowsTheTallCropsUpperPartOnlyIntoAirAndItGoesWithTheLowerPart() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        ServerLevel level = server.getLevel();
        CropBlock emeraldEye = plant(player, ModItems.EMERALD_EYE_SEEDS);
        Block stone = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone"));
        // Stone right over the crop blocks the upper part, so five bone meals bring the lower part
        // to 7 but the stone stays.
        level.setBlock(ABOVE.m_7494_(), stone.m_49966_());
        player.m_21008_(MAIN_HAND, new ItemStack(Items.BONE_MEAL, 64));
        for (int i = 0; i < 5; i++) {
            player.gameMode.useItemOn(MAIN_HAND, ABOVE);
        }
        assertEquals(7, emeraldEye.m_52305_(level.m_8055_(ABOVE)));
        assertSame(stone, level.m_8055_(ABOVE.m_7494_()).m_60734_());

        // Once that space is air, one more bone meal grows the upper part. Bone meal on the upper
        // part then passes.
        level.setBlock(ABOVE.m_7494_(), Blocks.AIR.m_49966_());
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(MAIN_HAND, ABOVE));
        assertEquals(emeraldEye.m_52289_(8), level.m_8055_(ABOVE.m_7494_()));
        assertEquals(InteractionResult.PASS, player.gameMode.useItemOn(MAIN_HAND, ABOVE.m_7494_()), "the upper part is grown");

        // Breaking the lower part must clear the upper one too.
        player.gameMode.breakBlock(ABOVE);
        assertTrue(level.m_46859_(ABOVE.m_7494_()), "the upper part goes with the lower");
    }

    @Test
    void nightbloomGoesIntoAFlowerPot() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        server.getLevel().setBlock(ABOVE, Blocks.f_50276_.m_49966_());
        // Two nightblooms used on the pot turn it into the potted nightbloom and leave one in
        // hand.
        player.m_21008_(MAIN_HAND, new ItemStack(ModBlocks.NIGHTBLOOM.get(), 2));
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(MAIN_HAND, ABOVE));
        assertSame(ModBlocks.POTTED_NIGHTBLOOM.get(), server.getLevel().m_8055_(ABOVE).m_60734_());
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void sapphireOreGivesThreeToSixExperienceAndTheBlockSetIsPlaceable() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        ServerLevel level = server.getLevel();
        // Twenty breaks of freshly set ore, each of which must give 3 to 6 experience.
        for (int i = 0; i < 20; i++) {
            int before = player.getExperience();
            level.setBlock(ABOVE, ModBlocks.SAPPHIRE_ORE.get().m_49966_());
            player.gameMode.breakBlock(ABOVE);
            int experience = player.getExperience() - before;
            assertTrue(experience >= 3 && experience <= 6, "experience " + experience);
        }
        // Every registered block whose id path contains sapphire or pavement is placed from the
        // item of the same id onto GROUND. It is checked at ABOVE, then broken to clear the spot
        // for the next one.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            if (!block.getId().m_135815_().matches(".*(sapphire|pavement).*")) {
                continue;
            }
            player.m_21008_(MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(block.getId())));
            player.gameMode.useItemOn(MAIN_HAND, GROUND);
            assertSame(block.get(), level.m_8055_(ABOVE).m_60734_(), block.getId().toString());
            player.gameMode.breakBlock(ABOVE);
        }
    }
}
