// Stand-in for Minecraft 1.16.5 (not the game): a living entity's renderer, which draws nothing here.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
{
    protected LivingRenderer(EntityRendererManager manager, M model, float shadowSize)
    {
        super(manager);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks)
    {
    }
}
