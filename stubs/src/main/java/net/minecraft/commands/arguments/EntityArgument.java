// Stand-in for Minecraft's EntityArgument (the host is not served here): a player name, found on the server when the
// command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    /** player */
    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        String name = reader.readUnquotedString();
        if (name.isEmpty()) {
            throw new CommandSyntaxException("Expected a player name");
        }
        return new EntitySelector(name);
    }

    /** getPlayer */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        EntitySelector selector = context.getArgument(name, EntitySelector.class);
        ServerPlayer player = context.getSource().getServer().getPlayerByName(selector.playerName());
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }
}
