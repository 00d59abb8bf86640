// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context;

import java.util.*;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    public CommandContext(S source) { this(source, new HashMap<>()); }
}
