// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record IntegerArgumentType(int minimum) {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }

    // A word that is no integer throws NumberFormatException.
    public int parse(String word) {
        int value = Integer.parseInt(word);
        // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
        if (value < minimum) throw new IllegalArgumentException("Integer must not be less than " + minimum + ", found " + value);
        return value;
    }
}
