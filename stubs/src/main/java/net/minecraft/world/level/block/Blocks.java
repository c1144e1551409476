// Stand-in for Minecraft's Blocks (the host is not served here): the blocks the mod names, and the named vanilla
// blocks that jobs read (every "block.minecraft.*" name in the stand-in's lang file becomes a plain block).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties());
    // property templates the mod copies
    public static final Block f_50075_ = new Block(new BlockBehaviour.Properties().m_60978_(5.0F));
    public static final Block f_152551_ = new Block(new BlockBehaviour.Properties().m_60978_(1.5F));
    public static final Block f_50069_ = new Block(new BlockBehaviour.Properties().m_60978_(1.5F));
    public static final Block f_50091_ = new Block(new BlockBehaviour.Properties().m_60978_(2.5F));
    public static final Block f_50092_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50114_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50124_ = new Block(new BlockBehaviour.Properties().m_60978_(0.5F));
    /** farmland: crops are planted on it */
    public static final Block FARMLAND = new Block(new BlockBehaviour.Properties().m_60978_(0.6F));
    /** the empty flower pot: the mod casts it to FlowerPotBlock */
    public static final Block f_50276_ = new FlowerPotBlock(null, () -> AIR, new BlockBehaviour.Properties().m_60955_());

    @SuppressWarnings("unchecked")
    public static void bootstrap() {
        ForgeRegistry<Block> blocks = (ForgeRegistry<Block>) ForgeRegistries.BLOCKS;
        ForgeRegistry<Item> items = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;
        blocks.register(new ResourceLocation("air"), AIR);
        blocks.register(new ResourceLocation("flower_pot"), f_50276_);
        blocks.register(new ResourceLocation("farmland"), FARMLAND);
        items.register(new ResourceLocation("farmland"), new BlockItem(FARMLAND, new Item.Properties()));
        items.register(new ResourceLocation("flower_pot"), new BlockItem(f_50276_, new Item.Properties()));
        for (Map.Entry<String, String> name : Language.all().entrySet()) {
            if (name.getKey().startsWith("block.minecraft.")) {
                ResourceLocation id = new ResourceLocation(name.getKey().substring("block.minecraft.".length()));
                if (!blocks.containsKey(id)) {
                    Block block = new Block(new BlockBehaviour.Properties().m_60978_(1.5F));
                    blocks.register(id, block);
                    items.register(id, new BlockItem(block, new Item.Properties()));
                }
            }
        }
    }
}
