/*
 * Builds the loot tables for the mod's blocks during data generation. The overridden m_245660_
 * adds one table per block. Most blocks go through m_245724_ with only the block. The slab, door
 * and ore get a builder through m_246481_. The two crops get an AGE condition that is passed to
 * m_245238_ along with their produce and seed items. createCopperLikeOreDrops supplies the ore
 * builder, and getKnownBlocks gives the base provider the registered blocks to check against.
 */
package net.teltevex.exampemerald.datagen.loot;

import java.util.Set;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.custom.HighCropBlock;
import net.teltevex.exampemerald.block.custom.ModCropBlock;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }


    @Override
    protected void m_245660_() {
        this.m_245724_(ModBlocks.RAW_SAPPHIRE_BLOCK.get());
        this.m_245724_(ModBlocks.SAPPHIRE_BLOCK.get());
        this.m_245724_(ModBlocks.PAVEMENT.get());
        this.m_245724_(ModBlocks.RED_PAVEMENT.get());
        this.m_245724_(ModBlocks.DARK_PAVEMENT.get());
        this.m_245724_(ModBlocks.SOUND_BLOCK.get());
        this.m_245724_(ModBlocks.FLESHWORKING_TABLE.get());
        this.m_245724_(ModBlocks.TIERING_TABLE.get());

        this.m_245724_(ModBlocks.SAPPHIRE_FENCE.get());
        this.m_245724_(ModBlocks.SAPPHIRE_FENCE_GATE.get());
        this.m_245724_(ModBlocks.SAPPHIRE_WALL.get());
        this.m_245724_(ModBlocks.SAPPHIRE_BUTTON.get());
        this.m_245724_(ModBlocks.SAPPHIRE_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.SAPPHIRE_STAIRS.get());
        this.m_245724_(ModBlocks.SAPPHIRE_TRAPDOOR.get());
        // The lambda ignores its block argument and fetches the slab again from ModBlocks; both
        // refer to the same registered block.
        this.m_246481_(ModBlocks.SAPPHIRE_SLAB.get(), block -> m_247233_(ModBlocks.SAPPHIRE_SLAB.get()));
        this.m_246481_(ModBlocks.SAPPHIRE_DOOR.get(), block -> m_247398_(ModBlocks.SAPPHIRE_DOOR.get()));
        this.m_246481_(ModBlocks.SAPPHIRE_ORE.get(),
                block -> createCopperLikeOreDrops(ModBlocks.SAPPHIRE_ORE.get(), ModItems.RAW_SAPPHIRE.get()));

        // Crop drops its produce only when fully grown (age 5)
        LootItemCondition.Builder sukunaFingerGrown = LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.SUKUNA_FINGER_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(ModCropBlock.AGE, 5));
        // m_245238_ takes the crop block, its produce, then its seed item, and the grown condition
        // built just above.
        this.m_247577_(ModBlocks.SUKUNA_FINGER_CROP.get(),
                this.m_245238_(ModBlocks.SUKUNA_FINGER_CROP.get(), ModItems.SUKUNA_FINGER.get(),
                        ModItems.SUKUNA_FINGER_SEEDS.get(), sukunaFingerGrown));

        // Tall crop counts as grown at age 7 or 8
        LootItemCondition.Builder emeraldEyeGrown = LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.EMERALD_EYE_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(HighCropBlock.AGE, 7))
                .m_285888_(LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.EMERALD_EYE_CROP.get())
                        .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(HighCropBlock.AGE, 8)));
        // The age-8 condition is chained onto the age-7 one with m_285888_, so both states match
        // and all other ages fall outside it.
        this.m_247577_(ModBlocks.EMERALD_EYE_CROP.get(),
                this.m_245238_(ModBlocks.EMERALD_EYE_CROP.get(), ModItems.EMERALD_EYE.get(),
                        ModItems.EMERALD_EYE_SEEDS.get(), emeraldEyeGrown));

        this.m_245724_(ModBlocks.NIGHTBLOOM.get());
        // The potted block's table is built from the NIGHTBLOOM plant, not from the pot block.
        this.m_247577_(ModBlocks.POTTED_NIGHTBLOOM.get(), m_245602_(ModBlocks.NIGHTBLOOM.get()));
    }

    /**
     * Drops item with a count drawn uniformly from 2.0 to 5.0, which ApplyBonusCount then adjusts
     * for Enchantments.f_44987_. The entry is then wrapped by m_246108_ and m_247502_, with pBlock
     * as the other argument to each.
     */
    protected LootTable.Builder createCopperLikeOreDrops(Block pBlock, Item item) {
        return m_247502_(pBlock,
                this.m_246108_(pBlock,
                        LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F)))
                                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Lists every block registered through ModBlocks.BLOCKS. The base provider throws when a
        // listed block that has a loot table gets no table above, so each new block needs an entry
        // in m_245660_. The returned Iterable wraps a single stream, so it supports one pass.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
