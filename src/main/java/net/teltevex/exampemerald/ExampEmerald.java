/*
 * Runs once when the loader builds the mod. It reads the mod event bus from the loading context
 * and passes it to ten registration classes in turn. Their entries are built later, when the
 * registry events fire on that bus.
 */
package net.teltevex.exampemerald;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.entity.ModBlockEntity;
import net.teltevex.exampemerald.effects.ModEffects;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.loot.ModLootModifiers;
import net.teltevex.exampemerald.recipe.ModRecipes;
import net.teltevex.exampemerald.screen.ModMenuClass;
import net.teltevex.exampemerald.sound.ModSounds;
import net.teltevex.exampemerald.villager.ModVillagers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point the loader constructs. Every DeferredRegister is attached to the mod event bus here;
 * one left out never fires and its RegistryObjects stay empty.
 */
@Mod(ExampEmerald.MOD_ID)
public class ExampEmerald {
    /**
     * The namespace for every id of the mod. ModItems and DataGenerators write the same text out
     * rather than reading this constant, so all three must stay equal.
     */
    public static final String MOD_ID = "exampemerald";

    public ExampEmerald() {
        // Read inside the constructor, where the loading context belongs to this mod.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // These calls only queue entries. The order here does not set when they are built. The
        // item suppliers that read ModBlocks depend on blocks registering before items.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntity.register(modEventBus);
        ModMenuClass.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModEffects.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModLootModifiers.register(modEventBus);
    }
}
