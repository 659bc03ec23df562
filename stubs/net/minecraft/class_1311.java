// Stand-in for Minecraft 1.20.1: SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
    /**
     * Minecraft has more spawn groups than these three.
     */
    field_6302("monster"), field_6303("ambient"), field_17715("misc");

    private final String name;

    class_1311(String name) {
        this.name = name;
    }

    public String method_6133() {
        return name;
    }
}
