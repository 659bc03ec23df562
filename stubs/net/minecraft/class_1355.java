// Stand-in for Minecraft 1.20.1: GoalSelector (class_1355): runs goals by priority, one per control.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new class_4135(priority, goal));
    }

    public Set<class_4135> method_35115() {
        return goals;
    }

    /**
     * Stops running goals that should not continue, starts goals that can start when each control
     * they need is free or held by a lower-priority (higher number) goal, which is stopped, then
     * ticks the running goals.
     */
    public void tick() {
        List<class_4135> sorted = new ArrayList<>(goals);
        sorted.sort(Comparator.comparingInt(class_4135::method_19057));
        for (class_4135 goal : sorted) {
            if (goal.running && !goal.method_19058().method_6266()) {
                stop(goal);
            }
        }
        for (class_4135 goal : sorted) {
            if (goal.running || !canTakeControls(goal, sorted) || !goal.method_19058().method_6264()) {
                continue;
            }
            for (class_4135 other : sorted) {
                if (other.running && conflicts(goal, other)) {
                    stop(other);
                }
            }
            goal.running = true;
            goal.method_19058().method_6269();
        }
        for (class_4135 goal : sorted) {
            if (goal.running) {
                goal.method_19058().method_6268();
            }
        }
    }

    private static boolean canTakeControls(class_4135 goal, List<class_4135> all) {
        for (class_4135 other : all) {
            if (other != goal && other.running && conflicts(goal, other) && (other.method_19057() <= goal.method_19057() || !other.method_19058().method_6267())) {
                return false;
            }
        }
        return true;
    }

    private static boolean conflicts(class_4135 a, class_4135 b) {
        for (class_1352.class_4134 control : a.method_19058().method_6271()) {
            if (b.method_19058().method_6271().contains(control)) {
                return true;
            }
        }
        return false;
    }

    private static void stop(class_4135 goal) {
        goal.running = false;
        goal.method_19058().method_6270();
    }
}
