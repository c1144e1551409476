// Stand-in for Minecraft's ServerPlayerGameMode (the host is not served here): what the game does when a player
// uses an item, uses it on a block or an entity, attacks, or breaks a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** Uses the held item; the stack it returns replaces the one in the hand when it differs. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_() || player.m_36335_().isOnCooldown(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
        ItemStack after = result.getObject();
        if (after != stack) {
            player.m_21008_(hand, after);
        }
        if (player.m_21120_(hand).m_41619_()) {
            player.m_21008_(hand, ItemStack.f_41583_);
        }
        return result.getResult();
    }

    /** Uses the hand on a block: the block's own use first (unless crouching), then the item's. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5), pos, false);
        if (!player.m_6144_()) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
            if (result.consumesAction()) {
                return result;
            }
        }
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_() || player.m_36335_().isOnCooldown(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    /** Uses the held item on an entity. */
    public InteractionResult interact(Entity target, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (target instanceof LivingEntity living && !stack.m_41619_()) {
            return stack.m_41720_().m_6880_(stack, player, living, hand);
        }
        return InteractionResult.PASS;
    }

    /** Attacks with the main hand: damage scaled by the swing's charge, then the weapon's hit effects. */
    public boolean attack(Entity target) {
        ItemStack stack = player.m_21205_();
        float strength = player.m_36403_(0.5F);
        float damage = (1.0F + (stack.m_41720_() instanceof TieredItem tiered ? tiered.getAttackDamage() : 0.0F)) * Math.max(0.2F, strength);
        boolean hurt = target.m_6469_(player.m_269291_().m_269333_(player), damage);
        if (hurt && target instanceof LivingEntity living && !stack.m_41619_()) {
            stack.m_41720_().m_7579_(stack, living, player);
            if (stack.m_41619_()) {
                player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
        }
        player.resetAttackStrengthTicker();
        return hurt;
    }

    /** Breaks a block: BreakEvent first, then the block goes; a survival player gets its item and experience. */
    public boolean breakBlock(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.isAir()) {
            return false;
        }
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, state, player);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        level.setBlock(pos, Blocks.AIR.m_49966_());
        if (!player.m_7500_()) {
            Block.dropResources(state, level, pos, player.m_21205_());
            player.giveExperiencePoints(event.getExpToDrop());
        }
        return true;
    }
}
