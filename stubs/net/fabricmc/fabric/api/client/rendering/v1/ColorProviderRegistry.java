// Stand-in for Fabric API: colour providers by item, kept as registered.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_326;

/**
 * Only ITEM exists here; Fabric API also has a BLOCK registry.
 */
public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>();
    public final Map<class_1792, P> providers = new LinkedHashMap<>();

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) {
            providers.put(((class_1935) object).method_8389(), provider);
        }
    }
}
