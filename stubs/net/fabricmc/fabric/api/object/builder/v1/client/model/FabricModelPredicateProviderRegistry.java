// Stand-in for Fabric API: model predicates by item and id, kept as registered.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6395;

public final class FabricModelPredicateProviderRegistry {
    public static final Map<class_1792, Map<class_2960, class_6395>> PREDICATES = new LinkedHashMap<>();

    private FabricModelPredicateProviderRegistry() {
    }

    public static void register(class_1792 item, class_2960 id, class_6395 provider) {
        PREDICATES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(id, provider);
    }
}
