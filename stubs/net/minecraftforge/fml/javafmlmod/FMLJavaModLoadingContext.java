// Stand-in for Forge 36 (not Forge): the context of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus)
    {
        this.modEventBus = modEventBus;
    }

    /**
     * これから読み込むMODのバスを設定する(ローダーが呼ぶ)
     */
    public static void begin(IEventBus modEventBus)
    {
        current = new FMLJavaModLoadingContext(modEventBus);
    }

    public static FMLJavaModLoadingContext get()
    {
        // Null until begin is called; the game's comes from the loader's current context.
        return current;
    }

    public IEventBus getModEventBus()
    {
        return modEventBus;
    }
}
