/*
 * Entry point of the mod. The constructor adds two empty lifecycle listeners to the mod event bus,
 * attaches the item and entity deferred registers to that same bus, and registers the instance on
 * the game event bus. Attaching the registers here is what lets every RegistryObject in Items and
 * IxtevoEntityTypes resolve later. The three spawn eggs look up their entity type through a
 * supplier, so an egg does not need the type when it is constructed. All three eggs use the same
 * item group and identical colours.
 */
package ixtevo.kakikupig16;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * MOD_ID is also the namespace of every registry name declared with these deferred registers.
 */
@Mod(IxtevoPig16.MOD_ID )
@Mod.EventBusSubscriber(modid = IxtevoPig16.MOD_ID)
public class IxtevoPig16
{
    /**
     * mod id
     */
    public static final String MOD_ID = "kakikupig16";

    /**
     * MOD
     */
    public IxtevoPig16()
    {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // レジストリ登録
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both registers must be attached during construction, before the registry events fire;
        // otherwise their entries are never added.
        Items.ITEMS.register(modEventBus);
        IxtevoEntityTypes.ENTITY_TYPES.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }


    /**
     * Empty listener for common setup; it is reached only through the addListener call in the
     * constructor.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
    }

    /**
     * Empty listener for client setup, added the same way.
     */
    private void doClientStuff(final FMLClientSetupEvent event)
    {
    }

    /**
     * Receives server start from the game bus because the constructor registered this instance
     * there.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event)
    {
    }

    /**
     * Holder for item registrations; ITEMS is private, but the enclosing class can still read it
     * and attaches it in the constructor.
     */
    public static class Items
    {
        private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, IxtevoPig16.MOD_ID);

        /**
         *   かきくピッグ
         */
        public static final RegistryObject<Item> IXTEVO_PIG_SPAWN_EGG = ITEMS.register(
                "ixtevo_pig_spawn_egg",
                () -> new IxtevoSpawnEgg(() -> IxtevoEntityTypes.IXTEVO_PIG.get(),
                        0xFFFFFF,
                        0xFFFFFF,
                        new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
                )
        );
        /**
         *   かきくピッグ(神)
         */
        public static final RegistryObject<Item> IXTEVO_PIG_GOD_SPAWN_EGG = ITEMS.register(
                "ixtevo_pig_god_spawn_egg",
                () -> new IxtevoSpawnEgg(() -> IxtevoEntityTypes.IXTEVO_PIG2.get(),
                        0xFFFFFF,
                        0xFFFFFF,
                        new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
                )
        );
        /**
         *   かきくピッグ(無限)
         */
        public static final RegistryObject<Item> IXTEVO_PIG_INFINITY_SPAWN_EGG = ITEMS.register(
                "ixtevo_pig_infinity_spawn_egg",
                () -> new IxtevoSpawnEgg(() -> IxtevoEntityTypes.IXTEVO_PIG3.get(),
                        0xFFFFFF,
                        0xFFFFFF,
                        new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
                )
        );
    }
}
