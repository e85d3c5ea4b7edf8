// Stand-in for Minecraft 1.16.5 (not the game): the game's items.
package net.minecraft.item;

public class Items
{
    public static final Item field_151010_B = new Item(new Item.Properties());
}
