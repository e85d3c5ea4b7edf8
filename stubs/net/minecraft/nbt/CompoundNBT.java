// Stand-in for Minecraft 1.16.5 (not the game): an NBT compound.
package net.minecraft.nbt;

public class CompoundNBT
{
}
