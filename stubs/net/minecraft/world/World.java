// Stand-in for Minecraft 1.16.5 (not the game): the world.
package net.minecraft.world;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;

public abstract class World
{
    protected final Int2ObjectMap<Entity> entitiesById = new Int2ObjectOpenHashMap<>();
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;

    public Difficulty func_175659_aa()
    {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty)
    {
        this.difficulty = difficulty;
    }

    /**
     * Always false here, so every world acts as the server side.
     */
    public boolean func_201670_d()
    {
        return false;
    }

    /**
     * Always stores the entity and returns true, with no spawn event or duplicate check as the
     * game has; a second entity with the same id replaces the first.
     */
    public boolean func_217376_c(Entity entity)
    {
        entity.field_70170_p = this;
        keep(entity.func_145782_y(), entity);
        return true;
    }

    /**
     * IDで持ち、追加されたことをエンティティに知らせる
     */
    protected void keep(int id, Entity entity)
    {
        entitiesById.put(id, entity);
        entity.onAddedToWorld();
    }

    /**
     * IDから外し、外されたことをエンティティに知らせる
     */
    protected void drop(Entity entity)
    {
        entitiesById.remove(entity.func_145782_y());
        entity.onRemovedFromWorld();
    }

    public Entity func_73045_a(int id)
    {
        return entitiesById.get(id);
    }

    public Iterable<Entity> getAllEntities()
    {
        return new ArrayList<>(entitiesById.values());
    }

    /**
     * Status and nonnull are ignored: any chunk asked for is made and kept, never loaded from disk
     * and never null.
     */
    public IChunk func_217353_a(int chunkX, int chunkZ, ChunkStatus status, boolean nonnull)
    {
        return chunks.computeIfAbsent(((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL), key -> new Chunk());
    }

    /**
     * 1tick分、エンティティを動かし、removedのものを外す
     */
    public void tickEntities()
    {
        for (Entity entity : getAllEntities())
        {
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
            }
            if (entity.field_70128_L)
            {
                drop(entity);
            }
        }
    }
}
