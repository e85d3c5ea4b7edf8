/*
 * Client-only renderer that draws IxtevoPig3Entity with IxtevoPig3Model and the vanilla pig
 * texture. It decides visibility only from the squared distance between the entity and the given
 * camera coordinates, and never consults the ClippingHelper.
 */
package ixtevo.kakikupig16;

import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IxtevoPig3Renderer extends MobRenderer<IxtevoPig3Entity, IxtevoPig3Model<IxtevoPig3Entity>> {
    private static final ResourceLocation KAKIKUPIG3_LOCATION = new ResourceLocation("minecraft:textures/entity/pig/pig.png");

    /** コンストラクタ
	 * 引数は出現時のEntity用マネージャ、Pig用の加工済ModelPig、影の範囲*/
	public IxtevoPig3Renderer (EntityRendererManager manager)
	{
	 	// Each renderer built this way gets its own new model and a shadow size of 0.7.
	 	this(manager, new IxtevoPig3Model<IxtevoPig3Entity>(), 0.7F);
	 }

	public IxtevoPig3Renderer(EntityRendererManager manager, IxtevoPig3Model<IxtevoPig3Entity> model, float shadowSize)
	{
		 super(manager, model, shadowSize);
	}

	/** テクスチャの場所を返す*/
	@Override
	public ResourceLocation func_110775_a(IxtevoPig3Entity entityIn) {
        return KAKIKUPIG3_LOCATION;
	}

	/** カメラからの距離が描画範囲内なら描画する*/
	@Override
	public boolean func_225626_a_(IxtevoPig3Entity entity, ClippingHelper camera, double x, double y, double z) {
		double dx = entity.func_226277_ct_() - x;
		double dy = entity.func_226278_cu_() - y;
		double dz = entity.func_226281_cx_() - z;
		// A squared distance avoids a square root: offsets 3, 4 and 0 give 25, not 5, so
		// func_70112_a receives a squared value.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		return entity.func_70112_a(distanceSq);
	}
}
