/*
 * Holds one player's pact state: the ordered list of pacts used, one counter per pact type capped
 * at that type's max, each pact's power level and use count, and a damage flag. addPact fills the
 * list and counters, and canUsePact reads them to decide whether a pact may be used. saveNBTData
 * and loadNBTData round-trip the list, counters, levels and use counts through keys numbered by
 * list position. copyFrom merges another instance in, and the reset methods undo each listed
 * pact's effects and empty the list and counters.
 */
package net.teltevex.exampemerald.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.teltevex.exampemerald.item.custom.ModPactItem;
import net.teltevex.exampemerald.item.custom.PactItem;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One player's pact state: each player's capability holds its own list, counters, and the level and
 * use count of each pact.
 */
public class ClientPactData {
    /**
     * Insertion order is kept, and it is also the order of the numbered keys in saved data.
     */
    private final List<ModPactItem> pactsUsed = new ArrayList<ModPactItem>();
    /**
     * Both maps are read through getters that return 0 for a pact with no entry.
     */
    private final Map<PactItem, Integer> powerLevels = new HashMap<>();
    private final Map<PactItem, Integer> timesUsed = new HashMap<>();
    private int helpfulPactsUsed = 0;
    private int harmfulPactsUsed = 0;
    private int neutralPactsUsed = 0;
    private boolean reduceDamaging = false;

    /**
     * A pact already in the list is ignored, and its counter is not touched. A new pact always
     * joins the list, but its type's counter stops at the max: with max 2 and 2 counted, a third
     * new helpful pact makes the list longer while the helpful counter stays 2.
     */
    public void addPact(ModPactItem pactItem) {
        if (!pactsUsed.contains(pactItem)) {
            pactsUsed.add(pactItem);

            // Count the different pact types
            switch (pactItem.getType()) {
                case HELPFUL -> {
                    if (helpfulPactsUsed < pactItem.getType().getMaxAmounts()) {
                        helpfulPactsUsed++;
                    }
                }
                case HARMFUL -> {
                    if (harmfulPactsUsed < pactItem.getType().getMaxAmounts()) {
                        harmfulPactsUsed++;
                    }
                }
                case NEUTRAL -> {
                    if (neutralPactsUsed < pactItem.getType().getMaxAmounts()) {
                        neutralPactsUsed++;
                    }
                }
                // The pact has already been added to the list by the time this throws.
                default -> throw new IllegalStateException("Unexpected pact type: " + pactItem.getType());
            }
        }
    }
    public List<ModPactItem> getPactsUsed() {
        return pactsUsed;
    }
    /**
     * Below its type's max, any pact of that type may be used. At exactly the max, only a pact
     * already in the list with uses left qualifies. With max 2 and 2 used, a new pact is
     * refused.
     */
    public boolean canUsePact(ModPactItem pactItem) {
        return switch (pactItem.getType()) {
            // Counters restored from a tag are not capped, so a counter above the max fails both
            // branches and every pact of that type is refused.
            case HELPFUL -> pactItem.getType().getMaxAmounts() > helpfulPactsUsed
                            || pactItem.getType().getMaxAmounts() == helpfulPactsUsed && pactItem.getMaxUses() > getTimesUsed(pactItem) && pactsUsed.contains(pactItem);
            case HARMFUL -> pactItem.getType().getMaxAmounts() > harmfulPactsUsed
                    || pactItem.getType().getMaxAmounts() == harmfulPactsUsed && pactItem.getMaxUses() > getTimesUsed(pactItem) && pactsUsed.contains(pactItem);
            case NEUTRAL -> pactItem.getType().getMaxAmounts() > neutralPactsUsed
                    || pactItem.getType().getMaxAmounts() == neutralPactsUsed && pactItem.getMaxUses() > getTimesUsed(pactItem) && pactsUsed.contains(pactItem);
        };
    }

    /**
     * Entry i holds the registry id, level and use count of the pact at list position i. The three
     * type counters are written only when the list is non-empty, and reduceDamaging is not saved.
     */
    public void saveNBTData(CompoundTag nbt) {
        int i = 0;
        if (!pactsUsed.isEmpty()) {
            for (ModPactItem pact : pactsUsed) {
                nbt.m_128359_("used_pact" + i, ForgeRegistries.ITEMS.getKey(pact).toString());
                nbt.m_128405_("level_of_pact" + i, getPowerLevel(pact));  // Save pact level
                nbt.m_128405_("times_used_pact" + i, getTimesUsed(pact));  // Save times used

                i += 1;
            }
            nbt.m_128405_("pact_amount", pactsUsed.size());
            nbt.m_128405_("pact_hurt", harmfulPactsUsed);
            nbt.m_128405_("pact_help", helpfulPactsUsed);
            nbt.m_128405_("pact_neutral", neutralPactsUsed);
        } else {
            nbt.m_128405_("pact_amount", 0);
        }
    }


    public void loadNBTData(CompoundTag nbt) {
        // Levels and use counts are cleared as well as the list, while reduceDamaging is kept.
        pactsUsed.clear();  // Clear the current list to repopulate it from NBT
        powerLevels.clear();
        timesUsed.clear();

        // Counters are taken as stored and not recounted from the list, so they can disagree with
        // the entries restored below.
        harmfulPactsUsed = nbt.m_128451_("pact_hurt");
        helpfulPactsUsed = nbt.m_128451_("pact_help");
        neutralPactsUsed = nbt.m_128451_("pact_neutral");

        int pactAmount = nbt.m_128451_("pact_amount");

        for (int i = 0; i < pactAmount; i++) {
            // An entry whose id does not parse, or that names something other than a ModPactItem,
            // is skipped without shifting later indices, so the list can end up shorter than
            // pact_amount.
            String pactId = nbt.m_128461_("used_pact" + i);

            // Parse the stored id; null if it is not a valid resource location
            ResourceLocation resourceLocation = ResourceLocation.m_135820_(pactId);

            if (resourceLocation != null) {
                // Get the item using its registry ID
                Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);

                System.out.println("Id is not null " + resourceLocation);

                // Check if item is a valid ModPactItem
                if (item instanceof ModPactItem pactItem) {
                    // Restore this player's level and use count of the pact from NBT
                    powerLevels.put(pactItem, nbt.m_128451_("level_of_pact" + i));  // Restore level
                    timesUsed.put(pactItem, nbt.m_128451_("times_used_pact" + i)); // Restore times used

                    // Add the restored pactItem to the used pacts list
                    pactsUsed.add(pactItem);

                    System.out.println("Item" + pactId + "added");
                } else {
                    System.out.println("Item not found or is not a ModPactItem: " + pactId + " it is: " + item);
                }
            } else {
                System.out.println("Invalid ResourceLocation for pact ID: " + pactId);
            }
        }
    }


    /**
     * Counters, levels and use counts come from source, and its pacts missing from this list are
     * added.
     */
    public void copyFrom(ClientPactData source) {
        helpfulPactsUsed = source.getHelpfulPactsUsed();
        neutralPactsUsed = source.getNeutralPactsUsed();
        harmfulPactsUsed = source.getHarmfulPactsUsed();
        reduceDamaging = source.isReduceDamaging();
        // putAll overwrites levels and use counts for pacts in source but keeps entries that exist
        // only here.
        powerLevels.putAll(source.powerLevels);
        timesUsed.putAll(source.timesUsed);
        if (source != null && !source.getPactsUsed().isEmpty()) {
            // This list keeps its order, and the pacts of source that are new here are appended in
            // source's order.
            for (ModPactItem pact : source.getPactsUsed()) {
                if (!pactsUsed.contains(pact)) {
                    pactsUsed.add(pact);
                }
            }
        }
    }

    /**
     * A ServerPlayer argument picks this overload by its static type. Power levels and use counts
     * survive the reset, and only the list and counters are emptied.
     */
    public void reset(ServerPlayer player) {
        for (ModPactItem pactItem : pactsUsed) {
            ModPactItemEffectProvider.removeProvidedEffects(pactItem, player);
            pactItem.reset(player);
        }
        harmfulPactsUsed = 0;
        helpfulPactsUsed = 0;
        neutralPactsUsed = 0;
        pactsUsed.clear();
    }

    public void reset(Player player) {
        for (ModPactItem pactItem : pactsUsed) {
            ModPactItemEffectProvider.removeProvidedEffects(pactItem, player);
            int retrieved = 0;
            // There is one roll per power level, each succeeding when the drawn value is below
            // 0.3. Level 3 gives three rolls, about 0.9 retrievals on average, and level 0 gives
            // no roll and always the "wasn't retrieved" message.
            for (int i = 0; i < getPowerLevel(pactItem); i++) {
                if (RandomSource.m_216327_().m_188500_() < 0.3) {
                    player.m_36356_(pactItem.m_7968_());
                    retrieved++;
                }
            }
            if (retrieved != 0) {
                player.m_213846_(Component.m_237115_(pactItem.m_5524_())
                        .m_130946_(", ")
                        .m_130946_("was successfully retrieved ")
                        .m_130946_(String.valueOf(retrieved))
                        .m_130946_(" times")
                        .m_130940_(ChatFormatting.AQUA));
            }

            else {
                player.m_213846_(Component.m_237115_(pactItem.m_5524_())
                        .m_130946_(", ")
                        .m_130946_("wasn't retrieved")
                        .m_130940_(ChatFormatting.RED));
            }
            // This runs after the message for every pact, and as in the other overload, levels and
            // use counts are left in place.
            pactItem.reset(player);
        }
        harmfulPactsUsed = 0;
        helpfulPactsUsed = 0;
        neutralPactsUsed = 0;
        pactsUsed.clear();
    }

    public int getHarmfulPactsUsed() {
        return harmfulPactsUsed;
    }

    public int getHelpfulPactsUsed() {
        return helpfulPactsUsed;
    }

    public int getNeutralPactsUsed() {
        return neutralPactsUsed;
    }

    public void listPacts(Player player) {
        for (ModPactItem pactItem : pactsUsed) {
            player.m_213846_(Component.m_237115_(pactItem.m_5524_())
                    .m_130946_(" ")
                    .m_130946_(String.valueOf(getPowerLevel(pactItem)))
                    .m_130940_(ChatFormatting.AQUA));
        }
        // The empty-list message is sent only when no pact lines were sent.
        if (pactsUsed.isEmpty()) {
            player.m_213846_(Component.m_237115_("exampemerald.message.pact_list_empty")
                    .m_130940_(ChatFormatting.RED));
        }
    }

    /**
     * Set while this player's Death Pact gives its effect.
     */
    public void setReduceDamaging(boolean pReduceDamaging) {
        reduceDamaging = pReduceDamaging;
    }

    public boolean isReduceDamaging() {
        return reduceDamaging;
    }

    public int getPowerLevel(PactItem pact) {
        return powerLevels.getOrDefault(pact, 0);
    }

    public void setPowerLevel(PactItem pact, int powerLevel) {
        powerLevels.put(pact, powerLevel);
    }

    public int getTimesUsed(PactItem pact) {
        return timesUsed.getOrDefault(pact, 0);
    }

    public void setTimesUsed(PactItem pact, int times) {
        timesUsed.put(pact, times);
    }

    public static final Capability<ClientPactData> PACT_DATA_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});
}
