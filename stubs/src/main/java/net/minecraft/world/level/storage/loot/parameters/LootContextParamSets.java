// Stand-in for Minecraft's LootContextParamSets (the host is not served here): the sets the mod's tables are made for.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /** ENTITY */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
