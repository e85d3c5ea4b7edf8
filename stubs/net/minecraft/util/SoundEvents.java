// Stand-in for Minecraft 1.16.5 (not the game): the game's sounds.
package net.minecraft.util;

public class SoundEvents
{
    public static final SoundEvent field_187697_dL = new SoundEvent(new ResourceLocation("minecraft:entity.pig.ambient"));
    public static final SoundEvent field_187703_dN = new SoundEvent(new ResourceLocation("minecraft:entity.pig.hurt"));
    public static final SoundEvent field_187700_dM = new SoundEvent(new ResourceLocation("minecraft:entity.pig.death"));
}
