// Stand-in for Minecraft's WaterCreatureEntity (host game): spawns in water.
package net.minecraft;

public class class_1480 extends class_1314 {
    protected class_1480(class_1299<? extends class_1480> type, class_1937 world) {
        super(type, world);
    }

    public static boolean method_38986(class_1299<? extends class_1480> type, class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_27852(class_2246.field_10382);
    }
}
