// Stand-in for Minecraft's Vec3f (host game).
package net.minecraft;

public record class_1160(float method_4943, float method_4945, float method_4947) {
    public class_1160() {
        this(0, 0, 0);
    }
}
