/*
 * A sword that, like the staff, runs an effect and sets a cooldown on use. On a hit, it runs
 * ModSwordItemEffectProvider's attack effect on the target. When f_46443_ is false and m_20096_ is
 * true for the player, it also runs that effect on every other living entity inside the target's
 * box grown 1 horizontally and 0.25 vertically. getMaxDamage returns its own damage field instead
 * of a Tier value. The charge fields sit on the Item instance, so every stack of this item shares
 * them.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.List;

import net.teltevex.exampemerald.client.ModSwordItemEffectProvider;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

public class ModSwordItem extends SwordItem {
    /**
     * Passed to the use effect; separate from damage, which serves as the max damage.
     */
    private final int damageAmount;
    private final int cooldownTicks;
    private LivingEntity target;
    private final int damage;

    public ModSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties, int damageAmount, int cooldownTicks, int damage) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        this.damageAmount = damageAmount;
        this.cooldownTicks = cooldownTicks;
        this.damage = damage;
    }

    /**
     * Changed only through Charge, unCharge and setCharge_power; nothing in this class reads them.
     */
    private boolean charged = false;
    private int charge_power = 0;

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        ModSwordItemEffectProvider.provideSwordEffectOnUse(player, this, this.damageAmount);
        player.m_36335_().m_41524_(this, cooldownTicks);
        return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // The target gets the effect first, even on the early-return path below.
            ModSwordItemEffectProvider.provideSwordEffectOnAttack(player, stack, target);

            // When f_46443_ is true or the player fails m_20096_, only the target is affected.
            if (player.m_9236_().f_46443_ || !player.m_20096_()) {
                return super.m_7579_(stack, target, attacker);
            }

            // Find entities in a 1 block air radius around the target entity, not the player
            float sweepRange = 1.0f; // 1 block radius
            // The box is grown by sweepRange on both horizontal axes and by 0.25 vertically. For
            // example, a box 0.6 wide becomes 2.6 wide.
            AABB sweepHitbox = target.m_20191_().m_82377_(sweepRange, 0.25, sweepRange); // Expand the target's bounding box
            // The list can contain the target itself, which the loop below filters out.
            List<Entity> entities = player.m_9236_().m_45933_(player, sweepHitbox);

            // Apply damage to entities using our custom logic
            for (Entity entity : entities) {
                // The target is skipped because it already got the effect above; entities that are
                // not living are ignored.
                if (entity instanceof LivingEntity livingEntity && entity != target) {
                    ModSwordItemEffectProvider.provideSwordEffectOnAttack(player, stack, livingEntity);
                }
            }
        }
        // The inherited hit handling still runs after the custom effects.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Uses the constructor's damage argument, whatever the stack or Tier.
        return this.damage;
    }

    @Override
    public @NotNull AABB getSweepHitBox(@NotNull ItemStack stack, @NotNull Player player, @NotNull Entity target) {

        return super.getSweepHitBox(stack, player, target);
    }

    public void Charge() {
        this.charged = true;
    }

    /**
     * Clears the charge power as well as the flag, so the next Charge starts from 0.
     */
    public void unCharge() {
        this.charged = false;
        this.charge_power = 0;
    }

    public boolean isCharged() {
        return this.charged;
    }

    public int getCharge_power() {
        return this.charge_power;
    }

    public void setCharge_power(int charge_power) {
        this.charge_power = charge_power;
    }
}
