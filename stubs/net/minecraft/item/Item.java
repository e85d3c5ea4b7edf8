// Stand-in for Minecraft 1.16.5 (not the game): an item.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item
{
    private final ItemGroup group;

    public Item(Properties properties)
    {
        this.group = properties.group;
    }

    public ItemGroup getGroup()
    {
        return group;
    }

    @Override
    public String toString()
    {
        // Gives the full "namespace:path" key, where the game's Item gives only the path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties
    {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group)
        {
            this.group = group;
            return this;
        }
    }
}
