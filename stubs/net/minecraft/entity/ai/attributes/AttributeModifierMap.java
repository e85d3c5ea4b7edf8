// Stand-in for Minecraft 1.16.5 (not the game): an entity type's attributes.
package net.minecraft.entity.ai.attributes;

/**
 * Holds only max health, where the game's map holds every attribute.
 */
public class AttributeModifierMap
{
    private final double maxHealth;

    private AttributeModifierMap(double maxHealth)
    {
        this.maxHealth = maxHealth;
    }

    public double getMaxHealth()
    {
        return maxHealth;
    }

    public static class MutableAttribute
    {
        private final double maxHealth;

        public MutableAttribute(double maxHealth)
        {
            this.maxHealth = maxHealth;
        }

        public AttributeModifierMap func_233813_a_()
        {
            return new AttributeModifierMap(maxHealth);
        }
    }
}
