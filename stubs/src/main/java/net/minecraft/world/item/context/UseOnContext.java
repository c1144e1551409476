// Stand-in for Minecraft's UseOnContext (the host is not served here): who used which hand on which block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public Level m_43725_() {
        return player.m_9236_();
    }

    public BlockPos m_8083_() {
        return hit.getBlockPos();
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        // Read on each call here; Minecraft's context keeps the stack that was held when it was
        // made.
        return player.m_21120_(hand);
    }

    public InteractionHand getHand() {
        return hand;
    }
}
