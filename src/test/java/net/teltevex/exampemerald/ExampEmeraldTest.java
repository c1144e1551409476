/*
 * Starts a server, loads the mod and checks that every entry of every deferred register exists
 * afterwards. It then joins a player to check that the Forge-bus subscribers (capabilities,
 * commands, trades) and the mod-bus client subscribers (renderers, overlay) took effect.
 */
package net.teltevex.exampemerald;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.entity.ModBlockEntity;
import net.teltevex.exampemerald.capability.PlayerBlockMultiplerProvider;
import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.effects.ModEffects;
import net.teltevex.exampemerald.entity.ModEntities;
import net.teltevex.exampemerald.item.ModItems;
import net.teltevex.exampemerald.loot.ModLootModifiers;
import net.teltevex.exampemerald.recipe.ModRecipes;
import net.teltevex.exampemerald.screen.ModMenuClass;
import net.teltevex.exampemerald.sound.ModSounds;
import net.teltevex.exampemerald.villager.ModVillagers;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ExampEmeraldTest {
    @Test
    void loadingTheModFillsEveryRegisterAndJoinsItsSubscribers() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        // The loaded mod must be ExampEmerald itself before any register is checked.
        assertInstanceOf(ExampEmerald.class, ModLoader.load().getMod());
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModBlocks.BLOCKS, ModBlockEntity.BLOCK_ENTITIES,
                ModMenuClass.MENUS, ModRecipes.SERIALIZERS, ModRecipes.RECIPE_TYPES, ModEffects.MOB_EFFECTS,
                ModSounds.SOUND_EVENTS, ModEntities.ENTITY_TYPES, ModVillagers.POI_TYPES, ModVillagers.VILLAGER_PROFESSIONS,
                ModLootModifiers.LOOT_MODIFIER_SERIALIZERS)) {
            // Each entry must be present. A failure names the entry's id, for example
            // exampemerald:tiering_menu.
            for (RegistryObject<?> entry : register.getEntries()) {
                assertTrue(entry.isPresent(), entry.getId() + " was not registered");
            }
        }

        // Joining creates the player whose attached capabilities are checked next.
        ServerPlayer player = server.join("Steve");
        // Forge-bus subscribers: the capabilities, the commands and the trades
        assertTrue(player.getCapability(PlayerPactProvider.PACT_DATA).isPresent());
        assertTrue(player.getCapability(PlayerBlockMultiplerProvider.BLOCK_DATA).isPresent());
        // A result of 1 means the listPacts command was registered and ran for the joined player.
        assertEquals(1, server.runCommand("exampemerald listPacts Steve"));
        // The sound master's level-1 trades must hold exactly one offer.
        assertEquals(1, server.trades.get(ModVillagers.SOUND_MASTER.get()).get(1).size());
        // mod-bus client subscribers: renderers and the glide overlay
        assertTrue(Minecraft.m_91087_().renderers.containsKey(ModEntities.MINN.get()));
        assertEquals(1, Minecraft.m_91087_().overlays.size());
    }
}
