// Stand-in for Forge 36 (not Forge): a value computed once, on first use.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T>
{
    static <T> Lazy<T> of(Supplier<T> supplier)
    {
        return new Lazy<T>()
        {
            private Supplier<T> source = supplier;
            private T value;

            @Override
            public T get()
            {
                if (source != null)
                {
                    value = source.get();
                    source = null;
                }
                return value;
            }
        };
    }
}
