package net.teltevex.exampemerald.event;

import net.teltevex.exampemerald.entity.client.FlombieModel;
import net.teltevex.exampemerald.entity.client.FrostModel;
import net.teltevex.exampemerald.entity.client.MinnModel;
import net.teltevex.exampemerald.entity.client.ModModelLayers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The value Dist.CLIENT keeps these model classes from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "exampemerald", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {
    @SubscribeEvent
    public static void registerLater(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer in ModModelLayers that is used for rendering needs its pairing here. Without
        // it, that layer has no definition.
        event.registerLayerDefinition(ModModelLayers.FLOMBIE_LAYER, FlombieModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.FROST_LAYER, FrostModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.MINN_LAYER, MinnModel::createBodyLayer);

    }

}
