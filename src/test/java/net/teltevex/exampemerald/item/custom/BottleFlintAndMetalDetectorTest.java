/*
 * Checks three custom items by driving a started server through player interactions, then reading
 * back the world, the inventory, chat messages and recorded sounds. Every scenario is built from
 * two helpers: spawn creates a mob, optionally wet, and adds it to the level, and joinHolding
 * joins a player with a stack in the main hand. Each test starts its own server, so no entities,
 * blocks or messages carry over from one test to the next.
 */
package net.teltevex.exampemerald.item.custom;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import net.teltevex.exampemerald.effects.ModEffects;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BottleFlintAndMetalDetectorTest {
    /**
     * The WET effect is given before the mob is added to the level, so it is already present at
     * the first interaction; the tests use it to tell a wet slime, magma cube or creeper apart
     * from a dry one.
     */
    private static LivingEntity spawn(ServerLevel level, EntityType<? extends LivingEntity> type, boolean wet) {
        LivingEntity mob = type.create(level);
        if (wet) {
            mob.m_7292_(new MobEffectInstance(ModEffects.WET.get(), 200));
        }
        level.m_7967_(mob);
        return mob;
    }

    private static ServerPlayer joinHolding(MinecraftServer server, Item item, int count) {
        ServerPlayer player = server.join("Steve");
        player.m_21008_(MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    @Test
    void aBottleCatchesEachElementalMobButPassesOthersAndCreativeKeepsIt() {
        MinecraftServer server = MinecraftServer.start();
        ServerLevel level = server.getLevel();
        ServerPlayer player = joinHolding(server, ModItems.ELEMENTAL_BOTTLE.get(), 16);
        // Mobs and bottles are matched by index, so entry i of each list belongs together: blaze
        // to fire, the custom frost mob to ice, dry slime to slime, wet slime to water, wet magma
        // cube to earth and wet creeper to plant.
        List<LivingEntity> mobs = List.of(spawn(level, EntityType.BLAZE, false), spawn(level, ModEntities.FROST.get(), false),
                spawn(level, EntityType.SLIME, false), spawn(level, EntityType.SLIME, true),
                spawn(level, EntityType.MAGMA_CUBE, true), spawn(level, EntityType.CREEPER, true));
        List<Item> bottles = List.of(ModItems.ELEMENTAL_BOTTLE_FIRE.get(), ModItems.ELEMENTAL_BOTTLE_ICE.get(),
                ModItems.ELEMENTAL_BOTTLE_SLIME.get(), ModItems.ELEMENTAL_BOTTLE_WATER.get(),
                ModItems.ELEMENTAL_BOTTLE_EARTH.get(), ModItems.ELEMENTAL_BOTTLE_PLANT.get());
        for (int i = 0; i < mobs.size(); i++) {
            // Each catch must succeed, remove the mob from the level and leave exactly one bottle
            // of the matching kind, because every kind is caught only once.
            assertEquals(InteractionResult.SUCCESS, player.gameMode.interact(mobs.get(i), MAIN_HAND));
            assertFalse(level.getAllEntities().contains(mobs.get(i)));
            assertEquals(1, player.getInventory().countItem(bottles.get(i)));
        }
        // A dry creeper, a turtle and a blaze with zero health must all pass and stay in the
        // world, so the type alone does not decide a catch.
        LivingEntity deadBlaze = spawn(level, EntityType.BLAZE, false);
        deadBlaze.setHealth(0.0F);
        for (LivingEntity mob : List.of(spawn(level, EntityType.TURTLE, false), spawn(level, EntityType.CREEPER, false), deadBlaze)) {
            assertEquals(InteractionResult.PASS, player.gameMode.interact(mob, MAIN_HAND));
            assertFalse(mob.isRemoved());
        }
        player.setCreative(true);
        assertEquals(InteractionResult.SUCCESS, player.gameMode.interact(spawn(level, EntityType.BLAZE, false), MAIN_HAND));
        // Six survival catches took the stack from 16 to 10; in creative it stays at 10 while the
        // fire bottles go from 1 to 2.
        assertEquals(10, player.m_21120_(MAIN_HAND).m_41613_());
        assertEquals(2, player.getInventory().countItem(bottles.get(0)));

        player.setCreative(false);
        // Slots 1 to 35 each get 64 raw sapphire, so the next bottle finds no free room.
        for (int i = 1; i < 36; i++) {
            player.getInventory().m_6836_(i, new ItemStack(ModItems.RAW_SAPPHIRE.get(), 64));
        }
        player.gameMode.interact(spawn(level, EntityType.BLAZE, false), MAIN_HAND);
        // The new fire bottle must appear as the only item entity in the level, with a stack
        // string of "1 exampemerald:elemental_bottle_fire".
        assertEquals(List.of("1 exampemerald:elemental_bottle_fire"), level.getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).toList(), "a full inventory drops it");
    }

    @Test
    void flintAndSteelSetsALivingMobOnFireForFiveSecondsButPassesADeadOne() {
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = joinHolding(server, ModItems.FLINT_AND_STEEL.get(), 1);
        LivingEntity zombie = spawn(server.getLevel(), EntityType.ZOMBIFIED_PIGLIN, false);
        assertEquals(InteractionResult.SUCCESS, player.gameMode.interact(zombie, MAIN_HAND));
        // 100 fire ticks are five seconds at 20 ticks a second.
        assertEquals(100, zombie.getRemainingFireTicks());
        zombie.setHealth(0.0F);
        assertEquals(InteractionResult.PASS, player.gameMode.interact(zombie, MAIN_HAND));
        // Only the one lit mob cost a point; the interaction with the dead mob left the value
        // unchanged.
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41773_());
    }

    @Test
    void theMetalDetectorReportsEveryValuableDownToTheBottomOrNone() {
        MinecraftServer server = MinecraftServer.start();
        ServerLevel level = server.getLevel();
        ServerPlayer player = joinHolding(server, ModItems.METAL_DETECTOR.get(), 1);
        // The column at x 0 holds stone at 64, which is the clicked block, iron ore at 65 above
        // it, sapphire ore at 10 and diamond ore at -64. The iron ore must not be reported,
        // because only blocks below the click count.
        for (String[] block : new String[][] {{"minecraft:stone", "64"}, {"minecraft:iron_ore", "65"},
                {"exampemerald:sapphire_ore", "10"}, {"minecraft:diamond_ore", "-64"}}) {
            level.setBlock(new BlockPos(0, Integer.parseInt(block[1]), 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block[0])).m_49966_());
        }
        // Copies the block from (0, 64, 0) to (5, 64, 0), so the second scan runs down a column
        // with no valuables.
        level.setBlock(new BlockPos(5, 64, 0), level.m_8055_(new BlockPos(0, 64, 0)));

        player.gameMode.useItemOn(MAIN_HAND, new BlockPos(0, 64, 0));
        player.gameMode.useItemOn(MAIN_HAND, new BlockPos(5, 64, 0));
        // The first scan reports from the top down; the empty column gives a single "none"
        // message.
        assertEquals(List.of("Found Sapphire Ore at (0, 10, 0)", "Found Diamond Ore at (0, -64, 0)", "No valuables found :("),
                player.getMessages().stream().map(Component::getString).toList());
        // The first scan found two ores and the second found none, so the two sounds mean one
        // sound for each ore found.
        assertEquals(2, level.sounds.stream().filter(s -> s.sound() == ModSounds.METAL_DETECTOR_FOUND_ORE.get()).count());
        // Both scans cost a point each, including the one that found nothing.
        assertEquals(2, player.m_21120_(MAIN_HAND).m_41773_());

        List<Component> tooltip = new ArrayList<>();
        ModItems.METAL_DETECTOR.get().m_7373_(player.m_21120_(MAIN_HAND), level, tooltip, () -> false);
        assertEquals("Right-click a block to scan below it for valuables", tooltip.get(0).getString());
    }
}
