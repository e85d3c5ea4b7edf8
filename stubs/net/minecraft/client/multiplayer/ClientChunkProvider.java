// Stand-in for Minecraft 1.16.5 (not the game): the client's chunks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;

public class ClientChunkProvider
{
    private final ClientWorld world;

    public ClientChunkProvider(ClientWorld world)
    {
        this.world = world;
    }

    public Chunk func_212849_a_(int chunkX, int chunkZ, ChunkStatus status, boolean load)
    {
        return (Chunk) world.func_217353_a(chunkX, chunkZ, status, load);
    }
}
