// Stand-in for Minecraft 1.16.5 (not the game): the render matrix stack, which draws nothing here.
package com.mojang.blaze3d.matrix;

public class MatrixStack
{
    public void func_227862_a_(float x, float y, float z)
    {
    }
}
