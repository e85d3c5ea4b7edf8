// Stand-in for Minecraft 1.16.5 (not the game): the pig's model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class PigModel<T extends Entity> extends EntityModel<T>
{
    /**
     * The scale is ignored here; the game's pig model grows its boxes by it.
     */
    public PigModel(float scale)
    {
    }
}
