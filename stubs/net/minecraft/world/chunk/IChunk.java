// Stand-in for Minecraft 1.16.5 (not the game): a chunk.
package net.minecraft.world.chunk;

import net.minecraft.entity.Entity;

public interface IChunk
{
    void func_76612_a(Entity entity);
}
