// Stand-in for Minecraft's ServerScoreboard (host game).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2995 extends class_269 {
    public final MinecraftServer server;

    public class_2995(MinecraftServer server) {
        this.server = server;
    }
}
