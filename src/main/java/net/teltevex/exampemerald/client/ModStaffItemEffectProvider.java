/*
 * Runs the use effect of a ModStaffItem, choosing the behaviour from the m_135815_ string of the
 * item's key in ForgeRegistries.ITEMS. Only the minnus key has its own effect. After that, any
 * staff that has a key damages the main-hand stack by damageAmount.
 */
package net.teltevex.exampemerald.client;

import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.entity.custom.Minn;
import net.teltevex.exampemerald.item.custom.ModStaffItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModStaffItemEffectProvider {

    /**
     * This field is static and overwritten on every call, so it holds only the latest staff and is
     * read only within that call.
     */
    private static Item staffItem;


    public static void provideStaffEffectOnUse(Player player, ModStaffItem staff, int damageAmount) {
        staffItem = staff;

        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(staffItem);

        // With no registry key nothing happens, including the damage below.
        if(itemKey != null) {
            switch (itemKey.m_135815_()) {
                case "minnus" -> {
                    // Spawns 40 Minn at the player's position and rotation, each tamed and given
                    // the player's UUID through m_21816_.
                    for(int i = 0; i < 40; i++) {
                        Minn minnEntity = new Minn(ModEntities.MINN.get(), player.m_9236_());
                        minnEntity.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
                        minnEntity.m_7105_(true);
                        minnEntity.m_21816_(player.m_20148_());
                        player.m_9236_().m_7967_(minnEntity);
                    }
                }
            }
            // The MAIN_HAND stack is damaged, which is not necessarily the staff passed in. The
            // callback passes the player's m_7655_ to m_21190_.
            player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                e.m_21190_(player.m_7655_());
            });
        }
    }
}
