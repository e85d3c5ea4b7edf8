// Stand-in for Minecraft 1.16.5 (not the game): a world on the server.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ServerWorld extends World
{
    /**
     * エンティティを持つ(IxtevoPig3Entityがリフレクションで呼ぶ)
     */
    private void func_217465_m(Entity entity)
    {
        keep(entity.func_145782_y(), entity);
    }

    public void removeEntity(Entity entity, boolean keepData)
    {
        entity.remove(keepData);
        drop(entity);
    }
}
