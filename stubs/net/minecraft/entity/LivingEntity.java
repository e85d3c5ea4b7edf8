// Stand-in for Minecraft 1.16.5 (not the game): the living entity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity
{
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    boolean child;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
    {
        super(type, world);
        AttributeModifierMap attributes = GlobalEntityTypeAttributes.getAttributesForEntity(type);
        if (attributes == null)
        {
            throw new IllegalStateException("No attributes for entity " + type);
        }
        this.health = (float) attributes.getMaxHealth();
    }

    /**
     * 無敵でなければ体力を減らし、0で死ぬ
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (isInvulnerable())
        {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        func_184581_c(source);
        if (health <= 0.0F)
        {
            func_184185_a(func_184615_bR(), 1.0F, 1.0F);
            func_70106_y();
        }
        return true;
    }

    @Override
    public void func_174812_G()
    {
        func_70097_a(DamageSource.OUT_OF_WORLD, Float.MAX_VALUE);
    }

    public float getHealth()
    {
        return health;
    }

    protected void func_184581_c(DamageSource source)
    {
        func_184185_a(func_184601_bQ(source), 1.0F, 1.0F);
    }

    protected SoundEvent func_184639_G()
    {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return new SoundEvent(new ResourceLocation("minecraft:entity.generic.hurt"));
    }

    protected SoundEvent func_184615_bR()
    {
        return new SoundEvent(new ResourceLocation("minecraft:entity.generic.death"));
    }

    public boolean func_70631_g_()
    {
        return child;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
    {
        equipment.put(slot, stack);
    }

    /**
     * An empty slot gives null here, where the game gives ItemStack.EMPTY.
     */
    public ItemStack getItemStackFromSlot(EquipmentSlotType slot)
    {
        return equipment.get(slot);
    }
}
