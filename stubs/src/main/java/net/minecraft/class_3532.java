// Stand-in for Minecraft's MathHelper (host game).
package net.minecraft;

public class class_3532 {
    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
