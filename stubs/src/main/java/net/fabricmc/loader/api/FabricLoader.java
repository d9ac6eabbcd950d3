// Stand-in for Fabric Loader (mod loader): reads every fabric.mod.json on the classpath and runs the entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.slf4j.LoggerFactory;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();
    private boolean started;

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the mods", e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        // Only ids from fabric.mod.json files count here; Fabric Loader also reports built-in mods
        // such as minecraft and java as loaded.
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    // Runs the entrypoints once: main, then the component factories (the component library's own start), then client.
    public synchronized void start(boolean client) {
        if (started) return;
        started = true;
        LoggerFactory.getLogger("FabricLoader").info("Loading {} mods: {}", mods.size(), mods.stream().map(mod -> mod.get("id").getAsString()).toList());
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) initializer.onInitialize();
        for (Object initializer : entrypoints("cardinal-components", Object.class)) {
            if (initializer instanceof ScoreboardComponentInitializer scoreboard) scoreboard.registerScoreboardComponentFactories(new ScoreboardComponentFactoryRegistry());
            if (initializer instanceof EntityComponentInitializer entity) entity.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
        }
        if (client) {
            for (ClientModInitializer initializer : entrypoints("client", ClientModInitializer.class)) initializer.onInitializeClient();
        }
    }

    private <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) continue;
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                try {
                    // Each entry must be a class name with a no-argument constructor; Fabric
                    // Loader's default adapter also takes Class::member for a static field or
                    // method, and an entry written as an object.
                    result.add(type.cast(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + entry, e);
                }
            }
        }
        return result;
    }
}
