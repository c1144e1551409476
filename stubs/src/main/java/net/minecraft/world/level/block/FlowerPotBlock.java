// Stand-in for Minecraft's FlowerPotBlock (the host is not served here): an empty pot takes the plants it was told of.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A full pot always hands back its plant whatever is held, and a non-block item gives PASS on an
 * empty pot, where Minecraft's pot answers CONSUME in both cases.
 */
public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> plant;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.plant = plant;
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        fullPots.put(flower, fullPot);
    }

    private FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        if (plant.get() == Blocks.AIR) {
            if (!(held.m_41720_() instanceof BlockItem item)) {
                return InteractionResult.PASS;
            }
            Supplier<? extends Block> full = fullPots.get(ForgeRegistries.BLOCKS.getKey(item.getBlock()));
            if (full == null) {
                return InteractionResult.CONSUME;
            }
            level.setBlock(pos, full.get().m_49966_());
            if (!player.m_7500_()) {
                held.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }
        player.m_36356_(new ItemStack(plant.get()));
        level.setBlock(pos, getEmptyPot().m_49966_());
        return InteractionResult.SUCCESS;
    }
}
