package net.teltevex.exampemerald.block;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
    private static final BlockPos ABOVE = GROUND.above();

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
        assertEquals(ABOVE.m_123342_(), server.getLevel().sounds.get(0).pos().f_82480_);
    }

    @Test
    void eachSeedPlantsItsCropThatBoneMealGrowsToItsLastAge() {
        assertCropGrows(ModItems.SUKUNA_FINGER_SEEDS, ModBlocks.SUKUNA_FINGER_CROP.get(), 5);
        assertCropGrows(ModItems.EMERALD_EYE_SEEDS, ModBlocks.EMERALD_EYE_CROP.get(), 8);
    }

    private static void assertCropGrows(RegistryObject<Item> seeds, CropBlock crop, int lastAge) {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        player.m_21008_(MAIN_HAND, new ItemStack(seeds.get()));
        player.gameMode.useItemOn(MAIN_HAND, GROUND);
        assertSame(crop, server.getLevel().m_8055_(ABOVE).m_60734_());
        player.m_21008_(MAIN_HAND, new ItemStack(Items.BONE_MEAL, 64));
        for (int age = 1; age <= lastAge; age++) {
            assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(MAIN_HAND, ABOVE));
            assertEquals(age, crop.getAge(server.getLevel().m_8055_(ABOVE)));
        }
        assertEquals(InteractionResult.PASS, player.gameMode.useItemOn(MAIN_HAND, ABOVE));
        assertSame(seeds.get(), crop.getCloneItemStack().m_41720_());
    }

    @Test
    void nightbloomGoesIntoAFlowerPot() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinOnStone(server);
        server.getLevel().setBlock(ABOVE, Blocks.f_50276_.m_49966_());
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
        for (int i = 0; i < 20; i++) {
            int before = player.getExperience();
            level.setBlock(ABOVE, ModBlocks.SAPPHIRE_ORE.get().m_49966_());
            player.gameMode.breakBlock(ABOVE);
            int experience = player.getExperience() - before;
            assertTrue(experience >= 3 && experience <= 6, "experience " + experience);
        }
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
