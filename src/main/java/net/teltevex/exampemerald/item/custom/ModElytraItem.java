/*
 * Limits each flight to a glide budget measured in ticks and stores a cooldown flag in the stack's
 * tag. elytraFlightTick counts flight ticks, wears durability, and ends the flight once ticks
 * times ClientGlideData's glide multiplier reach maxFlightTime, setting the cooldown if m_142066_
 * is true. canElytraFly refuses while that flag is set, and handleLanding clears it. For the
 * entity that ClientGlideData.isShownFor accepts, several methods push the maximum and current
 * glide seconds into ClientGlideData for display.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.teltevex.exampemerald.client.ClientGlideData;
import net.teltevex.exampemerald.client.ModElytraEffectProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModElytraItem extends ElytraItem {
    /**
     * Boolean tag key marking a stack whose glide ran out; an absent or false value means usable.
     */
    private static final String NBT_COOLDOWN_KEY = "Q";
    private int defaultMaxFlightTime;
    private double maxFlightTime;
    /**
     * Remaining glide seconds for the displayed entity, held on the item object rather than the
     * stack.
     */
    private double currentFlightTime;
    private String additionalTooltip = "";
    private int fTick;
    // Seconds of flight per player since its last durability point
    private final HashMap<UUID, Integer> durabilityDamager = new HashMap<>();
    private Rarity rarity;

    public ModElytraItem(Item.Properties properties, int maxFlightTime) {
        super(properties);
        this.maxFlightTime = maxFlightTime;
        this.currentFlightTime = maxFlightTime / 20 / ClientGlideData.getGlideUsageMultipler();
        // Ticks divided by 20 give seconds, and the multiplier then shortens them: 300 ticks at
        // multiplier 2 gives 7.5 seconds.
        ClientGlideData.setMax(this.maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler());
        this.rarity = Rarity.COMMON;
    }

    public ModElytraItem(Item.Properties properties, int maxFlightTime, String additionalTooltip) {
        super(properties);
        this.maxFlightTime = maxFlightTime;
        this.currentFlightTime = maxFlightTime / 20 / ClientGlideData.getGlideUsageMultipler();
        this.additionalTooltip = additionalTooltip;
        ClientGlideData.setMax(this.maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler());
        this.rarity = Rarity.COMMON;
    }

    //true if able to fly, false otherwise
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // The glide values shown, and currentFlightTime, are the client's own player's.
        if (ClientGlideData.isShownFor(entity)) {
            ClientGlideData.setMax(maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler());
            // While the entity is on the ground and not on cooldown, the shown glide is refilled
            // to the full maximum.
            if(!isOnCooldown(stack) && entity.m_20096_()) {
                ClientGlideData.setCurrent(maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler());
            }
        }
        // Flight also requires m_41773_ to stay below m_41776_ - 1, so with m_41776_ at 432 the
        // value may be at most 430.
        return !isOnCooldown(stack) && stack.m_41773_() < stack.m_41776_() - 1;
    }


    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (ClientGlideData.isShownFor(pEntity)) {
            ClientGlideData.setMax(maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler());
        }


        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        fTick = flightTicks;
        Level level = entity.m_9236_();
        // On the server side, one count is added every 20 flight ticks (at ticks 19, 39 and so
        // on). Every third count costs one durability point and resets the counter, so a point is
        // lost per 60 ticks of flight.
        if (!level.f_46443_ && (flightTicks + 1) % 20 ==0) {
            durabilityDamager.merge(entity.m_20148_(), 1, Integer::sum);
            if(durabilityDamager.get(entity.m_20148_()) == 3) {
                stack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
                durabilityDamager.put(entity.m_20148_(), 0);
            }
        }
        if (ClientGlideData.isShownFor(entity)) {
            // Remaining seconds are the scaled budget minus the ticks flown: maxFlightTime 400 at
            // multiplier 2 after 100 ticks gives (200 - 100) / 20 = 5.0.
            currentFlightTime = ( (maxFlightTime / ClientGlideData.getGlideUsageMultipler() ) - flightTicks) / 20.0;
            ClientGlideData.setCurrent(currentFlightTime);
        }
        // The limit scales ticks by the multiplier, matching the display: 400 ticks at multiplier
        // 2 ends the flight at tick 200. Returning false stops the flight.
        if (flightTicks * ClientGlideData.getGlideUsageMultipler() >= maxFlightTime) {

            if (entity.m_142066_()) {
                setCooldown(stack, true);
            }
            if (!level.f_46443_) {
                // On the server side, the entity's UUID is removed from
                // ModElytraEffectProvider.wasFallFlying when the budget runs out.
                ModElytraEffectProvider.wasFallFlying.remove(entity.m_20148_());
            }
            return false;
        }
        return true;
    }

    public void setCooldown(ItemStack stack, boolean cooldown) {
        fTick = 0;
        // m_41784_ creates the tag when it is missing, whereas isOnCooldown treats a missing tag
        // as not on cooldown.
        CompoundTag tag = stack.m_41784_();
        tag.m_128379_(NBT_COOLDOWN_KEY, cooldown);
    }

    public boolean isOnCooldown(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(NBT_COOLDOWN_KEY);
    }

    /**
     * Removing the key leaves the stack as if the flag had never been set. fTick is reset as well,
     * and so is the shown glide for the displayed entity.
     */
    public void handleLanding(ItemStack stack, LivingEntity entity) {
        CompoundTag tag = stack.m_41783_();
        if (ClientGlideData.isShownFor(entity)) {
            currentFlightTime = getMaxGlide();
        }
        fTick = 0;
        if (tag != null) {
            tag.m_128473_(NBT_COOLDOWN_KEY);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Uses the same seconds formula as getMaxGlide, printed with one decimal place.
        pTooltipComponents.add(Component.m_237113_("Flight time: " +   String.format("%.1f", maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler()) + "s"));
        if(additionalTooltip != "") pTooltipComponents.add(Component.m_237113_(additionalTooltip));



        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public double getMaxGlide() {
        return maxFlightTime / 20.0 / ClientGlideData.getGlideUsageMultipler();
    }

    public double getCurrentGlide() {
        return currentFlightTime;
    }

    /**
     * Returns this so the call can be chained after construction. m_41460_ then returns the stored
     * rarity for every stack.
     */
    public Item rarity(Rarity rarity) {
        this.rarity = rarity;
        return this;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return rarity;
    }
}
