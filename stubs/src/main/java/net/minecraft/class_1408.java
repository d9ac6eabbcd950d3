// Stand-in for Minecraft's EntityNavigation (host game): keeps the target and speed; no path finding.
package net.minecraft;

public class class_1408 {
    public class_1297 target;
    public double speed;

    public class_1408(class_1308 mob, class_1937 world) {
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        // Always true here; Minecraft fails when no path is found.
        return true;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6340() {
        target = null;
    }
}
