/*
 * Declares the three custom entity types in one deferred register and hooks up their attributes
 * and client renderers through mod-bus events. The register creates the types only after the mod
 * constructor attaches it to the mod event bus, so the RegistryObject.get() calls in the handlers
 * depend on registration having finished before attribute creation and client setup fire. Each
 * builder lambda supplies the constructor and classification, and ends with a string equal to the
 * registry name. The item-registry handler is subscribed but has an empty body.
 */
package ixtevo.kakikupig16;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribed on the mod bus because attribute creation and client setup are mod lifecycle events;
 * on the game bus these handlers would never be called.
 */
@Mod.EventBusSubscriber(modid = IxtevoPig16.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class IxtevoEntityTypes
{
    /**
     * レジストリ
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITIES, IxtevoPig16.MOD_ID);

    /**
     * かきくピッグ(通常)
     */
    public static final RegistryObject<EntityType<IxtevoPigEntity>> IXTEVO_PIG = ENTITY_TYPES.register(
            "ixtevo_pig",
            () -> EntityType.Builder.<IxtevoPigEntity>func_220322_a(IxtevoPigEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.9f, 0.9f)
                    .func_233606_a_(10) // トラッキング範囲
                    .func_206830_a("ixtevo_pig")
    );

    /**
     * かきくピッグ(神)
     */
    public static final RegistryObject<EntityType<IxtevoPig2Entity>> IXTEVO_PIG2 = ENTITY_TYPES.register(
            "ixtevo_pig_god",
            () -> EntityType.Builder.<IxtevoPig2Entity>func_220322_a(IxtevoPig2Entity::new, EntityClassification.MONSTER)
                    .func_220320_c()
                    .func_220321_a(4.0f, 4.0f)
                    .func_233606_a_(10) // トラッキング範囲
                    .func_206830_a("ixtevo_pig_god")
    );

    /**
     * かきくピッグ(∞)
     */
    public static final RegistryObject<EntityType<IxtevoPig3Entity>> IXTEVO_PIG3 = ENTITY_TYPES.register(
            "ixtevo_pig_infinity",
            () -> EntityType.Builder.<IxtevoPig3Entity>func_220322_a(IxtevoPig3Entity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.9f, 0.9f)
                    .func_233606_a_(10) // トラッキング範囲
                    .func_206830_a("ixtevo_pig_infinity")
    );

    /**
     * EntityAttribute作成イベント
     *
     * @param event イベント
     */
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event)
    {
        // Every registered living type needs an attribute map here; .get() works only because this
        // event fires after the entity registry has been filled.
        event.put(IXTEVO_PIG.get(), IxtevoPigEntity.createAttributes().func_233813_a_());
        event.put(IXTEVO_PIG2.get(), IxtevoPig2Entity.createAttributes().func_233813_a_());
        // IxtevoPig3Entity declares no attribute factory, so this calls a static factory inherited
        // through its superclass.
        event.put(IXTEVO_PIG3.get(), IxtevoPig3Entity.func_234215_eI_().func_233813_a_());
    }

    /**
     * Client setup fires only on the client, so the renderer classes are referenced only from
     * here.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event)
    {
        // Renderer constructors are passed as factories, which the registry calls later with the
        // render manager.
        RenderingRegistry.registerEntityRenderingHandler(IXTEVO_PIG.get(), IxtevoPigRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(IXTEVO_PIG2.get(), IxtevoPig2Renderer::new);
        RenderingRegistry.registerEntityRenderingHandler(IXTEVO_PIG3.get(), IxtevoPig3Renderer::new);
    }

    /**
     * Itemレジストリイベント(何もしない)
     *
     * @param event イベント
     */
    @SubscribeEvent
    public static void onRegistryEventRegisterItem(final RegistryEvent.Register<Item> event)
    {
    }
}
