// Stand-in for Minecraft's ExperienceOrbEntity (host game): dropped experience lying in the world.
package net.minecraft;

public class class_1303 extends class_1297 {
    final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(class_1299.field_6044, world);
        this.amount = amount;
        method_23327(x, y, z);
    }
}
