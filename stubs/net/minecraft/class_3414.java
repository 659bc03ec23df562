// Stand-in for Minecraft 1.20.1: SoundEvent (class_3414).
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    class_3414(String id) {
        this.id = new class_2960(id);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
