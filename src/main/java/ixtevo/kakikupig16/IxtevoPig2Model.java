package ixtevo.kakikupig16;

import net.minecraft.client.renderer.entity.model.GhastModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * かきくピッグ(神)
 */
@OnlyIn(Dist.CLIENT)
public class IxtevoPig2Model<T extends Entity> extends GhastModel<T>
{
}
