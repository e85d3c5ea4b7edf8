// Stand-in for Minecraft 1.16.5 (not the game): a loaded chunk.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class Chunk implements IChunk
{
    private final List<Entity> entities = new ArrayList<>();

    @Override
    public void func_76612_a(Entity entity)
    {
        entities.add(entity);
    }
}
