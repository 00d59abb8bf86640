package io.github.elsanor.randportmod;

import java.util.Random;

import org.apache.commons.lang3.tuple.MutablePair;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RandPortMod.MODID,bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Teleportation {
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event){
        // Each login starts a full interval countdown.
        Data.playersTickMap.add(new MutablePair<>(event.getEntity().getUUID(),Config.teleportation_interval_ticks));
    }

    @SubscribeEvent
    public static void onPlayerLeft(PlayerEvent.PlayerLoggedOutEvent event){
        // Removes every entry with this UUID, including duplicates from repeated logins.
        Data.playersTickMap.removeIf(uuidIntegerPair -> uuidIntegerPair.left.equals(event.getEntity().getUUID()));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent.Post event){
        MinecraftServer server = event.server();
        Random r = new Random();

        for(var entry: Data.playersTickMap){
            // Counts down to 0, then teleports and resets on that same tick, so one cycle takes
            // interval ticks.
            if(entry.right>0) entry.right--; //if the timer is on, just count down
            if (entry.right==0) { //if timer is on the last tick
                Player player = server.getPlayerList().getPlayer(entry.left);
                if(player.level().dimension()== Level.OVERWORLD) { //only teleport players in the overworld
                    int x, z, min = -30_000_000, max = 30_000_000;
                    // The offset is uniform in [-r, r-1]. With r=5000 and x=100, x falls in
                    // [-4900, 5099], then is clamped to ±30,000,000.
                    x = Math.max(min, Math.min((int) (player.getX() - Config.teleportation_distance_r + r.nextLong(2L*Config.teleportation_distance_r)), max));
                    z = Math.max(min, Math.min((int) (player.getZ() - Config.teleportation_distance_r + r.nextLong(2L*Config.teleportation_distance_r)), max));
                    // load the target chunk so the heightmap is available
                    server.overworld().getChunk(x >> 4, z >> 4);
                    // Takes the surface height ignoring leaves; the player lands one block above
                    // it.
                    int y = server.overworld().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,x,z);
                    player.teleportTo(x,y+1,z);
                }
                // This runs for players outside the overworld too, so they wait another full
                // interval.
                entry.right = Config.teleportation_interval_ticks;
            } // end of if on the last tick
        }
    }
}
