// Stand-in for Minecraft's TagKey (host game): members come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 entry) {
        String folder = registry.method_29177().method_12832().equals("item") ? "items" : registry.method_29177().method_12832();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("data/" + id.method_12836() + "/tags/" + folder + "/" + id.method_12832() + ".json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // Only exact entries match here; unlike Minecraft, a #tag reference is not
                        // followed.
                        if (value.getAsString().equals(entry.toString())) return true;
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return false;
    }
}
