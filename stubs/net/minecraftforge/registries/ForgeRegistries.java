// Stand-in for Forge 36 (not Forge): the game's registries.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();

    /**
     * Only these three vanilla entries exist here, unlike the game's full registries.
     */
    static
    {
        ITEMS.register(new ResourceLocation("golden_sword"), Items.field_151010_B);
        ENTITIES.register(new ResourceLocation("zombified_piglin"), EntityType.field_233592_ba_);
        ENTITIES.register(new ResourceLocation("player"), EntityType.PLAYER);
    }
}
