// Stand-in for Minecraft 1.20.1: DataTracker (class_2945), an entity's tracked values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Ignores the entity class and counts globally, unlike Minecraft, which numbers ids per class
     * hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(nextId++);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key + "!");
        }
        values.put(key, value);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered " + key);
        }
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered " + key);
        }
        return (T) values.get(key);
    }
}
