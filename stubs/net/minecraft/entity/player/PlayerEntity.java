// Stand-in for Minecraft 1.16.5 (not the game): the player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity
{
    protected PlayerEntity(World world)
    {
        super(EntityType.PLAYER, world);
    }
}
