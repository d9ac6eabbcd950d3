// Stand-in for Minecraft's PlayerInventory (host game): 36 main slots, 4 armour, 1 off hand; slot 0 is the selected one.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_1661 {
    final class_1799[] stacks = new class_1799[41];

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = stacks[slot];
        stacks[slot] = class_1799.field_8037;
        return stack;
    }

    public boolean method_5442() {
        return Arrays.stream(stacks).allMatch(class_1799::method_7960);
    }

    public boolean method_43256(Predicate<class_1799> predicate) {
        return Arrays.stream(stacks).anyMatch(s -> !s.method_7960() && predicate.test(s));
    }

    public void method_7377(class_1661 other) {
        System.arraycopy(other.stacks, 0, stacks, 0, stacks.length);
    }

    public boolean method_7394(class_1799 stack) {
        // Takes only an empty main slot, never merging with a like stack as Minecraft does.
        for (int slot = 0; slot < 36; slot++) {
            if (stacks[slot].method_7960()) {
                stacks[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
