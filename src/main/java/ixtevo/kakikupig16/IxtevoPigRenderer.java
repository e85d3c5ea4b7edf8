/*
 * Client-only renderer that draws IxtevoPigEntity with IxtevoPigModel and a texture from the mod's
 * own namespace, keeping the inherited visibility check. The one-argument constructor supplies a
 * new model and a shadow size of 0.7.
 */
package ixtevo.kakikupig16;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IxtevoPigRenderer extends MobRenderer<IxtevoPigEntity, IxtevoPigModel<IxtevoPigEntity>> {
    /**
     * This path is resolved in the kakikupig16 namespace, so the image must ship in that mod's
     * assets.
     */
    private static final ResourceLocation KAKIKUPIG_LOCATION = new ResourceLocation("kakikupig16:textures/entity/ixtevo_pig.png");

    /** コンストラクタ
	 * 引数は出現時のEntity用マネージャ、Pig用の加工済ModelPig、影の範囲*/
	public IxtevoPigRenderer (EntityRendererManager manager)
	{
	 	this(manager, new IxtevoPigModel<IxtevoPigEntity>(), 0.7F);
	 }

	public IxtevoPigRenderer(EntityRendererManager manager, IxtevoPigModel<IxtevoPigEntity> model, float shadowSize)
	{
		 super(manager, model, shadowSize);
	}

	/** テクスチャの場所を返す*/
	@Override
	public ResourceLocation func_110775_a(IxtevoPigEntity entityIn) {
        return KAKIKUPIG_LOCATION;
	}
}
