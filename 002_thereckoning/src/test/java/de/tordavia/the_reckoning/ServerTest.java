/*
 * Gives each mod test a new server: the loader starts once per test class, then before each test a
 * server is built on the temporary folder and its overworld and abyss worlds are kept in fields.
 * Tests join players, run commands and advance the server through the helpers below.
 */
package de.tordavia.the_reckoning;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts both mods once through the loader, then gives each test a new server on a temporary save folder;
 * the players it joins are named Player0, Player1 and so on.
 */
abstract class ServerTest {
    /**
     * Key built from the id thereckoning:abyssal_trails; newServer uses it to fetch the abyss
     * world.
     */
    static final class_5321<class_1937> ABYSSAL_TRAILS = class_5321.method_29179(class_7924.field_41223, new class_2960("thereckoning", "abyssal_trails"));
    @TempDir
    Path save;
    MinecraftServer server;
    class_3218 overworld, abyss;
    /**
     * JUnit makes a new test instance for each test by default, so this count and the names
     * restart at Player0 in every test.
     */
    private int joined;

    @BeforeAll
    static void start() {
        FabricLoader.getInstance().start(true);
    }

    @BeforeEach
    void newServer() throws Exception {
        server = new MinecraftServer(save);
        overworld = server.method_30002();
        abyss = server.method_3847(ABYSSAL_TRAILS);
    }

    void run(String command) throws CommandSyntaxException {
        server.dispatcher.execute(command, server.method_3739());
    }

    class_3222 join(class_3218 world, double x, double y, double z, class_1799... stacks) {
        class_3222 player = server.method_3760().join("Player" + joined++);
        player.method_14251(world, x, y, z, 0, 0);
        // Stacks fill consecutive slots from 0, so join(w, 0, 64, 0, a, b) puts a in slot 0 and b
        // in slot 1.
        for (int slot = 0; slot < stacks.length; slot++) player.method_31548().method_5447(slot, stacks[slot]);
        return player;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }
}
