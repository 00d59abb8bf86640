// Stand-in for Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public interface PlayerEvent {
    record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {
    }

    record PlayerLoggedOutEvent(Player getEntity) implements PlayerEvent {
    }
}
