// Stand-in for Brigadier's ArgumentType (the host is not served here): turns the text of an argument into a value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /** Reads the argument from the reader's cursor, leaving it just after the argument. */
    T parse(StringReader reader) throws CommandSyntaxException;
}
