// Stand-in for Minecraft 1.20.1: GameEvent (class_5712).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28727 = new class_5712("prime_fuse");
    private final String id;

    /**
     * The game's events also carry a range.
     */
    class_5712(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
