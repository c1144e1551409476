/*
 * Hurts the player on each use, with the hit taken from hurtAmount or from a reduced value.
 * m_7203_ first requires both canUsePact from PlayerPactProvider and canBeUsed, then reads the
 * player's isReduceDamaging flag. When f_46443_ is false, damage is applied and ModPactItem's
 * m_7203_ runs. The tooltip reads the same flag from the local client player to pick its text.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.List;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.event.ModEventBusClientEvents;
import net.teltevex.exampemerald.item.PactTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HurtingModPactItem extends ModPactItem {
    /**
     * Damage dealt per use when the reduced-damage flag is off.
     */
    private final int hurtAmount;
    /**
     * Used only for the marker hurt amount when reduction is on; ordinary amounts are halved
     * instead.
     */
    private final int reducedHurtAmount;

    public HurtingModPactItem(Item.Properties pProperties, int maxUses, PactTypes type, int hurtAmount, int pReducedHurtAmount) {
        super(pProperties, maxUses, type);
        this.hurtAmount = hurtAmount;
        this.reducedHurtAmount = pReducedHurtAmount;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Failing either gate returns m_19098_ with the held stack and skips both the damage and
        // the parent call.
        if(!PlayerPactProvider.get(pPlayer).canUsePact(this) || !canBeUsed(pPlayer)) return InteractionResultHolder.m_19098_(pPlayer.m_21120_(pUsedHand));
        boolean reduceDamaging = PlayerPactProvider.get(pPlayer).isReduceDamaging();
        if(!pLevel.f_46443_) {
            // A player with m_7500_ true takes no damage yet still reaches the parent's m_7203_.
            // With reduction on, ordinary amounts are halved in floating point, so a hurtAmount of
            // 5 deals 2.5, while the marker case deals reducedHurtAmount.
            if (!pPlayer.m_7500_()) {
                // a hurt amount of 2137 marks a pact that kills instead of dealing fixed damage
                if(hurtAmount == 2137) {
                    if(!reduceDamaging) pPlayer.m_6074_();
                    else {
                        pPlayer.m_6469_(pPlayer.m_269291_().m_269425_(), reducedHurtAmount);
                    }
                }
                else if(!reduceDamaging) pPlayer.m_6469_(pPlayer.m_269291_().m_269425_(), hurtAmount);
                else pPlayer.m_6469_(pPlayer.m_269291_().m_269425_(), (float) hurtAmount / 2);
            }

            return super.m_7203_(pLevel, pPlayer, pUsedHand);
        } else {
            return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // When localPlayer returns null, reduceDamaging stays false and the unreduced text is
        // shown.
        Player player = ModEventBusClientEvents.localPlayer();
        boolean reduceDamaging = player != null && PlayerPactProvider.get(player).isReduceDamaging();
        // The tooltip halves with integer division, so a hurtAmount of 5 is shown as 2.
        if(hurtAmount == 2137) {
            if(!reduceDamaging) pTooltipComponents.add(Component.m_237113_("Kills on each use"));
            else pTooltipComponents.add(Component.m_237113_("Deals " + reducedHurtAmount + " damage on each use"));
        }
        else if(!reduceDamaging) pTooltipComponents.add(Component.m_237113_("Deals " + hurtAmount + " damage on each use"));
        else pTooltipComponents.add(Component.m_237113_("Deals " + (hurtAmount / 2) + " damage on each use"));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
