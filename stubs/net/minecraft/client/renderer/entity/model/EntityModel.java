// Stand-in for Minecraft 1.16.5 (not the game): a model, which draws nothing here.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity>
{
}
