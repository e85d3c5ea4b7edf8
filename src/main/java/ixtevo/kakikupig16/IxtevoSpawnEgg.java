/*
 * Spawn egg whose entity type comes from a supplier that is read on first use, so the egg can be
 * built before the type exists. The super constructor receives null, and every type lookup goes
 * through the overridden method instead.
 */
package ixtevo.kakikupig16;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.common.util.NonNullSupplier;

public class IxtevoSpawnEgg extends SpawnEggItem {

	private final Lazy<? extends EntityType<?>> entityTypeSupplier;

	public IxtevoSpawnEgg(NonNullSupplier<? extends EntityType<?>> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties propsIn) {
		super(null, primaryColorIn, secondaryColorIn, propsIn);
		// Lazy caches the first result, so the supplier runs at most once.
		this.entityTypeSupplier = Lazy.of(typeIn::get);
	}

	/** Supplierから遅延取得したEntityTypeを返す*/
	@Override
	public EntityType<?> func_208076_b(@Nullable CompoundNBT tag) {
		return entityTypeSupplier.get();
	}


}
