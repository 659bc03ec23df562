// Stand-in for Minecraft 1.20.1: ValueLists (class_7995), id-to-value lookups.
package net.minecraft;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class class_7995 {
    public static <T> IntFunction<T> method_47914(ToIntFunction<T> idGetter, T[] values, class_7996 outOfBounds) {
        int size = 0;
        for (T value : values) {
            size = Math.max(size, idGetter.applyAsInt(value) + 1);
        }
        Object[] byId = new Object[size];
        for (T value : values) {
            byId[idGetter.applyAsInt(value)] = value;
        }
        @SuppressWarnings("unchecked")
        IntFunction<T> lookup = id -> (T) byId[id >= 0 && id < byId.length ? id : 0];
        return lookup;
    }

    /** What an id out of range gives; ZERO, the first value, is the one the mod uses. */
    public enum class_7996 {
        field_41664
    }
}
