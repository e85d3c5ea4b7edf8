// Stand-in for Minecraft 1.16.5 (not the game): a namespaced name.
package net.minecraft.util;

/**
 * "namespace:path"(名前空間がなければminecraft)
 */
public class ResourceLocation
{
    private final String location;

    public ResourceLocation(String location)
    {
        // Unlike the game, nothing here rejects invalid characters.
        this.location = location.indexOf(':') < 0 ? "minecraft:" + location : location;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && location.equals(((ResourceLocation) other).location);
    }

    @Override
    public int hashCode()
    {
        return location.hashCode();
    }

    @Override
    public String toString()
    {
        return location;
    }
}
