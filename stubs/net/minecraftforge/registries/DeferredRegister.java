// Stand-in for Forge 36 (not Forge): registers the mod's entries when their registry event comes.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T>
{
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid)
    {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid)
    {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid + ":" + name));
        // Forge throws on a name registered twice or after the registry event; neither is checked
        // here.
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus modBus)
    {
        modBus.addListener(this::addEntries);
    }

    /**
     * 自分のレジストリのイベントなら、各エントリを作って登録し、RegistryObjectを埋める
     */
    private void addEntries(RegistryEvent.Register<?> event)
    {
        if (event.getRegistry() != registry)
        {
            return;
        }
        for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> entry : entries.entrySet())
        {
            // Forge also sets each entry's registry name before registering it; nothing does that
            // here.
            registry.register(entry.getKey().getId(), entry.getValue().get());
            entry.getKey().updateReference(registry);
        }
    }
}
