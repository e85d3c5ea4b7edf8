// Stand-in for Forge 36 (not Forge): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
    /**
     * オブジェクトならそのインスタンスの、Classならその静的な@SubscribeEventメソッドを登録する
     */
    void register(Object target);

    void unregister(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    void post(Event event);
}
