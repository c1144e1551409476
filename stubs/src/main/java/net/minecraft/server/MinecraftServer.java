// Stand-in for Minecraft's integrated server (the host is not served here): loads the mod, reads the tags and
// recipes of the data folders, builds the trades and the commands, and holds the one level and its players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    private final ModLoader loader;
    private final ServerLevel level;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
    public final List<VillagerTrades.ItemListing> wandererTrades = new ArrayList<>();
    private boolean clientStarted;

    private MinecraftServer(ModLoader loader) {
        this.loader = loader;
        this.level = new ServerLevel(this);
        List<String> namespaces = List.of("minecraft", loader.getModId());
        TagLoader.load(namespaces);
        recipes.load(namespaces);
        List<VillagerProfession> professions = new ArrayList<>(List.of(VillagerProfession.f_35590_));
        professions.addAll(ForgeRegistries.VILLAGER_PROFESSIONS.getValues());
        for (VillagerProfession profession : professions) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> byLevel = new Int2ObjectOpenHashMap<>();
            for (int i = 1; i <= 5; i++) {
                byLevel.put(i, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
            trades.put(profession, byLevel);
        }
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(wandererTrades, new ArrayList<>()));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Loads the mod (once per run) and starts a server with an empty level. */
    public static MinecraftServer start() {
        return new MinecraftServer(ModLoader.load());
    }

    public ServerLevel getLevel() {
        return level;
    }

    public RecipeManager getRecipeManager() {
        return recipes;
    }

    public CommandDispatcher<CommandSourceStack> getCommands() {
        return dispatcher;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    /** A player joins; the first one is the client's player, so the client starts then. */
    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(this, level, name);
        add(player);
        if (!clientStarted) {
            clientStarted = true;
            Minecraft.startClient(loader.getModBus(), level, player);
        }
        return player;
    }

    private void add(ServerPlayer player) {
        player.setOnGround(true);
        players.add(player);
        level.m_7967_(player);
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    /** One server tick: ServerTickEvent START, the level's tick, ServerTickEvent END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /** Runs a command as the console, an operator. */
    public int runCommand(String command) throws CommandSyntaxException {
        return dispatcher.execute(command, new CommandSourceStack(this, null, 4));
    }

    /** Runs a command as the player, with the player's permission level. */
    public int runCommand(ServerPlayer player, String command) throws CommandSyntaxException {
        return dispatcher.execute(command, new CommandSourceStack(this, player, player.permissionLevel));
    }

    /**
     * The player respawns: the old player is removed, its capabilities invalidated, a new player object takes its
     * place (the client's player too), and PlayerEvent.Clone is posted.
     */
    public ServerPlayer respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(this, level, old.getName());
        player.setUUID(old.m_20148_());
        player.permissionLevel = old.permissionLevel;
        boolean died = !old.m_6084_();
        players.remove(old);
        old.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        old.invalidateCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, died));
        replace(old, player);
        return player;
    }

    /** The new player object takes the old one's place, as the client's player too. */
    private void replace(ServerPlayer old, ServerPlayer player) {
        add(player);
        if (Minecraft.m_91087_().f_91074_ == old) {
            Minecraft.m_91087_().f_91074_ = player;
        }
    }

    /** What is saved of a player: its UUID and its capabilities. */
    public CompoundTag savePlayer(ServerPlayer player) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("UUID", player.m_20148_().toString());
        tag.m_128365_("ForgeCaps", player.saveCapabilities());
        return tag;
    }

    /** The player logs out, and logs in again from what was saved (as the client's player, if it was). */
    public ServerPlayer reload(ServerPlayer player) {
        CompoundTag saved = savePlayer(player);
        players.remove(player);
        player.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        ServerPlayer loaded = new ServerPlayer(this, level, player.getName());
        loaded.setUUID(java.util.UUID.fromString(saved.m_128461_("UUID")));
        loaded.permissionLevel = player.permissionLevel;
        loaded.loadCapabilities(saved.m_128469_("ForgeCaps"));
        replace(player, loaded);
        return loaded;
    }
}
