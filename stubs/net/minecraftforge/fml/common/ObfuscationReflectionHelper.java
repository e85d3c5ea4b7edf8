// Stand-in for Forge 36 (not Forge): finds the game's members by their SRG names.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ObfuscationReflectionHelper
{
    public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes)
    {
        try
        {
            // Uses the name as given, with no SRG remapping, unlike Forge.
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        }
        catch (NoSuchMethodException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    public static Field findField(Class<?> type, String name)
    {
        try
        {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
        catch (NoSuchFieldException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
