package net.teltevex.exampemerald.event;

import net.teltevex.exampemerald.client.ClientGlideData;
import net.teltevex.exampemerald.client.ModElytraEffectProvider;
import net.teltevex.exampemerald.item.custom.ModElytraItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "exampemerald")
public class PlayerLandingHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // This runs on every player tick, but only while a ModElytraItem is in the chest slot.
        if (event.player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem elytraItem) {
            // The effects run on the server once a tick (END phase) and before the landing clears
            // wasFallFlying, so a landing is not taken for a new start. Motion they change is
            // marked to reach the client.
            if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
                ModElytraEffectProvider.provideElytraEffect(event.player);
            }

            // On the ground, the landing resets the glide to its maximum and clears wasFallFlying.
            if (event.player.m_20096_()) {
                elytraItem.handleLanding(event.player.m_6844_(EquipmentSlot.CHEST), event.player);
                if (ClientGlideData.isShownFor(event.player)) {
                    ClientGlideData.setCurrent(ClientGlideData.getPlayerMaxGlide());
                }
                if (!event.player.m_9236_().f_46443_) {
                    ModElytraEffectProvider.wasFallFlying.remove(event.player.m_20148_());
                }
            }
            // The glide shown is the client's own player's. After a landing the item's
            // getCurrentGlide() is the refilled maximum.
            if (ClientGlideData.isShownFor(event.player)) {
                ClientGlideData.setCurrent(elytraItem.getCurrentGlide());
            }
        }
    }
}
