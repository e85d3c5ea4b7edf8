// Stand-in for Minecraft 1.16.5 (not the game): a damage source.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    /**
     * Unlike the game's, these sources carry no damage type name.
     */
    public static final DamageSource OUT_OF_WORLD = new DamageSource(null);
    public static final DamageSource LIGHTNING_BOLT = new DamageSource(null);

    private final Entity trueSource;

    public DamageSource(Entity trueSource)
    {
        this.trueSource = trueSource;
    }

    public Entity func_76346_g()
    {
        return trueSource;
    }
}
