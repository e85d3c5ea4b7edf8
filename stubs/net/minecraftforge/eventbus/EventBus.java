// Stand-in for Forge 36 (not Forge): the event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * イベントを、その型を受け取るリスナーへ登録順に渡す
 */
public class EventBus implements IEventBus
{
    private final Map<Consumer<Event>, Object> listeners = new LinkedHashMap<>();

    @Override
    public void register(Object target)
    {
        final boolean isClass = target instanceof Class;
        final Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
            {
                final Class<?> eventType = method.getParameterTypes()[0];
                listeners.put(event ->
                {
                    if (eventType.isInstance(event))
                    {
                        invoke(method, isClass ? null : target, event);
                    }
                }, target);
            }
        }
    }

    @Override
    public void unregister(Object target)
    {
        listeners.values().removeIf(target::equals);
    }

    /**
     * ラムダの引数の型は実行時に分からないので、型の合わないイベントはキャストの失敗で見分ける
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer)
    {
        listeners.put(event ->
        {
            try
            {
                ((Consumer<Event>) consumer).accept(event);
            }
            catch (ClassCastException e)
            {
                if (!e.getStackTrace()[0].getClassName().startsWith(EventBus.class.getName()))
                {
                    throw e;
                }
            }
        }, consumer);
    }

    @Override
    public void post(Event event)
    {
        // Listeners run in registration order with no priorities, and posting returns nothing,
        // whereas Forge orders by priority and reports cancellation.
        for (Consumer<Event> listener : new ArrayList<>(listeners.keySet()))
        {
            listener.accept(event);
        }
    }

    private static void invoke(Method method, Object target, Event event)
    {
        try
        {
            method.invoke(target, event);
        }
        catch (InvocationTargetException e)
        {
            // A listener's exception reaches the poster wrapped in RuntimeException here; Forge
            // rethrows it unwrapped.
            throw new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
