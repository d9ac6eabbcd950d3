// Stand-in for Minecraft's Entity (host game): position, velocity and world; no physics.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.UUID;

public class class_1297 {
    public final class_5819 field_5974 = new class_5819();
    public boolean field_5960;
    final class_1299<?> type;
    class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private final UUID uuid = UUID.randomUUID();
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    void rotate(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_17681() {
        return type.dimensions.width();
    }

    public double method_5649(double x, double y, double z) {
        return method_19538().method_1025(new class_243(x, y, z));
    }

    public double method_5858(class_1297 other) {
        return method_5649(other.x, other.y, other.z);
    }

    public void method_5773() {
        method_5670();
    }

    /**
     * Empty here; Minecraft's base tick updates fire, water and portal state.
     */
    public void method_5670() {
    }

    /**
     * Tests only the water block at the feet; Minecraft keeps a touching-water flag set from fluid
     * contact with the bounding box.
     */
    public boolean method_5799() {
        return world.method_8320(method_24515()).method_27852(class_2246.field_10382);
    }

    public boolean method_5822() {
        return true;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }
}
