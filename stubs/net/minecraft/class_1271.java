// Stand-in for Minecraft 1.20.1: TypedActionResult (class_1271).
package net.minecraft;

/**
 * Unlike Minecraft's, this stub has no getters for its result or value.
 */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }
}
