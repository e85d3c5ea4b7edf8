// Stand-in for Forge 36 (not Forge): the conversion hooks, as with no other mod listening.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class ForgeEventFactory
{
    /**
     * 変換を止めるMODはないので、いつでも許可する
     */
    public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer)
    {
        return true;
    }

    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome)
    {
    }
}
