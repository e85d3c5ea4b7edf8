// Stand-in for Minecraft 1.16.5 (not the game): the client's world.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.client.multiplayer.ClientChunkProvider;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * クライアントのワールド(エンティティはfield_217429_bに持つ)
 */
public class ClientWorld extends World
{
    private final Int2ObjectMap<Entity> field_217429_b = entitiesById;
    private final ClientChunkProvider chunkProvider = new ClientChunkProvider(this);

    @Override
    public boolean func_201670_d()
    {
        return true;
    }

    public void func_217411_a(int id, Entity entity)
    {
        keep(id, entity);
    }

    public void func_217413_d(int id)
    {
        Entity entity = field_217429_b.get(id);
        if (entity != null)
        {
            entity.func_70106_y();
            drop(entity);
        }
    }

    public ClientChunkProvider func_72863_F()
    {
        return chunkProvider;
    }
}
