// Stand-in for the game's world: flat, the ground at one height.
package net.minecraft.world.level;

import net.minecraft.world.level.levelgen.Heightmap;

public record Level(String dimension) {
    public static final String OVERWORLD = "overworld";

    public void getChunk(int x, int z) {}
    /**
     * Always 64, unlike the game's terrain.
     */
    public int getHeight(Heightmap.Types type, int x, int z) { return 64; }
}
