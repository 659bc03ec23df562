// Stand-in for Minecraft 1.20.1: EnchantmentHelper (class_1890); levels live in the stack's NBT by enchantment id.
package net.minecraft;

import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        if (stack.method_7960() || stack.method_7969() == null || id == null) {
            return 0;
        }
        // The game stores a list of entries with id and lvl here, not a compound keyed by id.
        return stack.method_7969().method_10562("Enchantments").method_10568(id.toString());
    }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        class_2487 levels = new class_2487();
        enchantments.forEach((enchantment, level) -> levels.method_10575(class_7923.field_41176.method_10221(enchantment).toString(), (short) (int) level));
        stack.method_7948().method_10566("Enchantments", levels);
    }
}
