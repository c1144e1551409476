/*
 * Holds two DeferredRegisters under "exampemerald", one for recipe serializers and one for recipe
 * types, and adds a fleshworking and a tiering entry to each. register attaches both to the given
 * bus; each register needs that call for its entries to be added.
 */
package net.teltevex.exampemerald.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "exampemerald");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "exampemerald");

    public static final RegistryObject<RecipeSerializer<FleshworkingRecipe>> FLESHWORKING_RECIPE_SERIALIZER =
            SERIALIZERS.register("fleshworking", () -> FleshworkingRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeType<FleshworkingRecipe>> FLESHWORKING_RECIPE_TYPE =
            RECIPE_TYPES.register("fleshworking", () -> new RecipeType<FleshworkingRecipe>() {
                @Override
                public String toString() {
                    return "exampemerald:fleshworking";
                }
            });

    public static final RegistryObject<RecipeSerializer<TieringRecipe>> TIERING_RECIPE_SERIALIZER =
            SERIALIZERS.register("tiering", () -> TieringRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeType<TieringRecipe>> TIERING_RECIPE_TYPE =
            RECIPE_TYPES.register("tiering", () -> new RecipeType<TieringRecipe>() {
                @Override
                public String toString() {
                    return "exampemerald:tiering";
                }
            });

    /**
     * Registers both the serializers and the recipe types on the same bus.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
    }
}
