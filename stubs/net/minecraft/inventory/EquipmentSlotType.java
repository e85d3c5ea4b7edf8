// Stand-in for Minecraft 1.16.5 (not the game): the equipment slots.
package net.minecraft.inventory;

public enum EquipmentSlotType
{
    MAINHAND
}
