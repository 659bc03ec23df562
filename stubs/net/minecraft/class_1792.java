// Stand-in for Minecraft 1.20.1: Item (class_1792) and Item.Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        // Keeps only stack size and durability; Minecraft's item also takes rarity, food,
        // fireproofing and a recipe remainder from the settings.
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    /** Called each tick for each stack in an entity's inventory. */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public int method_7841() {
        return maxDamage;
    }

    public boolean method_7846() {
        return maxDamage > 0;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
