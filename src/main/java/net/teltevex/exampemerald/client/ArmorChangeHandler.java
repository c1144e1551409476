/*
 * Keeps the static glide values in ClientGlideData in step with the chest item of the client's own
 * player. On each equipment change of that player, the values are set from the chest item when it
 * is a ModElytraItem and zeroed otherwise. Chest-slot changes also update a remembered copy, and
 * if the new chest stack is an elytra, the values are reset and set again.
 */
package net.teltevex.exampemerald.client;

import net.teltevex.exampemerald.item.custom.ModElytraItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Receives equipment changes for every living entity but acts only for the client's own player.
 */
@Mod.EventBusSubscriber(modid = "exampemerald")
public class ArmorChangeHandler {

    /**
     * The client's own player's remembered chest stack.
     */
    private static ItemStack lastChestArmor = ItemStack.f_41583_;

    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player && ClientGlideData.isShownFor(player)) {

            // The chest item is read on any slot's change, not only the chest's, so the values
            // also refresh when, say, a hand item changes.
            ItemStack chestItem = player.m_6844_(EquipmentSlot.CHEST);

            if (chestItem.m_41720_() instanceof ModElytraItem elytra) {
                ClientGlideData.setMax(elytra.getMaxGlide());
                ClientGlideData.setCurrent(elytra.getCurrentGlide());
            } else {
                ClientGlideData.ZERO();
            }

            if (event.getSlot() == EquipmentSlot.CHEST) {
                ItemStack newArmor = event.getTo();
                ItemStack oldArmor = lastChestArmor;

                // Only chest events move the remembered stack, and only when the compared stacks
                // differ, so repeated events for the same stack do nothing more.
                if (!ItemStack.m_41656_(newArmor, oldArmor)) {
                    lastChestArmor = newArmor.m_41777_();
                    onArmorChanged(player, oldArmor, newArmor);
                }
            }
        }
    }

    private static void onArmorChanged(Player player, ItemStack oldArmor, ItemStack newArmor) {
        if (newArmor.m_41720_() instanceof ModElytraItem) {
            ModElytraItem elytra = (ModElytraItem) newArmor.m_41720_();
            updateHUDForElytraChange(player, elytra);
        }
    }

    private static void updateHUDForElytraChange(Player player, ModElytraItem elytra) {
        ClientGlideData.ZERO();
        ClientGlideData.setMax(elytra.getMaxGlide());
        ClientGlideData.setCurrent(elytra.getCurrentGlide());
    }
}
