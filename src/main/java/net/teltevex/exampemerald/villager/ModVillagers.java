/*
 * Registers a point of interest made from the sound block and a "soundmaster" profession that
 * takes that point as both its held and its acquirable job site. Both registers are deferred, so
 * the suppliers that fetch the block, the point and the sound run only during registration.
 * register() must attach both registers to the mod event bus.
 */
package net.teltevex.exampemerald.villager;

import com.google.common.collect.ImmutableSet;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.sound.ModSounds;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The sound master works at the sound block. Its point of interest is built from the block, so it
 * registers after the blocks.
 */
public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "exampemerald");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "exampemerald");

    /**
     * The set holds a single state of the sound block. The two 1s are the ticket count and the
     * valid range.
     */
    public static final RegistryObject<PoiType> SOUND_POI = POI_TYPES.register("sound_poi",
            () -> new PoiType(ImmutableSet.of(ModBlocks.SOUND_BLOCK.get().m_49966_()), 1, 1));

    /**
     * Both predicates compare against SOUND_POI.get(), so only the sound block's point counts as a
     * job site. The empty sets give no requested items and no secondary points.
     */
    public static final RegistryObject<VillagerProfession> SOUND_MASTER = VILLAGER_PROFESSIONS.register("soundmaster",
            () -> new VillagerProfession("soundmaster", holder -> holder.get() == SOUND_POI.get(),
                    holder -> holder.get() == SOUND_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
                    ModSounds.METAL_DETECTOR_FOUND_ORE.get()));

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
