// Stand-in for Minecraft 1.16.5 (not the game): a stack of items.
package net.minecraft.item;

public class ItemStack
{
    private final Item item;

    public ItemStack(Item item)
    {
        this.item = item;
    }

    public Item getItem()
    {
        return item;
    }

    @Override
    public String toString()
    {
        return item.toString();
    }
}
