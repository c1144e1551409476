/*
 * Three handlers run on the mod bus during startup. The first builds and stores an attribute set
 * for each of the three mob types. The second gives two of those types a ground spawn rule. The
 * third adds the potted nightbloom to the flower pot's plant map.
 */
package net.teltevex.exampemerald.event;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.entity.custom.Flombie;
import net.teltevex.exampemerald.entity.custom.Frost;
import net.teltevex.exampemerald.entity.custom.Minn;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Mod-bus events for both sides: the mobs' attributes and spawn rules, and the flower pot learning the nightbloom.
 */
@Mod.EventBusSubscriber(modid = "exampemerald", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // m_22265_ builds each mob's attribute builder into a finished set. A living entity type
        // with no set here cannot be spawned.
        event.put(ModEntities.FLOMBIE.get(), Flombie.createAttributes().m_22265_());
        event.put(ModEntities.FROST.get(), Frost.createAttributes().m_22265_());
        event.put(ModEntities.MINN.get(), Minn.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Spawns need solid ground under the heightmap that ignores leaves. Flombie::canSpawn must
        // also pass. REPLACE overrides any earlier rule for the type. Minn gets no placement rule
        // here.
        event.register(ModEntities.FLOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Flombie::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.FROST.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Frost::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the change to the main thread, because common setup runs in parallel
        // with other mods. addPlant maps the nightbloom's id to the potted block, so using a
        // nightbloom on an empty pot swaps it in.
        event.enqueueWork(() -> ((FlowerPotBlock) Blocks.f_50276_).addPlant(ModBlocks.NIGHTBLOOM.getId(), ModBlocks.POTTED_NIGHTBLOOM));
    }
}
