/*
 * Client-only pig model that adds nothing to PigModel; the no-argument constructor passes a size
 * of 0 to the float constructor.
 */
package ixtevo.kakikupig16;

import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

//ModelPigをコピー
@OnlyIn(Dist.CLIENT)
public class IxtevoPigModel<T extends Entity> extends PigModel<T> {
	
    public IxtevoPigModel(){
        this(0F);
    }

    public IxtevoPigModel(float size) {
        super(size);
    }
}
