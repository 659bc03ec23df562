// Stand-in for Minecraft 1.20.1: TrackedData (class_2940), a tracked value's id.
package net.minecraft;

public class class_2940<T> {
    private final int id;

    class_2940(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TrackedData" + id;
    }
}
