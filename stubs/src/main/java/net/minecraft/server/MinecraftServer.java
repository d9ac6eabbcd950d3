// Stand-in for Minecraft's server (host game): the overworld plus one empty world per data/<ns>/dimension/<name>.json; saves and loads the mods' components and the world time.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import dev.onyxstudios.cca.api.v3.component.ComponentRegistryV3;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_2995 scoreboard = new class_2995(this);
    private final class_3324 playerManager = new class_3324(this);
    private final class_1928 gameRules = new class_1928();
    private final Path saveDir;

    public MinecraftServer(Path saveDir) throws IOException, URISyntaxException {
        this.saveDir = saveDir;
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        for (URL data : Collections.list(ClassLoader.getSystemResources("data"))) {
            URI uri = data.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    // Opened by an earlier server in this JVM.
                }
            }
            try (Stream<Path> files = Files.walk(Path.of(uri), 3)) {
                files.filter(p -> p.getNameCount() > 2 && p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).forEach(p -> {
                    String name = p.getFileName().toString();
                    class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, new class_2960(p.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - 5)));
                    worlds.put(key, new class_3218(this, key));
                });
            }
        }
        // The registry access handed to the callbacks is null here, where Minecraft passes a real
        // one.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25420);
        // Besides the mods' commands, only time set is registered; Minecraft's other built-in
        // commands are absent.
        dispatcher.register(class_2170.method_9247("time").then(class_2170.method_9247("set").then(class_2170.method_9244("time", IntegerArgumentType.integer(0, Integer.MAX_VALUE)).requires(source -> source.method_9259(2)).executes(context -> {
            int time = IntegerArgumentType.getInteger(context, "time");
            worlds.values().forEach(world -> world.method_29959(time));
            // The feedback is literal English here; Minecraft sends a translatable message.
            context.getSource().method_9226(class_2561.method_43470("Set the time to " + time), true);
            return time;
        }))));
        ComponentRegistryV3.INSTANCE.load(scoreboard, saveDir.resolve("data/scoreboard.dat"));
        Path time = saveDir.resolve("data/time.txt");
        long savedTime = Files.exists(time) ? Long.parseLong(Files.readString(time)) : 0;
        worlds.values().forEach(world -> world.method_29959(savedTime));
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_1928 method_3767() {
        return gameRules;
    }

    public Path method_27050(class_5218 path) {
        return saveDir.resolve(path.path());
    }

    public class_2168 method_3739() {
        return new class_2168(this, 4, text -> System.out.println(text.getString()));
    }

    // As stop does: saves the scoreboard's components, each online player's by UUID, and the overworld's time.
    public void save() throws IOException {
        ComponentRegistryV3.INSTANCE.save(scoreboard, saveDir.resolve("data/scoreboard.dat"));
        Files.writeString(saveDir.resolve("data/time.txt"), Long.toString(method_30002().method_8532()));
        for (class_3222 player : playerManager.method_14571()) ComponentRegistryV3.INSTANCE.save(player, saveDir.resolve("playerdata/" + player.method_5667() + ".dat"));
    }

    public void tick() {
        worlds.values().forEach(class_3218::tick);
    }
}
