// Stand-in for Minecraft 1.20.1: StringIdentifiable (class_3542).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    /** The codec of an enum whose values are known by name. */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final E[] values;

        class_7292(E[] values) {
            this.values = values;
        }
    }
}
