// Stand-in for Minecraft 1.16.5 (not the game): the pig.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * 豚(雷に打たれるとゾンビピグリンになる)
 */
public class PigEntity extends MobEntity
{
    public PigEntity(EntityType<? extends PigEntity> type, World world)
    {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234215_eI_()
    {
        return new AttributeModifierMap.MutableAttribute(10.0);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return SoundEvents.field_187703_dN;
    }

    @Override
    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning)
    {
        EntityType<ZombifiedPiglinEntity> piglin = EntityType.field_233592_ba_;
        if (world.func_175659_aa() == Difficulty.PEACEFUL || !ForgeEventFactory.canLivingConvert(this, piglin, timer -> {}))
        {
            super.func_241841_a(world, lightning);
            return;
        }
        // The game also carries over the pig's no-AI flag, baby state and custom name and makes
        // the piglin persistent; here it gets only the pig's position and angles and the golden
        // sword.
        ZombifiedPiglinEntity converted = piglin.func_200721_a(world);
        converted.func_82149_j(this);
        converted.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
        ForgeEventFactory.onLivingConvert(this, converted);
        world.func_217376_c(converted);
        func_70106_y();
    }
}
