/*
 * Drives the mod through the stub server. Each test starts a fresh server that loads the mod and
 * captures every output line. It then sends commands at a chosen permission level, joins players
 * and advances ticks. Assertions read the chat lines, player positions, Data.playersTickMap
 * countdowns and Config spec values. Those are static and outlive each test.
 */
package io.github.elsanor.randportmod;

import static org.junit.Assert.*;

import java.util.*;

import org.apache.commons.lang3.tuple.MutablePair;
import org.junit.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class RandPortTest {
    private final List<String> lines = new ArrayList<>();
    private MinecraftServer server;

    @Before
    public void startServer() throws Exception {
        // Reset first: the server constructor posts the config Loading event, so the spec must
        // already hold 12000 and 5000.
        Data.playersTickMap.clear();
        Config.TELEPORTATION_INTERVAL_TICKS.set(12000);
        Config.TELEPORTATION_DISTANCE_R.set(5000);
        server = new MinecraftServer(lines::add);
    }

    private String run(String command, int level) {
        server.dispatcher().execute(command, new CommandSourceStack(level, lines::add));
        return lines.get(lines.size() - 1);
    }

    private String refusal(String command, int level) {
        return assertThrows(IllegalArgumentException.class, () -> run(command, level)).getMessage();
    }

    @Test
    public void startLoadsConfig() {
        assertEquals("Interval= 12000 ticks", run("randport interval", 4));
        assertEquals("Distance radius= 5000", run("randport distance", 4));
    }

    @Test
    public void joinStartsCountdownAndLeaveDropsIt() {
        server.join("alice", false);
        Player bob = server.join("bob", false);
        server.leave("alice");
        // Alice's pair is gone, and bob's keeps the full interval because no tick has run.
        assertEquals(List.of(MutablePair.of(bob.getUUID(), 12000)), Data.playersTickMap);
    }

    @Test
    public void teleportsEveryIntervalInOverworldOnly() {
        run("randport interval 100", 4);
        Player alice = server.join("alice", false);
        server.join("bob", true);
        // After 99 ticks only the interval reply exists. The 100th tick moves alice to 65.0, one
        // above the stub's fixed height of 64, while bob in the nether stays put.
        server.tick(99);
        assertEquals(1, lines.size());
        server.tick(1);
        assertEquals("alice is at " + alice.getX() + " 65.0 " + alice.getZ(), lines.get(1));
        assertTrue(Math.abs(alice.getX()) <= 5000 && Math.abs(alice.getZ()) <= 5000);
        // Entry 1 is bob, whose countdown is also back at 100 though he was not moved.
        assertEquals(100, (int) Data.playersTickMap.get(1).right);
        server.tick(100);
        assertEquals(3, lines.size());
        // A radius near Integer.MAX_VALUE has no assertion, so the test fails only if the ticks
        // throw.
        run("randport distance 2000000000", 4);
        server.tick(100);
    }

    @Test
    public void intervalSetsSpecAndRestartsCountdowns() {
        server.join("alice", false);
        server.tick(5);
        assertEquals("Interval set to 200 ticks", run("randport interval 200", 4));
        assertEquals(200, Config.TELEPORTATION_INTERVAL_TICKS.get());
        // Five ticks had passed for alice, yet her countdown restarts at the new 200.
        assertEquals(200, (int) Data.playersTickMap.get(0).right);
        assertEquals("Integer must not be less than 100, found 99", refusal("randport interval 99", 4));
    }

    @Test
    public void distanceSetsSpecAndRefusesZero() {
        assertEquals("Distance radius to 30", run("randport distance 30", 4));
        assertEquals(30, Config.TELEPORTATION_DISTANCE_R.get());
        assertEquals("Integer must not be less than 1, found 0", refusal("randport distance 0", 4));
    }

    @Test
    public void onlyAdminsMayRunRandport() {
        // Level 2 fails the randport node's requirement, so the stub dispatcher matches no child.
        assertEquals("Unknown or incomplete command", refusal("randport interval", 2));
    }

    @Test
    public void reloadTakesSpecValues() {
        Config.TELEPORTATION_INTERVAL_TICKS.set(300);
        Config.TELEPORTATION_DISTANCE_R.set(40);
        server.post(new ModConfigEvent.Reloading());
        assertEquals("Interval= 300 ticks", run("randport interval", 4));
        assertEquals("Distance radius= 40", run("randport distance", 4));
    }
}
