// Stand-in for the game's player; a move is printed.
package net.minecraft.world.entity.player;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.level.Level;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final Level level;
    private final Consumer<String> output;
    private double x, z;

    public Player(String name, Level level, Consumer<String> output) {
        this.name = name;
        this.level = level;
        this.output = output;
    }

    public UUID getUUID() { return uuid; }
    public String getName() { return name; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getZ() { return z; }

    /**
     * Stores x and z and prints the move, while the game moves the entity itself.
     */
    public void teleportTo(double x, double y, double z) {
        this.x = x;
        this.z = z;
        output.accept(name + " is at " + x + " " + y + " " + z);
    }
}
