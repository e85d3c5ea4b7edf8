// Stand-in for Minecraft 1.16.5 (not the game): the mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity
{
    private boolean persistent;
    private boolean noAI;

    protected MobEntity(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);
    }

    public void func_110163_bv()
    {
        this.persistent = true;
    }

    public boolean isNoDespawnRequired()
    {
        return persistent;
    }

    public void func_94061_f(boolean noAI)
    {
        this.noAI = noAI;
    }

    public boolean func_175446_cd()
    {
        return noAI;
    }

    public void func_82227_f(boolean child)
    {
        this.child = child;
    }

    protected boolean func_225511_J_()
    {
        return true;
    }

    /**
     * The game's mob returns true here and checks persistence on its own; this stub folds
     * persistence in.
     */
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return !persistent;
    }
}
