// Stand-in for Minecraft's GoToWalkTargetGoal (host game; never starts here).
package net.minecraft;

public class class_1395 extends class_1352 {
    public class_1395(class_1314 mob, double speed) {
    }
}
