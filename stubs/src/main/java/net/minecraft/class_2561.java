// Stand-in for Minecraft's Text (host game): translatable texts read assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();
    private final String literal, key;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_30163(String literal) {
        return method_43470(literal);
    }

    public String getString() {
        if (key == null) return literal;
        // A key names its namespace as one of its segments, as in message.blackmoon.blood_moon.
        for (String namespace : key.split("\\.")) {
            if (!LANG.containsKey(key)) load(namespace);
        }
        return LANG.getOrDefault(key, key);
    }

    private static void load(String namespace) {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
