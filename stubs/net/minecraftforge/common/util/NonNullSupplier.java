// Stand-in for Forge 36 (not Forge): a supplier that never gives null.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T>
{
    T get();
}
