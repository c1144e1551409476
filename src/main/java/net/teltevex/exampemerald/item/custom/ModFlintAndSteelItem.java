/*
 * Used on a living target that passes m_6084_, calls m_20254_ with 5 on it and costs one
 * durability from the held stack, with the callback running m_21190_ on the same hand. Any other
 * target gives PASS.
 */
package net.teltevex.exampemerald.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModFlintAndSteelItem extends FlintAndSteelItem {

    public ModFlintAndSteelItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if(pInteractionTarget.m_6084_() ) {
            pInteractionTarget.m_20254_(5);

            pPlayer.m_21120_(pUsedHand).m_41622_(1, pPlayer, e -> e.m_21190_(pUsedHand));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }


}
