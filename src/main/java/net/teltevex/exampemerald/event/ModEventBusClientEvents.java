/*
 * Client-only handlers on the mod event bus that wire up rendering and screens. They register
 * three model layer definitions, bind three entity types to their renderers, bind two menu types
 * to screen constructors during client setup, and add a glide overlay drawn above all others.
 * localPlayer is a plain helper, not an event handler.
 */
package net.teltevex.exampemerald.event;

import net.teltevex.exampemerald.client.GlideHudOverlay;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.entity.client.FlombieModel;
import net.teltevex.exampemerald.entity.client.FlombieRenderer;
import net.teltevex.exampemerald.entity.client.FrostModel;
import net.teltevex.exampemerald.entity.client.FrostRenderer;
import net.teltevex.exampemerald.entity.client.MinnModel;
import net.teltevex.exampemerald.entity.client.MinnRenderer;
import net.teltevex.exampemerald.entity.client.ModModelLayers;
import net.teltevex.exampemerald.screen.FleshworkingTableScreen;
import net.teltevex.exampemerald.screen.ModMenuClass;
import net.teltevex.exampemerald.screen.TieringTableScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "exampemerald", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {
    /**
     * Each layer location is paired with the matching model's static createBodyLayer, which the
     * event calls to build the layer.
     */
    @SubscribeEvent
    public static void registerLater(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.FLOMBIE_LAYER, FlombieModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.FROST_LAYER, FrostModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.MINN_LAYER, MinnModel::createBodyLayer);

    }

    /**
     * Renderer constructors are passed as factories, and the event creates the renderer instances.
     * Each entity type is resolved with get() while the event runs.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.FLOMBIE.get(), FlombieRenderer::new);
        event.registerEntityRenderer(ModEntities.FROST.get(), FrostRenderer::new);
        event.registerEntityRenderer(ModEntities.MINN.get(), MinnRenderer::new);
    }

    /**
     * Menu-to-screen bindings are made during client setup, so opening either menu on the client
     * builds the paired screen.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenuClass.FLESHWORKING_MENU.get(), FleshworkingTableScreen::new);
        MenuScreens.m_96206_(ModMenuClass.TIERING_MENU.get(), TieringTableScreen::new);
    }

    /**
     * The client's own player, or null before a world is joined. Only the client may call this.
     */
    public static Player localPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
        // GlideHudOverlay.HUD_GLIDE is registered under the id "glide", above every other overlay.
        event.registerAboveAll("glide", GlideHudOverlay.HUD_GLIDE);
    }

}
