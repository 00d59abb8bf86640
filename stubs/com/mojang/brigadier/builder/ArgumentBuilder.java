// Stand-in for Brigadier's builders; a builder is also its tree node.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class ArgumentBuilder<S> {
    private final String name;
    private final IntegerArgumentType type; // null for a literal
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, IntegerArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    // Matches words[at] to a child; runs the command after the last word.
    public int run(String[] words, int at, CommandContext<S> context) {
        if (at == words.length && command != null) return command.applyAsInt(context);
        for (ArgumentBuilder<S> child : children) {
            if (at == words.length || !child.requirement.test(context.getSource())) continue;
            if (child.type != null) context.arguments().put(child.name, child.type.parse(words[at]));
            else if (!child.name.equals(words[at])) continue;
            return child.run(words, at + 1, context);
        }
        // Brigadier reports this with CommandSyntaxException, but this stub throws
        // IllegalArgumentException. An argument child also takes any word without later siblings
        // being tried.
        throw new IllegalArgumentException("Unknown or incomplete command");
    }
}
