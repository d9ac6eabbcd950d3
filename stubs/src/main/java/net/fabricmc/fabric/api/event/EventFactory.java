// Stand-in for Fabric API's EventFactory (modding API).
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

public class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }
}
