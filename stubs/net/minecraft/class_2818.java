// Stand-in for Minecraft 1.20.1: WorldChunk (class_2818), a 16x16 column of its world.
package net.minecraft;

public class class_2818 {
    private final class_1937 world;
    private final int chunkX;
    private final int chunkZ;

    class_2818(class_1937 world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /** The height above the topmost block at the chunk-local x and z. */
    public int method_12005(class_2902.class_2903 type, int x, int z) {
        return world.columnTop(chunkX * 16 + (x & 15), chunkZ * 16 + (z & 15));
    }
}
