// Stand-in for Minecraft's ActiveTargetGoal (host game; never starts here: targets are set by the host).
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
    }
}
