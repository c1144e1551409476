/*
 * Checks the mod's loot three ways. First it runs data generation into a temporary folder and
 * compares each written file with the copy on the test classpath. Second it breaks blocks on a
 * started server and counts the item entities left behind. Third it passes a fixed stack through
 * the Forge loot modifiers with a random source held at one value. A further case subclasses the
 * block loot provider so one block gets no table, and expects the run to fail before anything is
 * written. The helper broken discards the drops it counts, so each call sees only its own.
 */
package net.teltevex.exampemerald.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.custom.ModCropBlock;
import net.teltevex.exampemerald.datagen.loot.ModBlockLootTables;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.Main;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootTest {
    /**
     * JUnit gives each test method a fresh folder here. Generation writes into it, and the
     * failing-provider test checks that nothing under data appears.
     */
    @TempDir
    Path out;

    @Test
    void dataGenerationWritesTheShippedTableOfEveryBlockAndMob() throws Exception {
        // The output folder is the only argument, and every later check reads what this call
        // wrote, so it has to run first.
        Main.main(new String[] {out.toString()});
        Path tables = out.resolve("data/exampemerald/loot_tables");
        // Each registered block needs a blocks/<path>.json file. The full id is the assertion
        // message, so a missing table is named.
        for (RegistryObject<?> block : ModBlocks.BLOCKS.getEntries()) {
            assertTrue(Files.exists(tables.resolve("blocks/" + block.getId().m_135815_() + ".json")), block.getId().toString());
        }
        for (RegistryObject<?> type : ModEntities.ENTITY_TYPES.getEntries()) {
            assertTrue(Files.exists(tables.resolve("entities/" + type.getId().m_135815_() + ".json")), type.getId().toString());
        }
        // Walks every regular file written, not only loot tables, and opens the resource at the
        // same relative path; backslashes become slashes so the lookup also works on Windows.
        try (Stream<Path> files = Files.walk(out).filter(Files::isRegularFile)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // A generated file with no shipped copy leaves shipped null, and readAllBytes on
                // it throws, so a new output fails the test as well.
                try (InputStream shipped = getClass().getClassLoader().getResourceAsStream(out.relativize(file).toString().replace('\\', '/'))) {
                    assertEquals(Files.readString(file), new String(shipped.readAllBytes(), StandardCharsets.UTF_8), file + " is stale");
                }
            }
        }

        // the crop: its produce at age 5, else its seeds
        JsonObject crop = pool(tables, "blocks/sukuna_finger_crop", 0).getAsJsonArray("entries").get(0).getAsJsonObject();
        // Entry 0 of pool 0 holds children in order: child 0 is the produce gated on age 5, and
        // child 1 is the seeds.
        JsonObject grown = crop.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("exampemerald:sukuna_finger", grown.get("name").getAsString());
        assertEquals(JsonParser.parseString("[{'condition':'minecraft:block_state_property',"
                + "'block':'exampemerald:sukuna_finger_crop','properties':{'age':'5'}}]"), grown.get("conditions"));
        // The seeds child is compared whole, so it may carry no condition or function of its own.
        assertEquals(JsonParser.parseString("{'type':'minecraft:item','name':'exampemerald:sukuna_finger_seeds'}"),
                crop.getAsJsonArray("children").get(1));
        // the ore: itself to silk touch, else 2 to 5 raw sapphire, then the fortune bonus and explosion decay
        JsonObject ore = pool(tables, "blocks/sapphire_ore", 0).getAsJsonArray("entries").get(0).getAsJsonObject();
        // Only the name of the silk touch child is checked here; its condition is not.
        assertEquals("exampemerald:sapphire_ore", ore.getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString());
        // Equality on the JSON array also checks order: the uniform 2 to 5 count comes first, then
        // the fortune bonus, then explosion decay.
        assertEquals(JsonParser.parseString("{'type':'minecraft:item','name':'exampemerald:raw_sapphire','functions':["
                + "{'function':'minecraft:set_count','count':{'type':'minecraft:uniform','min':2.0,'max':5.0}},"
                + "{'function':'minecraft:apply_bonus','enchantment':'minecraft:fortune','formula':'minecraft:ore_drops'},"
                + "{'function':'minecraft:explosion_decay'}]}"), ore.getAsJsonArray("children").get(1));
        // the slab: two when double, then explosion decay
        assertEquals(JsonParser.parseString("[{'function':'minecraft:set_count','count':2.0,'conditions':[{'condition':"
                + "'minecraft:block_state_property','block':'exampemerald:sapphire_slab','properties':{'type':'double'}}]},"
                + "{'function':'minecraft:explosion_decay'}]"),
                pool(tables, "blocks/sapphire_slab", 0).getAsJsonArray("entries").get(0).getAsJsonObject().get("functions"));
        // a mob: one roll of 1 to 3 frozen flesh
        assertEquals(JsonParser.parseString("{'rolls':1.0,'entries':[{'type':'minecraft:item','name':'exampemerald:frozen_flesh',"
                + "'functions':[{'function':'minecraft:set_count','count':{'type':'minecraft:uniform','min':1.0,'max':3.0}}]}]}"),
                pool(tables, "entities/flombie", 0));
    }

    @Test
    void breakingABlockDropsWhatItsShippedTableRollsThroughTheModifiers() {
        // The joined player supplies both the level and the game mode that broken uses.
        ServerPlayer player = MinecraftServer.start().join("Steve");
        ModCropBlock crop = (ModCropBlock) ModBlocks.SUKUNA_FINGER_CROP.get();
        Item seeds = ModItems.SUKUNA_FINGER_SEEDS.get();
        BlockState ore = ModBlocks.SAPPHIRE_ORE.get().m_49966_();
        Set<Integer> seedCounts = new HashSet<>();
        Set<Integer> oreCounts = new HashSet<>();
        // 200 rounds give the random counts room to reach every value; the sets filled in the loop
        // are checked after it.
        for (int i = 0; i < 200; i++) {
            Map<Item, Integer> grown = broken(player, crop.m_52289_(5), ItemStack.f_41583_);
            // remove returns the count and also takes the finger out of the map, which has to be
            // empty once the seeds are removed too.
            assertEquals(1, grown.remove(ModItems.SUKUNA_FINGER.get()));
            // If no seeds dropped, remove returns null and null enters the set, so the later set
            // check fails.
            seedCounts.add(grown.remove(seeds));
            assertEquals(Map.of(), grown);
            // The state the crop gives for 4 has to drop exactly one seed, the fallback child of
            // the table.
            assertEquals(Map.of(seeds, 1), broken(player, crop.m_52289_(4), ItemStack.f_41583_));
            Map<Item, Integer> raw = broken(player, ore, ItemStack.f_41583_);
            assertEquals(Set.of(ModItems.RAW_SAPPHIRE.get()), raw.keySet());
            oreCounts.add(raw.get(ModItems.RAW_SAPPHIRE.get()));
        }
        // a grown crop's bonus pool adds 0 to 3 seeds
        assertEquals(Set.of(1, 2, 3, 4), seedCounts);
        // With no fortune on the empty stack, the raw sapphire counts have to match the set_count
        // range 2 to 5 exactly.
        assertEquals(Set.of(2, 3, 4, 5), oreCounts);

        // A compound holding silk_touch with 1 is stored under Enchantments on the stack's tag,
        // which is how the tool reads as enchanted.
        ItemStack silkTouch = new ItemStack(Items.f_42616_);
        CompoundTag enchantments = new CompoundTag();
        enchantments.m_128405_("minecraft:silk_touch", 1);
        silkTouch.m_41784_().m_128365_("Enchantments", enchantments);
        // With that tool the ore drops one of its own block item and no raw sapphire.
        assertEquals(Map.of(ore.m_60734_().m_5456_(), 1), broken(player, ore, silkTouch));
        assertEquals(Map.of(ModBlocks.SAPPHIRE_DOOR.get().m_5456_(), 1), broken(player, ModBlocks.SAPPHIRE_DOOR.get().m_49966_(), ItemStack.f_41583_));
        // The potted plant drops two different items, one each of the vanilla block and the
        // nightbloom.
        assertEquals(Map.of(Blocks.f_50276_.m_5456_(), 1, ModBlocks.NIGHTBLOOM.get().m_5456_(), 1),
                broken(player, ModBlocks.POTTED_NIGHTBLOOM.get().m_49966_(), ItemStack.f_41583_));
        // grass has no table here: only what the add_item modifier adds
        Block grass = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("grass"));
        // A one-entry map also means the grass break yields nothing beyond the one seed the
        // modifier adds.
        assertEquals(Map.of(ModItems.EMERALD_EYE_SEEDS.get(), 1), broken(player, grass.m_49966_(), ItemStack.f_41583_));
    }

    /** What breaking the state with the tool in hand drops, by item; the dropped items are taken away after. */
    private static Map<Item, Integer> broken(ServerPlayer player, BlockState state, ItemStack tool) {
        // Every call uses the same position, so each call replaces whatever the previous break
        // left there.
        BlockPos pos = new BlockPos(0, 64, 0);
        player.m_9236_().setBlock(pos, state);
        player.m_21008_(InteractionHand.MAIN_HAND, tool);
        player.gameMode.breakBlock(pos);
        Map<Item, Integer> drops = new HashMap<>();
        // Scans every entity in the level, not only those near pos. merge adds up stacks of one
        // item that are split across several entities, and discarding each one keeps it out of the
        // next call's count.
        for (Entity entity : player.m_9236_().getAllEntities()) {
            if (entity instanceof ItemEntity item) {
                drops.merge(item.getItem().m_41720_(), item.getItem().m_41613_(), Integer::sum);
                item.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
        return drops;
    }

    @Test
    void aBlockLeftWithoutATableFailsTheRunAndWritesNothing() {
        MinecraftServer.start();
        DataGenerator generator = new DataGenerator(out);
        // Set.of() means no table is required by name. The one sub-provider is the mod's block
        // tables with the add call for nightbloom skipped.
        generator.addProvider(true, new LootTableProvider(generator.getPackOutput(), Set.of(), List.of(new LootTableProvider.SubProviderEntry(
                () -> new ModBlockLootTables() {
                    // the mod's tables, one block forgotten
                    @Override
                    protected void m_247577_(Block block, LootTable.Builder table) {
                        // Every other block goes through to the parent, so nightbloom is the only
                        // block without a table.
                        if (block != ModBlocks.NIGHTBLOOM.get()) {
                            super.m_247577_(block, table);
                        }
                    }
                }, LootContextParamSets.f_81421_))));
        // The run has to throw IllegalStateException with exactly this message.
        assertEquals("Missing loot table for block exampemerald:nightbloom", assertThrows(IllegalStateException.class, generator::run).getMessage());
        // No data folder shows the failure came before any file was written.
        assertFalse(Files.exists(out.resolve("data")));
    }

    @Test
    void eachLootModifierChangesOnlyTheLootOfItsTable() {
        MinecraftServer.start();
        // At roll 0 the grass modifier keeps the bone meal and appends the seeds after it, so the
        // list order matters.
        assertEquals(List.of(Items.BONE_MEAL, ModItems.EMERALD_EYE_SEEDS.get()), modify("minecraft:blocks/grass", 0.0F));
        assertEquals(List.of(Items.BONE_MEAL), modify("minecraft:blocks/dirt", 0.0F));
        // the suspicious sand one swaps the single find on a roll under 0.5
        assertEquals(List.of(ModItems.SUKUNA_FINGER.get()), modify("minecraft:archaeology/desert_pyramid", 0.49F));
        // 0.5 is not under 0.5, so the find stays as it was.
        assertEquals(List.of(Items.BONE_MEAL), modify("minecraft:archaeology/desert_pyramid", 0.5F));
        // The desert well table is another archaeology table, but no modifier touches it.
        assertEquals(List.of(Items.BONE_MEAL), modify("minecraft:archaeology/desert_well", 0.0F));
    }

    /**
     * Throws if the file is missing or if the table has fewer than index + 1 pools.
     */
    private static JsonObject pool(Path tables, String table, int index) throws Exception {
        return JsonParser.parseString(Files.readString(tables.resolve(table + ".json"))).getAsJsonObject()
                .getAsJsonArray("pools").get(index).getAsJsonObject();
    }

    /** The loot one bone meal rolled by the table, after the modifiers, with a random source that gives the roll. */
    private static List<Item> modify(String table, float roll) {
        // Both floating draws return roll and the bounded draw returns 0, so a modifier sees the
        // same roll whichever draw it reads.
        RandomSource random = new RandomSource() {
            @Override
            public double m_188500_() {
                return roll;
            }

            @Override
            public float m_188501_() {
                return roll;
            }

            @Override
            public int m_188503_(int bound) {
                return 0;
            }
        };
        // Each call starts from a new list holding one bone meal, and the items come back in the
        // order the modifiers leave them.
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(Items.BONE_MEAL));
        return ForgeHooks.modifyLoot(loot, new LootContext(new ResourceLocation(table), random)).stream().map(ItemStack::m_41720_).toList();
    }
}
