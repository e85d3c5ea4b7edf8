// Stand-in for Minecraft 1.16.5 (not the game): the attributes of each entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public final class GlobalEntityTypeAttributes
{
    private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    /**
     * Only the player and the zombified piglin have attributes in this stub; the game's map holds
     * every living entity type.
     */
    static
    {
        put(EntityType.PLAYER, new AttributeModifierMap.MutableAttribute(20.0).func_233813_a_());
        put(EntityType.field_233592_ba_, new AttributeModifierMap.MutableAttribute(20.0).func_233813_a_());
    }

    private GlobalEntityTypeAttributes()
    {
    }

    public static AttributeModifierMap getAttributesForEntity(EntityType<?> type)
    {
        return ATTRIBUTES.get(type);
    }

    public static void put(EntityType<?> type, AttributeModifierMap attributes)
    {
        ATTRIBUTES.put(type, attributes);
    }
}
