// Stand-in for Forge 36 (not Forge): a registry, values by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Takes the key beside the value, where the game's register takes only the value and reads its
     * registry name.
     */
    @Override
    public void register(ResourceLocation key, V value)
    {
        entries.put(key, value);
    }

    @Override
    public V getValue(ResourceLocation key)
    {
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value)
    {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
        {
            if (entry.getValue() == value)
            {
                return entry.getKey();
            }
        }
        return null;
    }
}
