// Stand-in for Minecraft's BlockLootSubProvider (the host is not served here): records each block's table; the vanilla helpers the mod calls build their shapes.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final LootItemCondition.Builder SURVIVES_EXPLOSION = () -> typed("condition", "minecraft:survives_explosion");
    private static final LootItemFunction EXPLOSION_DECAY = () -> typed("function", "minecraft:explosion_decay");
    /** The tool has silk touch, level 1 or more. */
    private static final LootItemCondition.Builder HAS_SILK_TOUCH = () -> JsonParser.parseString("{'condition': 'minecraft:match_tool',"
            + "'predicate': {'enchantments': [{'enchantment': 'minecraft:silk_touch', 'levels': {'min': 1}}]}}").getAsJsonObject();
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /** Neither argument changes the plain tables of the stand-in. */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    /** Adds the tables. */
    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    /** Runs m_245660_ and hands on each table as blocks/<name>; a known block without one is an error. */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        map.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            if (!map.containsKey(block)) {
                throw new IllegalStateException("Missing loot table for block " + ForgeRegistries.BLOCKS.getKey(block));
            }
        }
        map.forEach((block, table) -> {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            output.accept(new ResourceLocation(id.getNamespace(), "blocks/" + id.m_135815_()), table);
        });
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    /** Drops the block itself, if it survives an explosion. */
    protected void m_245724_(Block block) {
        m_247577_(block, singlePool(LootItem.m_79579_(block), SURVIVES_EXPLOSION));
    }

    /** The slab; two of them from a double slab; explosions decay them. */
    protected LootTable.Builder m_247233_(Block slab) {
        return singlePool(m_246108_(slab, LootItem.m_79579_(slab).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                .when(stateIs(slab, "type", "double")))), null);
    }

    /** The door, dropped by its lower half only, if it survives an explosion. */
    protected LootTable.Builder m_247398_(Block door) {
        return singlePool(LootItem.m_79579_(door).when(stateIs(door, "half", "lower")), SURVIVES_EXPLOSION);
    }

    /** The flower pot and the flower of a potted flower, each if it survives an explosion. */
    protected LootTable.Builder m_245602_(ItemLike flower) {
        return singlePool(LootItem.m_79579_(Blocks.f_50276_), SURVIVES_EXPLOSION)
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(flower)).when(SURVIVES_EXPLOSION));
    }

    /** The block itself when the tool has silk touch, the entry's drop otherwise. */
    protected LootTable.Builder m_247502_(Block block, LootItem.Builder entry) {
        return singlePool(LootItem.m_79579_(block).when(HAS_SILK_TOUCH).otherwise(entry), null);
    }

    /** applyExplosionDecay: an explosion takes some of the drops away. */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return builder.m_79078_(EXPLOSION_DECAY);
    }

    /** The grown item when the condition holds, the seeds otherwise; a grown crop adds a pool of seeds with a fortune bonus. */
    protected LootTable.Builder m_245238_(Block crop, Item grown, Item seeds, LootItemCondition.Builder grownCondition) {
        return m_246108_(crop, singlePool(LootItem.m_79579_(grown).when(grownCondition).otherwise(LootItem.m_79579_(seeds)), null)
                .m_79161_(LootPool.m_79043_().when(grownCondition)
                        .m_79076_(LootItem.m_79579_(seeds).m_79078_(ApplyBonusCount.binomial(Enchantments.f_44987_, 0.5714286F, 3)))));
    }

    private static LootItemCondition.Builder stateIs(Block block, String property, String value) {
        return LootItemBlockStatePropertyCondition.m_81769_(block).m_81784_(StatePropertiesPredicate.Builder.m_67693_().hasProperty(property, value));
    }

    private static LootTable.Builder singlePool(LootItem.Builder entry, LootItemCondition.Builder condition) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(entry).when(condition));
    }

    private static JsonObject typed(String key, String type) {
        JsonObject json = new JsonObject();
        json.addProperty(key, type);
        return json;
    }
}
