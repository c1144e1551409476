// Stand-in for Minecraft's LootItemCondition (the host is not served here): a test on the loot context.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** A condition as data generation describes it; only stored here. */
    interface Builder {
        default AnyOfCondition.Builder m_285888_(Builder other) {
            return new AnyOfCondition.Builder(this, other);
        }
    }
}
