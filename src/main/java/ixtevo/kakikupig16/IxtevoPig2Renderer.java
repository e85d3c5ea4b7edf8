/*
 * Client-side renderer that draws the god pig with a ghast-shaped model, picks a texture from the
 * entity's state, and scales the model up before drawing. The one-argument constructor is the
 * factory registered in IxtevoEntityTypes, and the three-argument one lets a caller supply a
 * different model and shadow size.
 */
package ixtevo.kakikupig16;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * かきくピッグ(神)
 */
@OnlyIn(Dist.CLIENT)
public class IxtevoPig2Renderer extends MobRenderer<IxtevoPig2Entity, IxtevoPig2Model<IxtevoPig2Entity>>
{
    private static final ResourceLocation KAKIKUPIG2_LOCATION = new ResourceLocation("kakikupig16:textures/entity/ixtevo_pig2.png");
    /**
     * Points to the same file as the normal texture, so both branches of the state check give the
     * same image.
     */
    private static final ResourceLocation KAKIKUPIG2_SHOOTING_LOCATION = new ResourceLocation("kakikupig16:textures/entity/ixtevo_pig2.png");

    public IxtevoPig2Renderer(EntityRendererManager renderManagerIn)
    {
        // 1.5F is the shadow size handed to MobRenderer.
        super(renderManagerIn, new IxtevoPig2Model<>(), 1.5F);
    }

    public IxtevoPig2Renderer(EntityRendererManager renderManagerIn, IxtevoPig2Model<IxtevoPig2Entity> model, float shadowSize)
    {
        super(renderManagerIn, model, shadowSize);
    }

    /**
     * かきくピッグ(神)に発射中テクスチャはない.
     */
    @Override
    public ResourceLocation func_110775_a(IxtevoPig2Entity entity)
    {
        return entity.func_110182_bF() ? KAKIKUPIG2_SHOOTING_LOCATION : KAKIKUPIG2_LOCATION;
    }

    @Override
    protected void func_225620_a_(IxtevoPig2Entity livingEntity, MatrixStack matrixStack, float partialTicks)
    {
        // Scales all three axes by 4.5 without calling super, so any scaling the parent would
        // apply here is replaced.
        matrixStack.func_227862_a_(4.5F, 4.5F, 4.5F);
    }
}
