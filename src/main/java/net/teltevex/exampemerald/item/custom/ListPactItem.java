/*
 * When f_46443_ is false, asks the player's PlayerPactProvider data to list its pacts to that
 * player. Both branches return m_19090_ with the held stack.
 */
package net.teltevex.exampemerald.item.custom;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ClientPactData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ListPactItem extends PactItem {
    public ListPactItem(Item.Properties pProperties, int maxUses) {
        super(pProperties, maxUses);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if(!pLevel.f_46443_) {
            ClientPactData pactData = PlayerPactProvider.get(pPlayer);

            // Nothing is consumed and the parent's m_7203_ is not called.
            pactData.listPacts(pPlayer);
        }
        return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
    }
}
