package net.teltevex.exampemerald.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * canBeUsed holds while timesUsed < maxUses, so a maxUses of 0 never allows a use. The count lives
 * on the Item, not on the stack.
 */
public class PactItem extends Item {
    private int timesUsed;
    private final int maxUses;

    public PactItem(Item.Properties properties, int maxUses) {
        super(properties);
        this.maxUses = maxUses;
    }

    public boolean canBeUsed(){
        return maxUses > timesUsed;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        // One item is taken from the held stack unless m_7500_ holds for the player.
        if (!player.m_7500_())
            player.m_21120_(hand).m_41774_(1);

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    public void addUsed(){
        timesUsed++;
    }

    public int getTimesUsed(){
        return timesUsed;
    }

    public void setTimesUsed(int timesUsed){
        this.timesUsed = timesUsed;
    }
}
