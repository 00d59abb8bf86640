// Stand-in for the game's list of players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class PlayerList extends ArrayList<Player> {
    public Player getPlayer(UUID id) {
        return stream().filter(player -> player.getUUID().equals(id)).findFirst().orElse(null);
    }
}
