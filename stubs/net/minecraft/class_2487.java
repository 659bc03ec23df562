// Stand-in for Minecraft 1.20.1: NbtCompound (class_2487), typed values under string keys.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** Type 1 byte, 2 short, 3 int, 10 compound, 11 int array; 99 any number. */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        return switch (type) {
            case 1 -> value instanceof Byte;
            case 2 -> value instanceof Short;
            case 3 -> value instanceof Integer;
            case 10 -> value instanceof class_2487;
            case 11 -> value instanceof int[];
            case 99 -> value instanceof Number;
            // The game also has long, float, double, string, list and array types, which this stub
            // never matches.
            default -> false;
        };
    }

    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public void method_10575(String key, short value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_25927(String key, UUID value) {
        values.put(key, new int[] {(int) (value.getMostSignificantBits() >> 32), (int) value.getMostSignificantBits(), (int) (value.getLeastSignificantBits() >> 32), (int) value.getLeastSignificantBits()});
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public short method_10568(String key) {
        return values.get(key) instanceof Number n ? n.shortValue() : 0;
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** The compound under the key, or a new empty one (not stored) when there is none. */
    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public String toString() {
        // Java map text such as {a=1}; the game prints SNBT such as {a:1b}.
        return values.toString();
    }
}
