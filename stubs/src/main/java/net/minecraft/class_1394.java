// Stand-in for Minecraft's WanderAroundFarGoal (host game; never starts here).
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed, float probability) {
    }
}
