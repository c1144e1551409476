/*
 * Registers an operator-gated /exampemerald command with resetPacts and listPacts subcommands.
 * Each takes one target player and acts on that player's pact data, fetched through
 * PlayerPactProvider.get.
 */
package net.teltevex.exampemerald.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.client.ClientPactData;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EECommands {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Both trees start with the same exampemerald literal, so registering the second merges
        // its listPacts branch under the existing root node. The result is one command with two
        // subcommands.
        LiteralArgumentBuilder<CommandSourceStack> resetCommand = Commands.m_82127_("exampemerald")
                .then(Commands.m_82127_("resetPacts")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(EECommands::executeResetCommand)))
                .requires(EECommands::hasPermission);

        event.getDispatcher().register(resetCommand);

        LiteralArgumentBuilder<CommandSourceStack> listCommand = Commands.m_82127_("exampemerald")
                .then(Commands.m_82127_("listPacts")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(EECommands::executeListCommand)))
                .requires(EECommands::hasPermission);

        event.getDispatcher().register(listCommand);
    }

    private static int executeResetCommand(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // A CommandSyntaxException from resolving the player argument propagates to the dispatcher
        // before any pact data is touched.
        ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
        ClientPactData pactData = PlayerPactProvider.get(player);
        pactData.reset(player);

        // The yellow confirmation is handed to the target player object rather than to the command
        // source; returning 1 reports one success to Brigadier.
        player.m_213846_(Component.m_237115_("exampemerald.message.reset_command").m_130940_(ChatFormatting.YELLOW));
        return 1;
    }

    private static int executeListCommand(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
        ClientPactData pactData = PlayerPactProvider.get(player);
        pactData.listPacts(player);
        return 1;
    }

    private static boolean hasPermission(CommandSourceStack commandSourceStack) {
        // Delegates to the source's own check with the argument 2; this is the only gate on both
        // subcommands.
        return commandSourceStack.m_6761_(2);
    }
}
