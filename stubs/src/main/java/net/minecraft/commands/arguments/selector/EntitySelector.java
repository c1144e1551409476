// Stand-in for Minecraft's EntitySelector (the host is not served here): selects a player by name.
package net.minecraft.commands.arguments.selector;

public record EntitySelector(String playerName) {
}
