// Stand-in for Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

public interface TickEvent {
    interface ServerTickEvent {
        record Post(MinecraftServer server) {
        }
    }
}
