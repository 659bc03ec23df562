// Stand-in for Minecraft 1.20.1: Items (class_1802), the vanilla items the mod and its tests use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item here; Minecraft's fire charge has its own class that lights blocks on use.
     */
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8204 = register("filled_map", new class_1806(new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
