/*
 * A staff item: on use it passes its configured damage amount to ModStaffItemEffectProvider, puts
 * this item on the player's m_36335_ cooldown for cooldownTicks, and returns m_19090_ with the
 * held stack.
 */
package net.teltevex.exampemerald.item.custom;

import net.teltevex.exampemerald.client.ModStaffItemEffectProvider;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ModStaffItem extends Item {
    int cooldownTicks;
    int damageAmount;

    public ModStaffItem(Item.Properties properties, int cooldownTicks, int damageAmount) {
        super(properties);
        this.cooldownTicks = cooldownTicks;
        this.damageAmount = damageAmount;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        // There is no f_46443_ check here, so the effect provider is called for whichever level
        // invokes this method. It runs before the cooldown is set.
        ModStaffItemEffectProvider.provideStaffEffectOnUse(player, this, this.damageAmount);
        // The cooldown is keyed by this Item instance, not by the stack.
        player.m_36335_().m_41524_(this, cooldownTicks);
        return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
    }
}
