/*
 * Renders wings whose texture depends on the wearer's chest item, and attaches that layer to every
 * player skin renderer when the mod's renderers are registered. onAddLayers runs on the client mod
 * bus during EntityRenderersEvent.AddLayers and adds one ModElytraLayer per skin. The inherited
 * ElytraLayer drawing then uses shouldRender to decide whether to draw and getElytraTexture to
 * pick the image. Together the two overrides decide which stacks show wings and how they look.
 */
package net.teltevex.exampemerald.client.renderer.layer;

import net.teltevex.exampemerald.item.custom.ModElytraItem;
import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * Registered on the mod event bus and only on the client distribution, because it subscribes to a
 * renderer event and uses client rendering classes.
 */
@Mod.EventBusSubscriber(modid = "exampemerald", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends ElytraLayer<T, M> {
    private final ElytraModel<T> elytraModel;

    public ModElytraLayer(RenderLayerParent<T, M> entityRendererIn, EntityModelSet entityModelSet) {
        super(entityRendererIn, entityModelSet);
        this.elytraModel = new ElytraModel<>(entityModelSet.m_171103_(ModelLayers.f_171141_));
    }

    @Override
    public @NotNull ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
        // Only stacks whose item is a ModElytraItem get the name lookup; every other stack keeps
        // whatever texture the parent layer chooses.
        if (stack.m_41720_() instanceof ModElytraItem elytra) {
            // The wing texture is chosen by the name of the chest item
            ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
                // The name's text is matched exactly and case-sensitively against the list below.
                // For example, "Ikar Wings" selects ikar_wings_elytra.png, while "ikar wings" or
                // any other text falls through to the one-argument ResourceLocation, which
                // resolves in the default minecraft namespace.
                String chestName = chest.m_41786_().getString();
                System.out.println(chestName);
                ResourceLocation texture;
                if(chestName.equals("Pure Wings")){
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/pure_wings_elytra.png");
                }else if(chestName.equals("Ikar Wings")){
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/ikar_wings_elytra.png");
                }else if(chestName.equals("Dedal Wings")){
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/dedal_wings_elytra.png");
                }else if(chestName.equals("Pegasus Wings")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/pegasus_wings_elytra.png");
                }else if(chestName.equals("Unpure Wings")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/unpure_wings_elytra.png");
                }else if(chestName.equals("Ruin Wings")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/ruin_wings_elytra.png");
                }else if(chestName.equals("Wings of Purity")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/wings_of_purity_elytra.png");
                }else if(chestName.equals("Wings of Gel")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/wings_of_gel_elytra.png");
                }else if(chestName.equals("Luminous Wings of Purity")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/luminous_wings_of_purity_elytra.png");
                }else if(chestName.equals("Nike Wings")) {
                    texture = new ResourceLocation("exampemerald", "textures/entity/elytra/nike_wings_elytra.png");
                }else{
                    texture = new ResourceLocation("textures/entity/elytra.png");
                }
                return texture;
        } else {
            return super.getElytraTexture(stack, entity);
        }
    }

    @Override
    public boolean shouldRender(ItemStack stack, @NotNull LivingEntity entity) {
        // Wings are drawn for ModElytraItem stacks and for stacks matching Items.f_42741_; any
        // other stack gives false, and the layer draws nothing for it.
        return stack.m_41720_() instanceof ModElytraItem || stack.m_150930_(Items.f_42741_);
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        EntityModelSet entityModelSet = event.getEntityModels();
        // Each player skin has its own renderer, so the layer is added once per skin name; the
        // assert on a missing renderer is only checked when assertions are enabled.
        for (String skinName : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skinName);
            assert renderer != null;
            renderer.m_115326_(new ModElytraLayer<>(renderer, entityModelSet));
        }
    }
}
