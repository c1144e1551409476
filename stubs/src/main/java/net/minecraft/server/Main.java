// Stand-in for the game's start (the host is not served here): loads the mod, creates a level with one player,
// prints what the mod registered, then runs each line of standard input as a console command and prints what the
// players are told. It ends at the end of input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = MinecraftServer.start();
        String modId = ModLoader.load().getModId();
        // The first argument names the player, and Dev is used when there is none; the game's
        // server Main reads its arguments as options instead.
        ServerPlayer player = server.join(args.length > 0 ? args[0] : "Dev");
        System.out.println("Loaded mod " + modId + "; player " + player.getName() + " joined");
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            List<String> ids = registry.getEntries().keySet().stream()
                    .filter(id -> id.getNamespace().equals(modId)).map(Object::toString).collect(Collectors.toList());
            if (!ids.isEmpty()) {
                System.out.println(registry.getRegistryKey().location() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
        Map<ServerPlayer, Integer> printed = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                System.out.println("Command returned " + server.runCommand(line.startsWith("/") ? line.substring(1) : line));
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
            for (ServerPlayer p : server.getPlayers()) {
                List<Component> messages = p.getMessages();
                for (int i = printed.getOrDefault(p, 0); i < messages.size(); i++) {
                    Component m = messages.get(i);
                    String color = m instanceof MutableComponent mc && mc.getColor() != null ? "[" + mc.getColor() + "] " : "";
                    System.out.println("[to " + p.getName() + "] " + color + m.getString());
                }
                printed.put(p, messages.size());
            }
        }
    }
}
