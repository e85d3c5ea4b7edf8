// Stand-in for Minecraft 1.16.5 (not the game): a chat text.
package net.minecraft.util.text;

public interface ITextComponent
{
    String getString();

    static ITextComponent func_244388_a(String text)
    {
        return () -> text;
    }
}
