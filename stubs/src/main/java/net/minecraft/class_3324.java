// Stand-in for Minecraft's PlayerManager (host game): joins (loading saved components), broadcasts and the respawn that the mixins hook.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import dev.onyxstudios.cca.api.v3.component.ComponentRegistryV3;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public class_3222 join(String name) {
        // The UUID comes from the name, as on an offline-mode server; a saved player gets their components back.
        class_3222 player = new class_3222(server, server.method_30002(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        ComponentRegistryV3.INSTANCE.load(player, server.method_27050(class_5218.field_24188).resolve("playerdata/" + player.method_5667() + ".dat"));
        server.method_30002().method_8649(player);
        players.add(player);
        return player;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
        players.forEach(player -> player.method_7353(message, overlay));
    }

    public class_3222 respawnPlayer(class_3222 oldPlayer, boolean alive) {
        class_3218 world = server.method_3847(oldPlayer.method_26281());
        class_2338 pos = oldPlayer.method_26280();
        // The stored spawn is used here without checking its bed or anchor, falling back to 0, 64,
        // 0; Minecraft checks the block and otherwise uses the world spawn.
        if (world == null || pos == null) {
            world = server.method_30002();
            pos = new class_2338(0, 64, 0);
        }
        players.remove(oldPlayer);
        oldPlayer.method_37908().entities.remove(oldPlayer);
        class_3222 player = new class_3222(server, world, oldPlayer.profile);
        player.copyFrom(oldPlayer, alive);
        // Both player objects talk to the same client.
        player.messages.addAll(oldPlayer.messages);
        player.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(player);
        players.add(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, alive);
        return player;
    }
}
