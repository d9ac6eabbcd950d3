// Stand-in for Minecraft's BlockState (host game).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    /**
     * All blocks but air and water count here; Minecraft checks the shape.
     */
    public boolean method_26212(class_1922 world, class_2338 pos) {
        return block != class_2246.field_10124 && block != class_2246.field_10382;
    }
}
