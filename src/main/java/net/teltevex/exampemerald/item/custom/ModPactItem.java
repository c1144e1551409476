package net.teltevex.exampemerald.item.custom;

import java.util.List;

import net.teltevex.exampemerald.client.ClientPactData;
import net.teltevex.exampemerald.client.ModPactItemEffectProvider;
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
 * powerLevel and the use count are fields on the Item, not on the ItemStack, so every stack of
 * this item shares one level and one count.
 */
public class ModPactItem extends PactItem {
    private int powerLevel;
    private PactTypes type;
    private Item.Properties properties;

    private int maxUses;

    public ModPactItem(Item.Properties properties, int maxUses, PactTypes type) {
        super(properties, maxUses);

        this.type = type;
        this.properties = properties;
        this.maxUses = maxUses;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        // The upgrade path runs only when f_46443_ is false and ClientPactData.canUsePact accepts
        // this pact. With f_46443_ true and uses left, the held stack is returned without touching
        // any counter.
        if (!level.f_46443_ && ClientPactData.canUsePact(this)) {
            if(canBeUsed()){
                ClientPactData.addPact(this);
                // The level rises before the message is built, so the first use reports level 1.
                // Reaching maxUses exactly, for example 3 of 3, prints the "fully upgraded" text
                // instead.
                powerLevel++;
                if (powerLevel != maxUses) {
                    player.m_213846_(
                            Component.m_237113_(this.m_41466_().getString() + " has been upgraded to level "
                                    + powerLevel).m_130940_(ChatFormatting.GREEN));
                } else {
                    player.m_213846_(Component.m_237113_(this.m_41466_().getString() + " has been fully upgraded").m_130940_(ChatFormatting.AQUA));
                }
                // Counting the use before the super call makes canBeUsed() false once timesUsed
                // reaches maxUses. super then removes one from the held stack.
                addUsed();
                return super.m_7203_(level, player, usedHand);
            }
        } else if (level.f_46443_ && canBeUsed()) {
            return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
        }
        // This is reached when no uses remain or canUsePact refused.
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }

    public void provideEffect(Player player) {
        ModPactItemEffectProvider.providePactEffects(this, player);
    }

    public PactTypes getType() {
        return type;
    }

    public int getPowerLevel() {
        return this.powerLevel;
    }

    public Item.Properties getProperties() {
        return properties;
    }

    public int getMaxUses() {
        return maxUses;
    }

    /**
     * Zeroes both counters together so powerLevel and timesUsed stay in step.
     */
    public void reset() {
        this.powerLevel = 0;
        setTimesUsed(0);
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Any level at or above maxUses reads as "Max".
        if(this.powerLevel < this.maxUses) {
        tooltipComponents.add(Component.m_237113_("Current level: " + this.powerLevel));
        } else {
            tooltipComponents.add(Component.m_237113_("Current level: Max"));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
