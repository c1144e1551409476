// Stand-in for Minecraft's Minecraft client (the host is not served here): one client sharing its integrated server's level, plus the host's client start.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class Minecraft {
    private static Minecraft instance = new Minecraft();

    /** Current screen, or null. */
    public Screen f_91080_;
    /** The level, shared with the integrated server. */
    public Level f_91073_;

    /** The client's own player: the first player who joined, or the one that took its place. */
    public Player f_91074_;

    // Host part, filled by startClient.
    public int guiWidth = 400;
    public int guiHeight = 240;
    public EntityModelSet entityModels;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>();
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

    /** Host part: draws the entity once with its type's renderer, as a frame does; returns the texture it drew with. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceLocation render(Entity entity) {
        EntityRenderer renderer = renderers.get(entity.getType());
        renderer.m_7392_(entity, 0.0F, 1.0F, new PoseStack(), null, 0xF000F0);
        return renderer.m_5478_(entity);
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Host part: starts a fresh client for the level and player. Posts on the mod bus, in order,
     * FMLClientSetupEvent, RegisterLayerDefinitions and RegisterRenderers; bakes every layer (the
     * host's elytra and the mod's) into one EntityModelSet; creates a renderer per type registered in
     * EntityRenderers (by the event or directly); creates the "default" and "slim" PlayerRenderers;
     * posts AddLayers, then RegisterGuiOverlaysEvent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Minecraft startClient(IEventBus modBus, Level level, Player player) {
        Minecraft mc = instance = new Minecraft();
        mc.f_91073_ = level;
        mc.f_91074_ = player;
        modBus.post(new FMLClientSetupEvent());

        Map<ModelLayerLocation, Supplier<LayerDefinition>> suppliers = new LinkedHashMap<>();
        suppliers.put(ModelLayers.f_171141_, ElytraModel::createLayer);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(suppliers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());

        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        suppliers.forEach((layer, supplier) -> layers.put(layer, supplier.get()));
        mc.entityModels = new EntityModelSet(layers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.entityModels);
        EntityRenderers.PROVIDERS.forEach((type, provider) -> mc.renderers.put(type, ((EntityRendererProvider) provider).create(context)));
        mc.playerRenderers.put("default", new PlayerRenderer(context, false));
        mc.playerRenderers.put("slim", new PlayerRenderer(context, true));
        modBus.post(new EntityRenderersEvent.AddLayers(mc.playerRenderers, mc.entityModels));
        modBus.post(new RegisterGuiOverlaysEvent(mc.overlays));
        return mc;
    }
}
