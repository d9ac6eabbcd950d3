// Stand-in for Minecraft's SpawnRestriction (host game): keeps each type's spawn rule for the spawner to ask.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> RULES = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        RULES.put(type, predicate);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_1937 world, class_2338 pos) {
        // A type with no rule throws here; Minecraft lets it spawn.
        return ((class_4306<T>) RULES.get(type)).test(type, world, pos);
    }

    public enum class_1319 {
        field_6318
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_2338 pos);
    }
}
