// Stand-in for Minecraft 1.16.5 (not the game): the zombified piglin.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombifiedPiglinEntity extends MobEntity
{
    public ZombifiedPiglinEntity(EntityType<? extends ZombifiedPiglinEntity> type, World world)
    {
        super(type, world);
    }
}
