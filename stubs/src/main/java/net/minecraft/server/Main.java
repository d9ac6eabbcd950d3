// Stand-in for Minecraft's dedicated server start (host game): loads the mods, ticks 20 times a second, runs console lines; stop saves.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.loader.api.FabricLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().start(false);
        MinecraftServer server = new MinecraftServer(Path.of("world"));
        BlockingQueue<String> console = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) console.add(line);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Done! Type a command, or stop.");
        while (true) {
            long start = System.nanoTime();
            for (String line; (line = console.poll()) != null; ) {
                if (line.isBlank()) continue;
                // stop is matched as exact text here, not run as a command.
                if (line.equals("stop")) {
                    server.save();
                    return;
                }
                try {
                    server.dispatcher.execute(line, server.method_3739());
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
            }
            server.tick();
            // A late tick is not made up here; Minecraft runs missed ticks back to back to catch
            // up.
            Thread.sleep(Math.max(0, 50 - (System.nanoTime() - start) / 1_000_000));
        }
    }
}
