// Stand-in for Minecraft's EntityType (host game).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1299<T extends class_1297> {
    /**
     * Made with no factory, so method_5883 on these throws; Minecraft's types create their entity.
     */
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F));
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, class_4048.method_18385(0.25F, 0.25F));
    public static final class_1299<class_1303> field_6044 = new class_1299<>(null, class_4048.method_18385(0.5F, 0.5F));
    private final class_4049<T> factory;
    final class_4048 dimensions;
    public final Map<class_1320, Double> attributes = new HashMap<>();

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
