package net.teltevex.exampemerald.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * For the archaeology table of suspicious sand: brushing gives a single item, so instead of adding
 * to it this modifier swaps it for its own item half of the time. The data's conditions pick the
 * table (usually a forge:loot_table_id condition).
 */
public class AddSuspiciousSandItemModifier extends LootModifier {
    public static final Supplier<Codec<AddSuspiciousSandItemModifier>> CODEC = () -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item)).apply(inst, AddSuspiciousSandItemModifier::new));

    private final Item item;

    public AddSuspiciousSandItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    /**
     * Only reached once every condition has passed. The 50 % roll uses the context's random, so
     * a seeded context always gives the same answer.
     */
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.m_230907_().m_188501_() < 0.5F) {
            generatedLoot.clear();
            generatedLoot.add(new ItemStack(this.item));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
