package net.teltevex.exampemerald.item.custom;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * canBeUsed holds while the player's timesUsed < maxUses, so a maxUses of 0 never allows a use. The
 * count lives in each player's pact data, not on the Item or the stack.
 */
public class PactItem extends Item {
    private final int maxUses;

    public PactItem(Item.Properties properties, int maxUses) {
        super(properties);
        this.maxUses = maxUses;
    }

    public boolean canBeUsed(Player player){
        return maxUses > getTimesUsed(player);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        // One item is taken from the held stack unless m_7500_ holds for the player.
        if (!player.m_7500_())
            player.m_21120_(hand).m_41774_(1);

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    public void addUsed(Player player){
        setTimesUsed(player, getTimesUsed(player) + 1);
    }

    public int getTimesUsed(Player player){
        return PlayerPactProvider.get(player).getTimesUsed(this);
    }

    public void setTimesUsed(Player player, int timesUsed){
        PlayerPactProvider.get(player).setTimesUsed(this, timesUsed);
    }
}
