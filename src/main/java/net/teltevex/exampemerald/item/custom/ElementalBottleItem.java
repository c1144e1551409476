/*
 * Turns a living target into a filled bottle item. m_6880_ requires m_6084_ on the target.
 * handleEntityInteraction then picks a bottle supplier from the target's type, and
 * performEntityAction discards the entity, hands over the bottle and consumes one of the held
 * stack. Targets that fail m_6084_ or match no case give PASS and leave everything unchanged.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.function.Supplier;

import net.teltevex.exampemerald.effects.ModEffects;
import net.teltevex.exampemerald.entity.custom.Frost;
import net.teltevex.exampemerald.item.ModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ElementalBottleItem extends Item {


    public ElementalBottleItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if (pInteractionTarget.m_6084_()) {
            return handleEntityInteraction(pStack, pPlayer, pInteractionTarget, pUsedHand);
        }
        return InteractionResult.PASS;
    }

    /**
     * Branch order matters here. MagmaCube is a kind of Slime in the game library, so the Slime
     * branch must exclude it explicitly, or magma cubes would yield slime or water bottles instead
     * of the earth bottle. A slime without WET gives the slime bottle and one with WET gives the
     * water bottle. A creeper yields the plant bottle only while it has WET; a dry creeper falls
     * through to PASS.
     */
    private InteractionResult handleEntityInteraction(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if (pInteractionTarget instanceof Blaze) {
            return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_FIRE::get, pInteractionTarget);
        } else if (pInteractionTarget instanceof Frost) {
            return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_ICE::get, pInteractionTarget);
        } else if (pInteractionTarget instanceof Slime slime && !(pInteractionTarget instanceof MagmaCube)) {
            if (!slime.m_21023_(ModEffects.WET.get())) {
                return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_SLIME::get, pInteractionTarget);
            } else {
                return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_WATER::get, pInteractionTarget);
            }
        } else if (pInteractionTarget instanceof MagmaCube) {
            return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_EARTH::get, pInteractionTarget);
        } else if (pInteractionTarget instanceof Creeper creeper && creeper.m_21023_(ModEffects.WET.get())) {
            return performEntityAction(pStack, pPlayer, pUsedHand, ModItems.ELEMENTAL_BOTTLE_PLANT::get, pInteractionTarget);
        }
        return InteractionResult.PASS;
    }

    /**
     * The target is removed with DISCARDED before the bottle is created. The bottle goes into the
     * inventory through m_36356_ and is dropped with m_36176_ only when that returns false.
     * m_41774_ is skipped while m_7500_ is true. m_21008_ then writes the possibly shrunk stack
     * back into the same hand.
     */
    private InteractionResult performEntityAction(ItemStack pStack, Player pPlayer, InteractionHand pUsedHand, Supplier<Item> bottleSupplier, LivingEntity targetEntity) {
        targetEntity.m_142687_(Entity.RemovalReason.DISCARDED);
        ItemStack bottle = bottleSupplier.get().m_7968_();
        if (!pPlayer.m_36356_(bottle)) {
            pPlayer.m_36176_(bottle, false);
        }
        if (!pPlayer.m_7500_()) {
            pStack.m_41774_(1);
        }
        pPlayer.m_21008_(pUsedHand, pStack);
        return InteractionResult.SUCCESS;
    }
}
