/*
 * Declares the mod's blocks in a DeferredRegister under the exampemerald namespace, each as a
 * supplier that Forge runs when the block registry fires, so each RegistryObject.get() works only
 * after that. Most fields go through registerBlock, which also registers a BlockItem with the same
 * name in ModItems.ITEMS. The two crops and the potted flower are registered on BLOCKS directly
 * and get no item here. register must be called with an event bus, or none of these entries are
 * added.
 */
package net.teltevex.exampemerald.block;

import java.util.function.Supplier;

import net.teltevex.exampemerald.block.custom.FleshworkingTableBlock;
import net.teltevex.exampemerald.block.custom.HighCropBlock;
import net.teltevex.exampemerald.block.custom.ModCropBlock;
import net.teltevex.exampemerald.block.custom.SoundBlock;
import net.teltevex.exampemerald.block.custom.TieringTableBlock;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.sound.ModSounds;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The string names passed below become the registry paths under this namespace.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "exampemerald");

    /**
     * m_60926_ copies the properties of the given vanilla block, here f_50075_, which most
     * sapphire pieces below also copy.
     */
    public static final RegistryObject<Block> SAPPHIRE_BLOCK = registerBlock("sapphire_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    //PAVEMENT
    public static final RegistryObject<Block> PAVEMENT = registerBlock("pavement",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152551_)));
    /**
     * Copies the same f_152551_ properties as PAVEMENT; only the name differs.
     */
    public static final RegistryObject<Block> RED_PAVEMENT = registerBlock("red_pavement",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152551_)));
    public static final RegistryObject<Block> DARK_PAVEMENT = registerBlock("dark_pavement",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152551_)));

    public static final RegistryObject<Block> RAW_SAPPHIRE_BLOCK = registerBlock("raw_sapphire_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * Both tables copy f_50091_'s properties and chain m_60955_ onto them.
     */
    public static final RegistryObject<Block> FLESHWORKING_TABLE = registerBlock("fleshworking_table",
            () -> new FleshworkingTableBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_).m_60955_()));
    public static final RegistryObject<Block> TIERING_TABLE = registerBlock("tiering_table",
            () -> new TieringTableBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_).m_60955_()));
    /**
     * DropExperienceBlock gets its experience amount from UniformInt.m_146622_(3, 6), a uniform
     * pick from 3 to 6 inclusive.
     */
    public static final RegistryObject<Block> SAPPHIRE_ORE = registerBlock("sapphire_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2.0F).m_60999_(),
                    UniformInt.m_146622_(3, 6)));
    /**
     * Uses the same base properties as SAPPHIRE_BLOCK, with the sound type replaced by
     * ModSounds.SOUND_BLOCK_SOUNDS.
     */
    public static final RegistryObject<Block> SOUND_BLOCK = registerBlock("sound_block",
            () -> new SoundBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60918_(ModSounds.SOUND_BLOCK_SOUNDS)));
    /**
     * The state supplier reads SAPPHIRE_BLOCK's default state only when it is called, not while
     * this field is initialized.
     */
    public static final RegistryObject<Block> SAPPHIRE_STAIRS = registerBlock("sapphire_stairs",
            () -> new StairBlock(() -> ModBlocks.SAPPHIRE_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> SAPPHIRE_SLAB = registerBlock("sapphire_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * The 20 and true are the ticks the button stays pressed and whether arrows can press it; 20
     * ticks is one second at the normal tick rate.
     */
    public static final RegistryObject<Block> SAPPHIRE_BUTTON = registerBlock("sapphire_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271088_, 20, true));
    /**
     * Sensitivity.EVERYTHING lets any entity press the plate, not only players.
     */
    public static final RegistryObject<Block> SAPPHIRE_PRESSURE_PLATE = registerBlock("sapphire_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), BlockSetType.f_271088_));
    public static final RegistryObject<Block> SAPPHIRE_FENCE = registerBlock("sapphire_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * The same sound event is passed for both opening and closing.
     */
    public static final RegistryObject<Block> SAPPHIRE_FENCE_GATE = registerBlock("sapphire_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), SoundEvents.f_11668_, SoundEvents.f_11668_));
    public static final RegistryObject<Block> SAPPHIRE_WALL = registerBlock("sapphire_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> SAPPHIRE_DOOR = registerBlock("sapphire_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), BlockSetType.f_271088_));
    public static final RegistryObject<Block> SAPPHIRE_TRAPDOOR = registerBlock("sapphire_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), BlockSetType.f_271088_));

    //Crops

    public static final RegistryObject<CropBlock> SUKUNA_FINGER_CROP = BLOCKS.register("sukuna_finger_crop",
            () -> new ModCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60955_().m_60910_()));

    /**
     * Like the finger crop above, this is registered on BLOCKS directly, so no BlockItem comes
     * from this class.
     */
    public static final RegistryObject<CropBlock> EMERALD_EYE_CROP = BLOCKS.register("emerald_eye_crop",
            () -> new HighCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60955_().m_60910_()));


    /**
     * The 5 is passed as the duration of the MobEffects.f_19611_ effect that the flower carries.
     */
    public static final RegistryObject<Block> NIGHTBLOOM = registerBlock("nightbloom",
            () -> new FlowerBlock(() -> MobEffects.f_19611_, 5, BlockBehaviour.Properties.m_60926_(Blocks.f_50114_).m_60955_().m_60910_()));

    /**
     * The first supplier must return a FlowerPotBlock, since Blocks.f_50276_ is cast to one;
     * NIGHTBLOOM is passed as the RegistryObject itself, so it is resolved after registration.
     */
    public static final RegistryObject<Block> POTTED_NIGHTBLOOM = BLOCKS.register("potted_nightbloom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.NIGHTBLOOM, BlockBehaviour.Properties.m_60926_(Blocks.f_50114_).m_60955_().m_60910_()));

    /**
     * Registers the block first and then its item under the same name, and returns the block's
     * RegistryObject.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block>RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // The item supplier calls block.get() only when the item registry fires, which Forge does
        // after blocks, so the block exists by then.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }


    public static void register(IEventBus eventBus) {
        // Attaches the deferred register to the given bus, so its entries are added when
        // registration runs.
        BLOCKS.register(eventBus);
    }
}
