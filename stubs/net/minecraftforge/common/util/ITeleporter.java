// Stand-in for Forge 36 (not Forge): how an entity is placed in another dimension.
package net.minecraftforge.common.util;

public interface ITeleporter
{
}
