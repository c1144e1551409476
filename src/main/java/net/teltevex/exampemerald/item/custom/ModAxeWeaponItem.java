/*
 * An axe weapon. Its right-click, in the air or on a block, passes damageAmount to
 * ModAxeWeaponItemEffectProvider and then puts the item on a cooldown of cooldownTicks. Hitting an
 * entity passes the attacker and target to the same provider when the attacker is a Player. Charge
 * state is kept per player in two UUID-keyed maps on the item object, written and read through
 * Charge, unCharge, isCharged and the charge_power accessors. Durability comes from the damage
 * field rather than the tier, and every block mines at a flat speed of 1.0.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import net.teltevex.exampemerald.client.ModAxeWeaponItemEffectProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ModAxeWeaponItem extends AxeItem {
    private final int damageAmount;
    private final int cooldownTicks;
    private LivingEntity target;
    private final int damage;
    // Charge state per player, so one player's charge is not another's
    private final HashMap<UUID, Boolean> charged = new HashMap<>();
    /**
     * A missing entry reads as 0 through getCharge_power.
     */
    private final HashMap<UUID, Integer> charge_power = new HashMap<>();
    public ModAxeWeaponItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties, int damageAmount, int cooldownTicks, int damage) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.damageAmount = damageAmount;
        this.cooldownTicks = cooldownTicks;
        this.damage = damage;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ModAxeWeaponItemEffectProvider.provideAxeEffectOnUse(pPlayer, this, damageAmount);

        pPlayer.m_36335_().m_41524_(this, cooldownTicks);
        return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if(attacker instanceof Player) {
            ModAxeWeaponItemEffectProvider.provideAxeEffectOnAttack((Player) attacker, stack, target);
        }

        // Every hit costs one durability, whether or not the attacker is a Player. The callback
        // calls m_21166_ for the main-hand slot.
        stack.m_41622_(1, attacker, user -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    /**
     * Replaces the tier's durability with the constructor's damage value for every stack.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return damage;
    }

    public void Charge(Player player) {
        this.charged.put(player.m_20148_(), true);
    }

    /**
     * Clears the player from both maps, so isCharged returns false and getCharge_power returns 0
     * until they are set again.
     */
    public void unCharge(Player player) {
        this.charged.remove(player.m_20148_());
        charge_power.remove(player.m_20148_());
    }

    public boolean isCharged(Player player) {
        return charged.getOrDefault(player.m_20148_(), false);
    }

    public int getCharge_power(Player player) {
        return charge_power.getOrDefault(player.m_20148_(), 0);
    }

    public void setCharge_power(Player player, int charge_power) {
        this.charge_power.put(player.m_20148_(), charge_power);
    }

    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return false;
    }

    @Override
    public float m_8102_(ItemStack pStack, BlockState pState) {
        return 1.0f;
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Returns false for a player with m_7500_ true and true for any other player.
        return !pPlayer.m_7500_();
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Same provider call and cooldown as m_7203_, applied when used on a block. The cooldown
        // line throws if the context has no player.
        ModAxeWeaponItemEffectProvider.provideAxeEffectOnUse(pContext.m_43723_(), this, damageAmount);
        Objects.requireNonNull(pContext.m_43723_()).m_36335_().m_41524_(this, cooldownTicks);
        return InteractionResult.SUCCESS;
    }
}
