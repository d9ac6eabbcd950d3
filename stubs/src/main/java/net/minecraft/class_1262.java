// Stand-in for Minecraft's Inventories (host game).
package net.minecraft;

import java.util.function.Predicate;

public class class_1262 {
    public static int method_29234(class_1661 inventory, Predicate<class_1799> shouldRemove, int maxCount, boolean dryRun) {
        int removed = 0;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960() && shouldRemove.test(stack) && (maxCount < 0 || removed < maxCount)) {
                // Whole stacks go, passing maxCount; Minecraft splits the last stack.
                removed += stack.method_7947();
                if (!dryRun) inventory.method_5447(slot, class_1799.field_8037);
            }
        }
        return removed;
    }
}
