// Stand-in for Minecraft's RegistryKeyArgumentType (host game): parses namespace:path.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

public class class_7079<T> implements ArgumentType<class_5321<T>> {
    private final class_5321<? extends class_2378<T>> registry;

    private class_7079(class_5321<? extends class_2378<T>> registry) {
        this.registry = registry;
    }

    public static <T> class_7079<T> method_41224(class_5321<? extends class_2378<T>> registry) {
        return new class_7079<>(registry);
    }

    @Override
    public class_5321<T> parse(String token) {
        return class_5321.method_29179(registry, new class_2960(token));
    }
}
