/*
 * Gives a chance of one extra log drop when a player breaks a log that player did not place, and
 * keeps the per-player map of placed logs that tells the two cases apart. onBlockPlaced adds an
 * entry to the placing player's map, and onBlockBreak either rolls the extra drop or removes the
 * entry. isNaturalBlock links the two by comparing the map with the block now in the world.
 * saveNBTData and loadNBTData carry the map through a flat indexed tag, and loadNBTData keeps only
 * entries that still resolve to a block in the log tag.
 */
package net.teltevex.exampemerald.PactEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.teltevex.exampemerald.capability.PlayerBlockMultiplerProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each player's instance keeps a map of positions and blocks for the logs that player placed, and
 * the player's log multiplication. The static event handlers use the acting player's instance, so
 * breaking those logs is not treated as natural.
 */
@Mod.EventBusSubscriber
public class BlockMultiplerHandler {
    /**
     * Nothing in this class changes this flag or the level below; while it is false, no break
     * rolls the extra drop.
     */
    public boolean canMultiplyLogs = false;
    /**
     * Each level adds 0.05 to the base drop chance of 0.1; e.g. level 4 gives 0.1 + 0.2 = 0.3, a
     * 30% chance, and level 18 reaches 1.0, a drop on every natural log.
     */
    public int logsMultiplicationLevel = 0;
    /**
     * Maps a position to the block type placed there, with one entry per position, so a later
     * placement at the same position overwrites the earlier one.
     */
    private Map<BlockPos, Block> blocks = new HashMap<>();
    /**
     * The anonymous CapabilityToken subclass carries the generic type, which CapabilityManager.get
     * uses to find the capability for this class.
     */
    public static final Capability<BlockMultiplerHandler> BLOCK_DATA_CAPABILITY = CapabilityManager.get(new CapabilityToken<BlockMultiplerHandler>() {});

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Uses the breaking player's own instance, so only logs that this player placed count as
        // unnatural.
        BlockMultiplerHandler blockData = PlayerBlockMultiplerProvider.get(event.getPlayer());
        Map<BlockPos, Block> blocks = blockData.blocks;
        Level level = event.getPlayer().m_9236_();
        BlockState blockState = event.getState();
        BlockPos pos = event.getPos();

        // All four checks must pass: the level flag f_46443_ is not set, the state is in the log
        // tag, the position is not recorded in this player's map with its current block, and the
        // player's flag is on.
        if (!level.f_46443_ && isLogBlock(blockState) && blockData.isNaturalBlock(level, pos) && blockData.canMultiplyLogs) {
            Random random = new Random();
            // e.g. level 0 gives 0.1, so nextDouble() falls below it in about one break out of
            // ten.
            double dropChance = 0.1 + (0.05 * blockData.logsMultiplicationLevel);

            if (random.nextDouble() < dropChance) {
                if (!event.getPlayer().m_7500_()) {
                    // Drops one more item of the broken block's type at the position, on top of
                    // the normal drops; this is skipped when the player's m_7500_() is true.
                    Block.m_49840_(level, pos, new ItemStack(blockState.m_60734_(), 1));
                }
            }
        } else if (!blockData.isNaturalBlock(level, pos)){
            System.out.println("unnatural block broken");
            // Entered only for a position this player recorded while the recorded block is still
            // there; remove(key, value) deletes the entry only if it still maps to that block,
            // after which the position reads as natural again.
            if (blocks.containsValue(event.getLevel().m_8055_(event.getPos()).m_60734_()) && blocks.containsKey(event.getPos())) {
                blocks.remove(event.getPos(), event.getLevel().m_8055_(event.getPos()).m_60734_());
            }
        }

    }

    private static boolean isLogBlock(BlockState state) {
        return state.m_204336_(BlockTags.f_13106_);
    }

    /**
     * A block is not natural only where this player placed it: its position is recorded with the
     * same block type.
     */
    public boolean isNaturalBlock(Level level, BlockPos pos) {
        // A position that was never recorded gives null from get, which differs from any block, so
        // it reads as natural; if a different block has replaced the recorded one, it also reads
        // as natural.
        return blocks.get(pos) != level.m_8055_(pos).m_60734_();
    }
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        System.out.println("block placed");
        if (event.getEntity() instanceof Player) {
            System.out.println("by player");
            System.out.println(event.getPlacedBlock().m_60734_().m_7705_());
            // Records the placement only for a block in the log tag whose own item is not a
            // BoneMealItem, and only while the player's main-hand item is not a BoneMealItem.
            if (!event.getPlacedBlock().m_60734_().equals(BlockTags.f_13104_) &&
                    !(event.getPlacedBlock().m_60734_().m_5456_() instanceof BoneMealItem) &&
                    event.getPlacedBlock().m_204336_(BlockTags.f_13106_) &&
                    !(((Player) event.getEntity()).m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof BoneMealItem)) {
                System.out.println("is Log");
                // The entry goes into the placing player's instance, keyed by position, and
                // replaces any earlier entry there.
                PlayerBlockMultiplerProvider.get((Player) event.getEntity()).blocks.put(event.getPos(), event.getPlacedBlock().m_60734_());
            }
        }
    }
    public Map<BlockPos, Block> getBlocks() {
        return this.blocks;
    }

    public void addBlock(BlockPos pos, Block block) {
        this.blocks.put(pos, block);
    }

    public void removeBlock(BlockPos pos) {
        this.blocks.remove(pos);
    }

    public void clearBlocks() {
        blocks.clear();
    }

    public void setBlocks(HashMap<BlockPos, Block> blocks) {
        this.blocks = blocks;
    }
    /**
     * Writes block_count, then for each entry an index i with block_x_i, block_y_i, block_z_i and
     * its registry name under block_i; e.g. two entries give indices 0 and 1, in the map's
     * iteration order.
     */
    public void saveNBTData(CompoundTag tag) {
        if (!blocks.isEmpty()) {
            tag.m_128405_("block_count", blocks.size());
            int i = 0;
            for (Map.Entry<BlockPos, Block> entry : blocks.entrySet()) {
                BlockPos pos = entry.getKey();
                Block block = entry.getValue();
                tag.m_128405_("block_x_" + i, pos.m_123341_());
                tag.m_128405_("block_y_" + i, pos.m_123342_());
                tag.m_128405_("block_z_" + i, pos.m_123343_());
                tag.m_128359_("block_" + i, ForgeRegistries.BLOCKS.getKey(block).toString());
                i++;
            }
        } else {
            tag.m_128405_("block_count", 0); // Speichere 0 als Anzahl, wenn keine Blöcke gespeichert sind
        }
    }

    public void loadNBTData(CompoundTag tag) {
        // Clears the map first, so a load replaces the map instead of merging into it.
        blocks.clear();
        int blockCount = tag.m_128451_("block_count");
        if (blockCount != 0) {
            for (int i = 0; i < blockCount; i++) {
                int x = tag.m_128451_("block_x_" + i);
                int y = tag.m_128451_("block_y_" + i);
                int z = tag.m_128451_("block_z_" + i);
                BlockPos pos = new BlockPos(x, y, z);
                String blockRegistryName = tag.m_128461_("block_" + i);
                ResourceLocation resourceLocation = ResourceLocation.m_135820_(blockRegistryName);

                if (resourceLocation != null) {
                    Block block = ForgeRegistries.BLOCKS.getValue(resourceLocation);
                    System.out.println("Id is not null " + resourceLocation);
                    // Keeps an entry only if the name resolves to a block whose default state is
                    // in the same log tag that isLogBlock uses; other names are printed and
                    // skipped.
                    if (block != null && block.m_49966_().m_204336_(BlockTags.f_13106_)) {
                        blocks.put(pos, block);
                        System.out.println("Block " + blockRegistryName + " added");
                    } else {
                        System.out.println("Item not found or is not a Log: " + blockRegistryName + " it is: " + block);
                    }
                } else {
                    System.out.println("Invalid ResourceLocation for block: " + blockRegistryName);
                }
            }
        }
    }

    public void copyFrom(BlockMultiplerHandler source) {
        blocks = source.getBlocks();
    }
}
