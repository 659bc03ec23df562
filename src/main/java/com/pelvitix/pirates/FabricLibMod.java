/*
 * Registers items, entities, attributes, spawn placements, biome spawns and enchantments, then
 * builds a creative tab under TAB_KEY. Items pass through itemConsumer, which registers each one
 * and records it in itemsToTab. The tab's entry listener reads that set later, so items must be
 * registered before the tab's entries are collected.
 */
package com.pelvitix.pirates;

import com.pelvitix.piratesandtreasures.items.TreasureMap;
import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class FabricLibMod implements ModInitializer {
    /**
     * Key for the id pirates_treasures:main, used both to register the tab and to hook its entry
     * event.
     */
    public static final class_5321<class_1761> TAB_KEY = class_5321.method_29179(class_7924.field_44688, new class_2960("pirates_treasures", "main"));

    @Override
    public void onInitialize() {
        // Registering items first fills itemsToTab, which the tab listener below reads.
        ItemRegistry.registerItems(itemConsumer);
        EntityRegistry.registerEntities(registryConsumer(class_7923.field_41177));
        EntityRegistry.registerAttributes(FabricDefaultAttributeRegistry::register);
        EntityRegistry.registerSpawnPlacements();

        BiomeModification.init();
        EnchantmentRegistry.registerEnchantment(registryConsumer(class_7923.field_41176));
        
        // The tab shows the literal title text and a single pirate sword stack as its icon.
        class_2378.method_39197(class_7923.field_44687, TAB_KEY, FabricItemGroup.builder()
                .method_47321(class_2561.method_43470("Pirates & Treasures"))
                .method_47320(() -> new class_1799(ItemRegistry.PIRATE_SWORD))
                .method_47324());

        // Treasure maps are kept out of the creative tab
        ItemGroupEvents.modifyEntriesEvent(TAB_KEY).register(entries -> {
            for (class_1792 item : itemsToTab) {
                if (!(item instanceof TreasureMap))
                    entries.method_45421(item);
            }
        });
    }
    /**
     * Keeps insertion order, so the tab lists items in the order ItemRegistry hands them over, and
     * an item handed over twice appears once.
     */
    private final Set<class_1792> itemsToTab = new LinkedHashSet<>();

    private final BiConsumer<class_1792, class_2960> itemConsumer = (item, id) -> {
        itemsToTab.add(item);
        class_2378.method_10230(class_7923.field_41178, id, item);
    };

    /**
     * Adapts a registry to the value and id consumer shape that the registry classes call, so they
     * never touch the registry directly.
     */
    private static <T> BiConsumer<T, class_2960> registryConsumer(class_2378<? super T> registry) {
        return (value, id) -> class_2378.method_10230(registry, id, value);
    }
}
