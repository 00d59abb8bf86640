// Stand-in for the game's command source.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public record CommandSourceStack(Permissions permissions, Consumer<String> output) {
    public CommandSourceStack(int level, Consumer<String> output) { this(new Permissions(level), output); }

    /**
     * Ignores broadcast, whereas the game also notifies operators when it is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { output.accept(message.get().text()); }
}
