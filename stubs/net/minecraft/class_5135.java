// Stand-in for Minecraft 1.20.1: DefaultAttributeRegistry (class_5135), each living type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
            class_1299.field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26866()));
}
