// Stand-in for Minecraft 1.16.5 (not the game): a chunk's status.
package net.minecraft.world.chunk;

public class ChunkStatus
{
    public static final ChunkStatus field_222617_m = new ChunkStatus();
}
