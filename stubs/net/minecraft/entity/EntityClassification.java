// Stand-in for Minecraft 1.16.5 (not the game): the entity classification.
package net.minecraft.entity;

public enum EntityClassification
{
    /**
     * There are only three values here; the game's enum has more, such as AMBIENT and
     * WATER_CREATURE.
     */
    CREATURE, MONSTER, MISC
}
