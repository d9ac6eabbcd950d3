// Stand-in for Minecraft's GoalSelector (host game): each tick, in priority order, goals start, continue or stop.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class class_1355 {
    private final TreeMap<Integer, List<class_1352>> goals = new TreeMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    public void method_6275() {
        for (List<class_1352> list : goals.values()) {
            for (class_1352 goal : list) {
                // Controls are ignored, so every startable goal runs; Minecraft gives each control
                // to one goal.
                if (running.contains(goal) ? !goal.method_6266() : !goal.method_6264()) {
                    if (running.remove(goal)) goal.method_6270();
                    continue;
                }
                running.add(goal);
                goal.method_6268();
            }
        }
    }
}
