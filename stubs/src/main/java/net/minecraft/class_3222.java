// Stand-in for Minecraft's ServerPlayerEntity (host game): spawn point, teleport and the copy made on respawn.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private class_5321<class_1937> spawnDimension = class_1937.field_25179;
    private class_2338 spawnPos;
    private float spawnAngle;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0, profile);
    }

    public class_2338 method_26280() {
        return spawnPos;
    }

    public class_5321<class_1937> method_26281() {
        return spawnDimension;
    }

    public float method_30631() {
        return spawnAngle;
    }

    /**
     * forced and sendMessage are ignored here; Minecraft keeps the forced flag and can send a
     * spawn-set message.
     */
    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnDimension = pos == null ? class_1937.field_25179 : dimension;
        spawnPos = pos;
        spawnAngle = pos == null ? 0 : angle;
    }

    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        world.entities.remove(this);
        world = target;
        target.method_8649(this);
        method_23327(x, y, z);
        rotate(yaw, pitch);
    }

    public void copyFrom(class_3222 oldPlayer, boolean alive) {
        method_26284(oldPlayer.spawnDimension, oldPlayer.spawnPos, oldPlayer.spawnAngle, false, false);
        // A dead player's inventory and experience are never kept here, even with keepInventory,
        // which Minecraft honours.
        if (alive) {
            method_31548().method_7377(oldPlayer.method_31548());
            field_7520 = oldPlayer.field_7520;
            field_7495 = oldPlayer.field_7495;
            field_7510 = oldPlayer.field_7510;
            method_7320(oldPlayer.method_7272());
        }
    }
}
