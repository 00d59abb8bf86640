// Stand-in for Brigadier's dispatcher: runs a line through the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) { return root.run(line.trim().split(" +"), 0, new CommandContext<>(source)); }
}
