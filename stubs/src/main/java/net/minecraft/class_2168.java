// Stand-in for Minecraft's ServerCommandSource (host game).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.function.Consumer;

public class class_2168 {
    private final MinecraftServer server;
    private final int level;
    private final Consumer<class_2561> output;

    public class_2168(MinecraftServer server, int level, Consumer<class_2561> output) {
        this.server = server;
        this.level = level;
        this.output = output;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    /**
     * The broadcastToOps flag is ignored here; Minecraft also sends the feedback to other
     * operators.
     */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        output.accept(message);
    }
}
