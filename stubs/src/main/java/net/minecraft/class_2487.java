// Stand-in for Minecraft's NbtCompound (host game).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public int method_10550(String key) {
        // A key holding another type throws ClassCastException here; Minecraft returns 0 instead.
        return (Integer) values.getOrDefault(key, 0);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return (Float) values.getOrDefault(key, 0F);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public class_2487 method_10562(String key) {
        return (class_2487) values.getOrDefault(key, new class_2487());
    }

    public void method_10566(String key, class_2520 value) {
        values.put(key, value);
    }
}
