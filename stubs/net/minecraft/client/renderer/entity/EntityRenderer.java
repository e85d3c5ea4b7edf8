// Stand-in for Minecraft 1.16.5 (not the game): a renderer, which draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity>
{
    protected EntityRenderer(EntityRendererManager manager)
    {
    }

    public abstract ResourceLocation func_110775_a(T entity);

    public boolean func_225626_a_(T entity, ClippingHelper camera, double camX, double camY, double camZ)
    {
        return true;
    }
}
