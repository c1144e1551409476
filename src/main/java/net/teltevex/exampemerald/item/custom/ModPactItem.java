/*
 * Turns a pact item into a per-player upgrade. Each accepted use does three things in the player's
 * pact data from PlayerPactProvider: it records the pact, raises the power level by one and adds
 * one use. It then hands off to PactItem's use handling to get the stack result. Because the state
 * lives in that per-player data, one item reads a different level for each player, and the tooltip
 * shows the local player's level. reset clears the level and the use count together.
 */
package net.teltevex.exampemerald.item.custom;

import java.util.List;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ModPactItemEffectProvider;
import net.teltevex.exampemerald.event.ModEventBusClientEvents;
import net.teltevex.exampemerald.item.PactTypes;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * powerLevel and the use count are kept per player in its pact data, not on the Item or the
 * ItemStack.
 */
public class ModPactItem extends PactItem {
    private PactTypes type;
    private Item.Properties properties;

    /**
     * A copy of the limit also given to PactItem. Here it is compared with the new power level to
     * pick the chat message, and with the stored level to pick the tooltip text.
     */
    private int maxUses;

    public ModPactItem(Item.Properties properties, int maxUses, PactTypes type) {
        super(properties, maxUses);

        this.type = type;
        this.properties = properties;
        this.maxUses = maxUses;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        // The upgrade path runs only when f_46443_ is false and the player's pact data accepts
        // this pact. With f_46443_ true and uses left, the held stack is returned without touching
        // any counter.
        if (!level.f_46443_ && PlayerPactProvider.get(player).canUsePact(this)) {
            // canBeUsed compares the player's use count with maxUses in PactItem. When it fails,
            // neither branch runs and control drops to the final return.
            if(canBeUsed(player)){
                PlayerPactProvider.get(player).addPact(this);
                // The level is read before the write, so a stored level of 2 becomes 3.
                int powerLevel = getPowerLevel(player) + 1;
                setPowerLevel(player, powerLevel);
                // Only an exact match counts as full. With maxUses 3, levels 1 and 2 get the green
                // message and level 3 gets the aqua one.
                if (powerLevel != maxUses) {
                    player.m_213846_(
                            Component.m_237113_(this.m_41466_().getString() + " has been upgraded to level "
                                    + powerLevel).m_130940_(ChatFormatting.GREEN));
                } else {
                    player.m_213846_(Component.m_237113_(this.m_41466_().getString() + " has been fully upgraded").m_130940_(ChatFormatting.AQUA));
                }
                // The use count rises with the level, so canBeUsed stops this path once the count
                // reaches maxUses.
                addUsed(player);
                // PactItem shrinks the held stack by one unless m_7500_ is true for the player,
                // then returns m_19090_ with that stack.
                return super.m_7203_(level, player, usedHand);
            }
        } else if (level.f_46443_ && canBeUsed(player)) {
            // Uses remain but f_46443_ is true, so the result is m_19098_'s sibling m_19090_ and
            // no counter changes.
            return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
        }
        // Reached when canUsePact refuses, when uses are exhausted, or when f_46443_ is true with
        // no uses left. It returns m_19098_ with the unchanged stack.
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }

    public void provideEffect(Player player) {
        ModPactItemEffectProvider.providePactEffects(this, player);
    }

    public PactTypes getType() {
        return type;
    }

    public int getPowerLevel(Player player) {
        return PlayerPactProvider.get(player).getPowerLevel(this);
    }

    public Item.Properties getProperties() {
        return properties;
    }

    public int getMaxUses() {
        return maxUses;
    }

    /**
     * Zeroing both counters lets canBeUsed pass again and restarts the level at 1 on the next use.
     */
    public void reset(Player player) {
        setPowerLevel(player, 0);
        setTimesUsed(player, 0);
    }

    public void setPowerLevel(Player player, int powerLevel) {
        PlayerPactProvider.get(player).setPowerLevel(this, powerLevel);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Any level at or above maxUses reads as "Max". The level is the client's own player's.
        Player player = ModEventBusClientEvents.localPlayer();
        // When there is no local player, the tooltip shows level 0.
        int powerLevel = player == null ? 0 : getPowerLevel(player);
        if(powerLevel < this.maxUses) {
        tooltipComponents.add(Component.m_237113_("Current level: " + powerLevel));
        } else {
            tooltipComponents.add(Component.m_237113_("Current level: Max"));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
