// Stand-in for Forge 36 (not Forge): puts the mod's renderers into the render manager.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry
{
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory)
    {
        // Builds now; Forge stores the factory for later.
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        manager.field_78729_o.put(type, factory.createRenderFor(manager));
    }
}
