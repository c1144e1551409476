/*
 * Collects the codecs for two global loot modifiers in a DeferredRegister under the "exampemerald"
 * namespace. register must be called with an event bus so the entries are added when registration
 * fires.
 */
package net.teltevex.exampemerald.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "exampemerald");

    /**
     * The registered names are the ones loot modifier JSON refers to, for example
     * "exampemerald:add_item".
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM = LOOT_MODIFIER_SERIALIZERS.register("add_item",
            AddItemModifier.CODEC);
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_SUSPICIOUS_SAND_ITEM = LOOT_MODIFIER_SERIALIZERS.register("add_suspicious_sand_item",
            AddSuspiciousSandItemModifier.CODEC);

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
