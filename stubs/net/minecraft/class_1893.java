// Stand-in for Minecraft 1.20.1: Enchantments (class_1893), the vanilla ones the mod uses.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9098 = register("quick_charge", 3);
    public static final class_1887 field_9108 = register("multishot", 1);
    public static final class_1887 field_9132 = register("piercing", 4);

    private static class_1887 register(String id, int maxLevel) {
        // The game gives these three the crossbow target, not this shared one.
        return class_2378.method_10230(class_7923.field_41176, new class_2960(id), new class_1887(class_1887.class_1888.field_9088, class_1886.field_9082, new class_1304[] {class_1304.field_6173}) {
            @Override
            public int method_8183() {
                return maxLevel;
            }
        });
    }
}
