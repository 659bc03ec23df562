/*
 * Client setup that hands Fabric registration callbacks to the shared registry classes. Item model
 * predicates, entity renderers and model layers are registered during init, while item color
 * providers wait until the client has started.
 */
package com.pelvitix.pirates;

import com.pelvitix.piratesandtreasures.client.render.ColorHandler;
import com.pelvitix.piratesandtreasures.registry.EntityRenderers;
import com.pelvitix.piratesandtreasures.registry.ItemPropertiesRegistry;
import com.pelvitix.piratesandtreasures.registry.LayerDefinitionRegistry;

import java.util.function.BiConsumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class PATClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Each shared item entry is converted with method_8389 before it is handed to Fabric's
        // predicate registry.
        ItemPropertiesRegistry.register((item, id, propGetter) -> FabricModelPredicateProviderRegistry.register(item.method_8389(), id, propGetter));
        EntityRenderers.registerEntityRenderers(EntityRendererRegistry::register);

        // Fabric expects its own provider type, so supplier::get adapts the shared supplier to it.
        LayerDefinitionRegistry.init((location, supplier) -> EntityModelLayerRegistry.registerModelLayer(location, supplier::get));
        // ColorHandler runs only from onClientStarted, once the client has started, not during
        // this init.
        ClientLifecycleEvents.CLIENT_STARTED.register(this::onClientStarted);
    }

    private void onClientStarted(class_310 minecraft) {
        // Each color and item list that ColorHandler submits goes straight into Fabric's item
        // color registry.
        ColorHandler.submitItems((color, items) -> ColorProviderRegistry.ITEM.register(color, items));
    }

    private static <T> BiConsumer<T, class_2960> registryConsumer(class_2378<? super T> registry) {
        return (value, id) -> class_2378.method_10230(registry, id, value);
    }
}
