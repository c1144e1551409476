// Stand-in for Minecraft's FunctionUserBuilder (the host is not served here): a loot builder that takes item functions.
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T> {
    /** apply */
    T m_79078_(LootItemFunction function);
}
