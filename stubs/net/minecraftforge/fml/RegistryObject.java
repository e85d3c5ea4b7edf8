// Stand-in for Forge 36 (not Forge): a registry entry filled when its registry event comes.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T>
{
    private final ResourceLocation name;
    private T value;

    /**
     * Public here; the game makes these only through RegistryObject.of.
     */
    public RegistryObject(ResourceLocation name)
    {
        this.name = name;
    }

    public ResourceLocation getId()
    {
        return name;
    }

    /**
     * 登録前は失敗する
     */
    public T get()
    {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<? super T> registry)
    {
        this.value = (T) registry.getValue(name);
    }
}
