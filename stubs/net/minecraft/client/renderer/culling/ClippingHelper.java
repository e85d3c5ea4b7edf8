// Stand-in for Minecraft 1.16.5 (not the game): the camera's view.
package net.minecraft.client.renderer.culling;

public class ClippingHelper
{
}
