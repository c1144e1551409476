/*
 * Declares the mod's items as lazily built entries on one deferred register and ties that register
 * to the mod bus through register. Each supplier runs only when the item registry event fires, so
 * reading a RegistryObject before then fails. The suppliers that reach into ModBlocks need those
 * blocks already built. The items come in groups: plain materials, seed items tied to crop blocks,
 * bottles, swords, axes, a staff, wings and pacts. Each group's settings are passed through its
 * constructor.
 */
package net.teltevex.exampemerald.item;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.client.CustomRarity;
import net.teltevex.exampemerald.item.custom.AmnesiaPactItem;
import net.teltevex.exampemerald.item.custom.ElementalBottleItem;
import net.teltevex.exampemerald.item.custom.HurtingModPactItem;
import net.teltevex.exampemerald.item.custom.ListPactItem;
import net.teltevex.exampemerald.item.custom.MetalDetectorItem;
import net.teltevex.exampemerald.item.custom.ModAxeWeaponItem;
import net.teltevex.exampemerald.item.custom.ModElytraItem;
import net.teltevex.exampemerald.item.custom.ModFlintAndSteelItem;
import net.teltevex.exampemerald.item.custom.ModPactItem;
import net.teltevex.exampemerald.item.custom.ModStaffItem;
import net.teltevex.exampemerald.item.custom.ModSwordItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items are registered under the namespace "exampemerald". The effect providers switch on the
 * registry paths of the weapons and on the display names of the wings and pacts, so those must stay
 * as they are. Weapon arguments are durability used per use, cooldown in ticks, then durability.
 */
public class ModItems {
    /**
     * Entries queue on this register and are created only after register below hands it the mod
     * bus.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "exampemerald");

    /**
     * Plain material with default properties. It stacks to 64 and does nothing on use. Its full id
     * is exampemerald:raw_sapphire.
     */
    public static final RegistryObject<Item> RAW_SAPPHIRE = ITEMS.register("raw_sapphire",
            () -> new Item(new Item.Properties()));
    /**
     * Another plain item with default properties and no durability.
     */
    public static final RegistryObject<Item> FROZEN_FLESH = ITEMS.register("frozen_flesh",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FROST_ROD = ITEMS.register("frost_rod",
            () -> new Item(new Item.Properties()));
    /**
     * A durability of 100 also limits the stack to one, because an item that wears down cannot
     * stack.
     */
    public static final RegistryObject<Item> METAL_DETECTOR = ITEMS.register("metal_detector",
            () -> new MetalDetectorItem(new Item.Properties().m_41503_(100)));
    /**
     * The path repeats a vanilla name, but the full id exampemerald:flint_and_steel stays distinct
     * from minecraft:flint_and_steel. 64 durability allows 64 uses if each use costs one.
     */
    public static final RegistryObject<Item> FLINT_AND_STEEL = ITEMS.register("flint_and_steel",
            () -> new ModFlintAndSteelItem(new Item.Properties().m_41503_(64)));

    //Crops
    public static final RegistryObject<Item> SUKUNA_FINGER = ITEMS.register("sukuna_finger",
            () -> new Item(new Item.Properties()));
    /**
     * The supplier calls ModBlocks.SUKUNA_FINGER_CROP.get(), so that block must already be built
     * when the supplier runs. ItemNameBlockItem places the block on use but keeps the item's own
     * name.
     */
    public static final RegistryObject<Item> SUKUNA_FINGER_SEEDS = ITEMS.register("sukuna_finger_seeds",
            () -> new ItemNameBlockItem(ModBlocks.SUKUNA_FINGER_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_EYE = ITEMS.register("emerald_eye",
            () -> new Item(new Item.Properties()));
    /**
     * Same pattern as the sukuna finger seeds, placing ModBlocks.EMERALD_EYE_CROP, which is read
     * when this supplier runs.
     */
    public static final RegistryObject<Item> EMERALD_EYE_SEEDS = ITEMS.register("emerald_eye_seeds",
            () -> new ItemNameBlockItem(ModBlocks.EMERALD_EYE_CROP.get(), new Item.Properties()));

    //Elemental bottles: the empty one catches a mob and becomes one of the filled ones
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE = ITEMS.register("elemental_bottle",
            () -> new ElementalBottleItem(new Item.Properties()));
    /**
     * m_41487_(1) limits each filled bottle to one per stack, so two bottles of the same element
     * never merge in a slot.
     */
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_FIRE = ITEMS.register("elemental_bottle_fire",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_ICE = ITEMS.register("elemental_bottle_ice",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_SLIME = ITEMS.register("elemental_bottle_slime",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_WATER = ITEMS.register("elemental_bottle_water",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_EARTH = ITEMS.register("elemental_bottle_earth",
            () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * The six filled bottles share identical properties. Only their registry names tell the
     * elements apart.
     */
    public static final RegistryObject<Item> ELEMENTAL_BOTTLE_PLANT = ITEMS.register("elemental_bottle_plant",
            () -> new Item(new Item.Properties().m_41487_(1)));

    //Swords
    public static final RegistryObject<Item> EXCALIBUR = ITEMS.register("excalibur",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 60, 1200));
    /**
     * Same tier, damage and speed as Excalibur; only durability differs. 1500 at 5 per use allows
     * 300 uses, against 240 for Excalibur's 1200.
     */
    public static final RegistryObject<Item> ROLAND_SWORD = ITEMS.register("roland_sword",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 60, 1500));
    /**
     * 2000 durability at 5 per use gives 400 uses. The 60-tick cooldown is 3 seconds at 20 ticks
     * per second.
     */
    public static final RegistryObject<Item> ATENA_SWORD = ITEMS.register("atena_sword",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 60, 2000));
    /**
     * Heavier cost of 10 per use and a 200-tick cooldown (10 seconds). 800 durability allows 80
     * uses.
     */
    public static final RegistryObject<Item> BOBBY = ITEMS.register("bobby",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 10, 200, 800));
    /**
     * Same costs as bobby with 1200 durability, so 120 uses.
     */
    public static final RegistryObject<Item> BOB = ITEMS.register("bob",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 10, 200, 1200));
    /**
     * 1600 durability at 10 per use gives 160 uses.
     */
    public static final RegistryObject<Item> BOBERT = ITEMS.register("bobert",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 10, 200, 1600));
    /**
     * Highest sword cost and cooldown: 20 per use and 300 ticks (15 seconds). 2500 durability
     * allows 125 uses.
     */
    public static final RegistryObject<Item> INVERTED_SPEAR_OF_HEAVEN = ITEMS.register("inverted_spear_of_heaven",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 20, 300, 2500));
    /**
     * Cheapest sword: 2 per use and 40 ticks (2 seconds). 600 durability gives 300 uses.
     */
    public static final RegistryObject<Item> TRIPAPE = ITEMS.register("tripape",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 2, 40, 600));
    /**
     * The three aquatic blades share a cost of 5 and a 100-tick cooldown (5 seconds). 900
     * durability gives 180 uses.
     */
    public static final RegistryObject<Item> AQUATIC_CUTTER = ITEMS.register("aquatic_cutter",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 100, 900));
    /**
     * 1300 durability at 5 per use gives 260 uses.
     */
    public static final RegistryObject<Item> AQUATIC_SLICER = ITEMS.register("aquatic_slicer",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 100, 1300));
    /**
     * 1800 durability at 5 per use gives 360 uses.
     */
    public static final RegistryObject<Item> AQUATIC_RAZOR = ITEMS.register("aquatic_razor",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 5, 100, 1800));
    /**
     * 8 per use and 150 ticks (7.5 seconds). 1000 durability gives 125 uses.
     */
    public static final RegistryObject<Item> SLIMY_SABER = ITEMS.register("slimy_saber",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 8, 150, 1000));
    /**
     * 10 per use and 160 ticks (8 seconds). 1500 durability gives 150 uses.
     */
    public static final RegistryObject<Item> VOLCANUS = ITEMS.register("volcanus",
            () -> new ModSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties(), 10, 160, 1500));

    //Axes
    public static final RegistryObject<Item> THE_STICK = ITEMS.register("the_stick",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 2, 20, 400));
    /**
     * The axes pass 5 and -3.0 where the swords pass 3 and -2.4. This line costs 2 per use with a
     * 20-tick cooldown (1 second). 700 durability gives 350 uses.
     */
    public static final RegistryObject<Item> STICKENS = ITEMS.register("stickens",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 2, 20, 700));
    /**
     * 1000 durability at 2 per use gives 500 uses.
     */
    public static final RegistryObject<Item> STIX = ITEMS.register("stix",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 2, 20, 1000));
    /**
     * 5 per use and 100 ticks (5 seconds). 800 durability gives 160 uses.
     */
    public static final RegistryObject<Item> KAZE = ITEMS.register("kaze",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 5, 100, 800));
    /**
     * 1200 durability at 5 per use gives 240 uses.
     */
    public static final RegistryObject<Item> HURICANE = ITEMS.register("huricane",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 5, 100, 1200));
    /**
     * 10 per use but only a 60-tick cooldown (3 seconds). 500 durability gives 50 uses.
     */
    public static final RegistryObject<Item> TEPS = ITEMS.register("teps",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 10, 60, 500));
    /**
     * 800 durability at 10 per use gives 80 uses.
     */
    public static final RegistryObject<Item> TEPPER = ITEMS.register("tepper",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 10, 60, 800));
    /**
     * 1200 durability at 10 per use gives 120 uses.
     */
    public static final RegistryObject<Item> TELEPORTER = ITEMS.register("teleporter",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 10, 60, 1200));
    /**
     * 10 per use and 200 ticks (10 seconds). 1500 durability gives 150 uses.
     */
    public static final RegistryObject<Item> ZHYKSHY = ITEMS.register("zhykshy",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 10, 200, 1500));
    /**
     * 5 per use and 100 ticks. 1200 durability gives 240 uses.
     */
    public static final RegistryObject<Item> DEMETER_BLOCKBLADE = ITEMS.register("demeter_blockblade",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 5, 100, 1200));
    /**
     * Lowest cost at 1 per use with 20 ticks (1 second). 2000 durability gives 2000 uses.
     */
    public static final RegistryObject<Item> EXECUTIONER_SWORD = ITEMS.register("executioner_sword",
            () -> new ModAxeWeaponItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties(), 1, 20, 2000));

    //Staff
    public static final RegistryObject<Item> MINNUS = ITEMS.register("minnus",
            () -> new ModStaffItem(new Item.Properties().m_41503_(500), 600, 50));

    //Wings: the argument is the flight time in ticks
    public static final RegistryObject<Item> PURE_WINGS = ITEMS.register("pure_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 200).rarity(CustomRarity.COMMON.getRarity()));
    /**
     * Every pair of wings has 432 durability. This pair flies for 300 ticks (15 seconds), against
     * 200 for the pure wings. rarity is called on the built item and must return it, because the
     * supplier has to yield an Item.
     */
    public static final RegistryObject<Item> WINGS_OF_PURITY = ITEMS.register("wings_of_purity",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 300).rarity(CustomRarity.UNCOMMON.getRarity()));
    /**
     * 400 ticks of flight, 20 seconds.
     */
    public static final RegistryObject<Item> WINGS_OF_STURDINESS = ITEMS.register("wings_of_sturdiness",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 400).rarity(CustomRarity.RARE.getRarity()));
    /**
     * 500 ticks, 25 seconds.
     */
    public static final RegistryObject<Item> WINGS_OF_GRACE = ITEMS.register("wings_of_grace",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 500).rarity(CustomRarity.SUPERRARE.getRarity()));
    /**
     * 600 ticks, 30 seconds. Wings with a special behaviour take a third argument, a text line
     * describing it.
     */
    public static final RegistryObject<Item> WINGS_OF_RESILENCE = ITEMS.register("wings_of_resilence",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 600, "Falls softly when close to the ground").rarity(CustomRarity.UNDEREPIC.getRarity()));
    /**
     * 500 ticks like the wings of grace, but with a different rarity.
     */
    public static final RegistryObject<Item> LUMINOUS_WINGS_OF_PURITY = ITEMS.register("luminous_wings_of_purity",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 500).rarity(CustomRarity.EPIC.getRarity()));
    /**
     * Same RARE rarity as the wings of sturdiness but a shorter flight: 300 ticks against 400.
     */
    public static final RegistryObject<Item> RUIN_WINGS = ITEMS.register("ruin_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 300, "Explodes on landing").rarity(CustomRarity.RARE.getRarity()));
    /**
     * 300 ticks, with no text argument.
     */
    public static final RegistryObject<Item> UNPURE_WINGS = ITEMS.register("unpure_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 300).rarity(CustomRarity.UNCOMMON.getRarity()));
    /**
     * 300 ticks, plus a text line.
     */
    public static final RegistryObject<Item> WINGS_OF_GEL = ITEMS.register("wings_of_gel",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 300, "Bounces up when the flight starts").rarity(CustomRarity.RARE.getRarity()));
    /**
     * 800 ticks, 40 seconds.
     */
    public static final RegistryObject<Item> IKAR_WINGS = ITEMS.register("ikar_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 800, "Tires you out high above").rarity(CustomRarity.SUPEREPIC.getRarity()));
    /**
     * 800 ticks like the Ikar wings, but with no text argument.
     */
    public static final RegistryObject<Item> DEDAL_WINGS = ITEMS.register("dedal_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 800).rarity(CustomRarity.LEGENDARY.getRarity()));
    /**
     * 1000 ticks, 50 seconds. Its text matches that of the Nike wings.
     */
    public static final RegistryObject<Item> PEGASUS_WINGS = ITEMS.register("pegasus_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 1000, "Crouch when taking off to dash").rarity(CustomRarity.MYTHIC.getRarity()));
    /**
     * Longest flight at 1200 ticks, one minute.
     */
    public static final RegistryObject<Item> NIKE_WINGS = ITEMS.register("nike_wings",
            () -> new ModElytraItem(new Item.Properties().m_41503_(432), 1200, "Crouch when taking off to dash").rarity(CustomRarity.MYSTIC.getRarity()));

    //Pacts: maximum uses, then the kind
    public static final RegistryObject<Item> MOTHER_EARTHS_PACT = ITEMS.register("mother_earths_pact",
            () -> new ModPactItem(new Item.Properties(), 5, PactTypes.HELPFUL));
    /**
     * Same settings as the mother earth's pact: 5 uses, helpful.
     */
    public static final RegistryObject<Item> GLIDER_PACT = ITEMS.register("glider_pact",
            () -> new ModPactItem(new Item.Properties(), 5, PactTypes.HELPFUL));
    // 2137 makes the first use kill; while the pact's reduce flag is on, a use deals 10 instead
    public static final RegistryObject<Item> DEATH_PACT = ITEMS.register("death_pact",
            () -> new HurtingModPactItem(new Item.Properties(), 3, PactTypes.HARMFUL, 2137, 10));
    /**
     * ListPactItem takes only a use count, here one, and no kind.
     */
    public static final RegistryObject<Item> LIST_PACT = ITEMS.register("list_pact",
            () -> new ListPactItem(new Item.Properties(), 1));
    /**
     * One use. AmnesiaPactItem likewise takes no kind.
     */
    public static final RegistryObject<Item> AMNESIA_PACT = ITEMS.register("amnesia_pact",
            () -> new AmnesiaPactItem(new Item.Properties(), 1));

    /**
     * Called from the mod constructor. It must run before the item registry event fires, or the
     * queued entries are never created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
