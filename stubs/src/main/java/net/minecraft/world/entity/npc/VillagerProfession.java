// Stand-in for Minecraft's VillagerProfession (the host is not served here): a name, its job site and work sound.
package net.minecraft.world.entity.npc;

import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite,
                                 ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    /** the profession whose trades the mod extends with its seeds */
    public static final VillagerProfession f_35590_ = new VillagerProfession("f_35590_", p -> false, p -> false,
            ImmutableSet.of(), ImmutableSet.of(), null);
}
