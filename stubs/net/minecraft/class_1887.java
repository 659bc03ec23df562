// Stand-in for Minecraft 1.20.1: Enchantment (class_1887) and its Rarity (class_1888).
package net.minecraft;

public abstract class class_1887 {
    private final class_1888 rarity;
    public final class_1886 field_9083;

    /**
     * The slots are dropped here; the game's Enchantment keeps them for its slot checks.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.rarity = rarity;
        this.field_9083 = target;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return field_9083.method_8177(stack.method_7909());
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8195() {
        return false;
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    public enum class_1888 {
        field_9087, field_9088
    }
}
