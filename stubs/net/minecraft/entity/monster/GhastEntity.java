// Stand-in for Minecraft 1.16.5 (not the game): the ghast.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class GhastEntity extends MobEntity
{
    public GhastEntity(EntityType<? extends GhastEntity> type, World world)
    {
        super(type, world);
    }

    /**
     * Only max health is set, while the game's ghast also sets its follow range.
     */
    public static AttributeModifierMap.MutableAttribute func_234290_eH_()
    {
        return new AttributeModifierMap.MutableAttribute(10.0);
    }

    /**
     * 火の玉を撃とうとしているならtrue(ここにはAIがないので撃たない)
     */
    public boolean func_110182_bF()
    {
        return false;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return new SoundEvent(new ResourceLocation("minecraft:entity.ghast.hurt"));
    }
}
