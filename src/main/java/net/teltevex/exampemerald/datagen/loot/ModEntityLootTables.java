/*
 * Builds loot tables for the mod's three entity types during data generation. m_246942_ gives each
 * type a table from createCustomMobDrops. getKnownEntityTypes gives the base provider the
 * registered types to match those tables against.
 */
package net.teltevex.exampemerald.datagen.loot;

import java.util.stream.Stream;

import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityLootTables extends EntityLootSubProvider {
    public ModEntityLootTables() {
        super(FeatureFlags.f_244377_);
    }
    @Override
    public void m_246942_() {
        addVanillaTables();
        m_245309_(ModEntities.FLOMBIE.get(), createCustomMobDrops(ModItems.FROZEN_FLESH.get(), 1, 3, 1));
        // With min 0, a FROST kill can drop no rods at all; MINN reuses the same settings.
        m_245309_(ModEntities.FROST.get(), createCustomMobDrops(ModItems.FROST_ROD.get(), 0, 2, 1));
        m_245309_(ModEntities.MINN.get(), createCustomMobDrops(ModItems.FROST_ROD.get(), 0, 2, 1));
    }

    private void addVanillaTables() {

    }

    /**
     * Makes one pool that rolls a constant number of times, holding a single entry of item whose
     * count is uniform between min and max. For example, FLOMBIE gets one roll of 1 to 3
     * FROZEN_FLESH.
     */
    private LootTable.Builder createCustomMobDrops(Item item, int min, int max, int rolls) {
        return LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(rolls))
                        .m_79076_(LootItem.m_79579_(item)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)))));
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return ModEntities.ENTITY_TYPES.getEntries().stream().map(RegistryObject::get);
    }
}
