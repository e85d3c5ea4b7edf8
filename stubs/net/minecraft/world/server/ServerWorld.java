// Stand-in for Minecraft 1.16.5 (not the game): a world on the server.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ServerWorld extends World
{
    @Override
    public boolean func_217376_c(Entity entity)
    {
        entity.field_70170_p = this;
        func_217465_m(entity);
        return true;
    }

    private void func_217465_m(Entity entity)
    {
        entitiesById.put(entity.func_145782_y(), entity);
        entity.onAddedToWorld();
    }

    public void removeEntity(Entity entity, boolean keepData)
    {
        entity.remove(keepData);
        entitiesById.remove(entity.func_145782_y());
    }
}
