// Stand-in for Minecraft's Item (host game): a food is eaten at once when used.
package net.minecraft;

public class class_1792 {
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        this.food = settings.food;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        class_1702 hunger = user.method_7344();
        hunger.method_7580(Math.min(20, hunger.method_7586() + food.hunger()));
        stack.method_7934(1);
        return class_1271.method_22427(stack);
    }

    public static class class_1793 {
        protected class_4174 food;
    }
}
