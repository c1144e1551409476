// Stand-in for Brigadier's Command (the host is not served here): what an executes clause runs.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    /** Returns the success count. */
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
