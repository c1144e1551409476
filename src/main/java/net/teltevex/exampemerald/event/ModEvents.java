/*
 * Handlers on the Forge bus that add trades and attach and carry per-player capability data.
 * addCustomTrades appends offers for one vanilla profession and for SOUND_MASTER, and
 * addCustomWanderingTrades appends one generic wandering trader offer. onAttachCapabilitiesPlayer
 * gives Players the pact and block-multiplier providers when they lack them. onPlayerCloned copies
 * both stores from the old player to the new one, and onRegisterCapabilities registers
 * ClientPactData as a capability type.
 */
package net.teltevex.exampemerald.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.capability.PlayerBlockMultiplerProvider;
import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ClientPactData;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.villager.ModVillagers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "exampemerald")
public class ModEvents {
    /**
     * The trades map is keyed by villager level, so get(1) and get(2) add offers at levels 1 and
     * 2.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35590_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();


            // The arguments give the cost, the result, maxUses 10, xp 8 and a price multiplier of
            // 0.02. So 2 of f_42616_ buy one SUKUNA_FINGER_SEEDS, ten times before restock.
            trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(net.minecraft.world.item.Items.f_42616_,2),
                    new ItemStack(ModItems.SUKUNA_FINGER_SEEDS.get(), 1),10,8, 0.02F
            ));

            // This level-2 offer costs 20 of f_42616_, allows 3 uses and gives 18 xp, with a
            // multiplier of 0.06.
            trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(net.minecraft.world.item.Items.f_42616_,20),
                    new ItemStack(ModItems.EMERALD_EYE_SEEDS.get(), 1),3,18, 0.06F
            ));


        }
        // This is a separate if rather than else-if, but an event carries one profession type, so
        // at most one block adds trades.
        if (event.getType() == ModVillagers.SOUND_MASTER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(net.minecraft.world.item.Items.f_42616_,20),
                    new ItemStack(ModBlocks.SOUND_BLOCK.get(), 1),3,18, 0.06F
            ));

        }
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer (AttachCapabilitiesEvent<Entity> event){
        // Capabilities are attached only to Player objects. Each presence check skips adding a
        // provider whose capability the entity already exposes.
        if (event.getObject() instanceof Player) {
            if (!event.getObject().getCapability(PlayerPactProvider.PACT_DATA).isPresent()) {
                // The key is namespaced "exampemerald", and each capability gets its own path.
                event.addCapability(new ResourceLocation("exampemerald", "player_pact"), new PlayerPactProvider());
            }
            if (!event.getObject().getCapability(PlayerBlockMultiplerProvider.BLOCK_DATA).isPresent()) {
                event.addCapability(new ResourceLocation("exampemerald", "player_block_data"), new PlayerBlockMultiplerProvider());
            }

        }
    }
    /**
     * Because ifPresent calls are nested, a store is copied only when both the old and the new
     * player expose it. If either side lacks it, the copy is skipped.
     */
    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Every clone (a death or leaving the End) copies the data across. The old player's
        // capabilities were invalidated when it was removed; revive them to read them, then
        // invalidate them again.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(PlayerPactProvider.PACT_DATA).ifPresent(oldStore -> {
            event.getEntity().getCapability(PlayerPactProvider.PACT_DATA).ifPresent(newStore -> {
                newStore.copyFrom(oldStore);
            });
        });
        event.getOriginal().getCapability(PlayerBlockMultiplerProvider.BLOCK_DATA).ifPresent(oldStore -> {
            event.getEntity().getCapability(PlayerBlockMultiplerProvider.BLOCK_DATA).ifPresent(newStore -> {
                newStore.copyFrom(oldStore);
            });

        });
        // Invalidation comes after both copies, so the revived capabilities stay readable for the
        // whole transfer.
        event.getOriginal().invalidateCaps();
    }
    @SubscribeEvent
    public static void addCustomWanderingTrades(WandererTradesEvent event) {
        // The offer is added to the generic list, not the rare one.
        List<VillagerTrades.ItemListing> genericTrades = event.getGenericTrades();
        // The offer costs 10 of f_42616_ for one SUKUNA_FINGER, with 10 uses, 2 xp and a price
        // multiplier of 0.2.
        genericTrades.add((pTrader, pRandom) -> new MerchantOffer(
                new ItemStack(net.minecraft.world.item.Items.f_42616_,10),
                new ItemStack(ModItems.SUKUNA_FINGER.get(), 1),10,2, 0.2F
        ));
    }
    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Registering ClientPactData here makes it known as a capability type before any
        // capability lookup uses it.
        event.register(ClientPactData.class);
    }


}
