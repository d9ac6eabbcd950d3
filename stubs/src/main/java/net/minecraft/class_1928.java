// Stand-in for Minecraft's GameRules (host game).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1928 {
    private final Map<class_4313<?>, Object> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_20746(class_4313<T> key) {
        return (T) rules.computeIfAbsent(key, k -> key.type().factory().get());
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return method_20746(key).method_20753();
    }

    public record class_4313<T>(String name, class_5198 category, class_4314<T> type) {
    }

    public record class_4314<T>(Supplier<T> factory) {
    }

    public static class class_4310 {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return value;
        }

        public void method_20758(boolean value, MinecraftServer server) {
            // The server is ignored, so no change callback runs, unlike Minecraft.
            this.value = value;
        }
    }

    public enum class_5198 {
        field_24100
    }
}
