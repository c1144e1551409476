/*
 * Clears a player's recorded pacts through the data object that PlayerPactProvider returns, but
 * only while f_46443_ is false. A non-empty pact list is reset, a yellow message is sent, and the
 * result comes from PactItem's own m_7203_. An empty list only sends a red message. Every other
 * path returns m_19090_ with the held stack. The tooltip appends one fixed line after the parent's
 * lines.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.List;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ClientPactData;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AmnesiaPactItem extends PactItem {
    public AmnesiaPactItem(Item.Properties pProperties, int maxUses) {
        super(pProperties, maxUses);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if(!pLevel.f_46443_) {
            // An empty list skips the parent call entirely, so PactItem's m_7203_ only runs after
            // an actual reset.
            if(!PlayerPactProvider.get(pPlayer).getPactsUsed().isEmpty()) {
                ClientPactData pactData = PlayerPactProvider.get(pPlayer);
                pactData.reset(pPlayer);
                pPlayer.m_213846_(Component.m_237115_("exampemerald.message.reset_command").m_130940_(ChatFormatting.YELLOW));
                return super.m_7203_(pLevel, pPlayer, pUsedHand);
            } else {
                pPlayer.m_213846_(Component.m_237115_("exampemerald.message.pact_list_empty").m_130940_(ChatFormatting.RED));
                return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
            }
        }
        return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        pTooltipComponents.add(Component.m_237113_("30% chance to retrieve used pact"));
    }
}
