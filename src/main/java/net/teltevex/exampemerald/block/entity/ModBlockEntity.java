/*
 * Collects two block entity types under the "exampemerald" namespace in a deferred register. Each
 * type is built from its entity's constructor and tied to one block from ModBlocks. Until register
 * has added the deferred register to an event bus, the RegistryObjects here cannot resolve, and
 * both table blocks and their entities call get on them.
 */
package net.teltevex.exampemerald.block.entity;

import net.teltevex.exampemerald.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntity {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "exampemerald");

    /**
     * The supplier runs at registration time, so ModBlocks.FLESHWORKING_TABLE must already be
     * registered by then.
     */
    public static final RegistryObject<BlockEntityType<FleshworkingTableBlockEntity>> FLESHWORKING =
            BLOCK_ENTITIES.register("fleshworking",
                    () -> BlockEntityType.Builder.m_155273_(FleshworkingTableBlockEntity::new,
                            ModBlocks.FLESHWORKING_TABLE.get()).m_58966_(null));

    /**
     * Same pattern for the tiering table: its constructor, valid only for ModBlocks.TIERING_TABLE.
     */
    public static final RegistryObject<BlockEntityType<TieringTableBlockEntity>> TIERING =
            BLOCK_ENTITIES.register("tiering",
                    () -> BlockEntityType.Builder.m_155273_(TieringTableBlockEntity::new,
                            ModBlocks.TIERING_TABLE.get()).m_58966_(null));

    /**
     * Must be called with the mod's event bus; without it, FLESHWORKING.get and TIERING.get fail.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
