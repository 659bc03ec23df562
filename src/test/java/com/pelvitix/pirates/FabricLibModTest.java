/*
 * Starts the mod under Knot once for the class and checks what it registered: the Fabric PATImpl,
 * the mod's entries in three registries, the tab contents, default attributes, spawn placements,
 * and the biome spawn entries with their weights, group sizes and biome selectors. Every list is
 * compared by position, so a change in registration order fails these checks even when the
 * contents stay the same.
 */
package com.pelvitix.pirates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.PATImpl;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_6908;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricLibModTest {
    @BeforeAll
    static void start() {
        Knot.start();
    }

    /**
     * Walks a registry in its iteration order and keeps the path of each id in the mod's
     * namespace, so the lists below also pin the order of registration; id is applied twice per
     * entry, once to test the namespace and once to read the path.
     */
    private static <T> List<String> modIds(Iterable<T> registry, java.util.function.Function<T, class_2960> id) {
        List<String> ids = new java.util.ArrayList<>();
        registry.forEach(value -> {
            if (id.apply(value).method_12836().equals("pirates_treasures")) {
                ids.add(id.apply(value).method_12832());
            }
        });
        return ids;
    }

    @Test
    void startingTheModRegistersItsContent() {
        assertTrue(PATImpl.INSTANCE instanceof PATImplFabric);
        assertEquals(List.of("blunderbuss", "pirate_sword", "treasure_map", "gold_coins", "pirate_spawn_egg", "skeleton_spawn_egg"), modIds(class_7923.field_41178, class_7923.field_41178::method_10221));
        // The tab shows five of the six items: treasure_map is registered but not listed.
        assertEquals(List.of("pirates_treasures:blunderbuss", "pirates_treasures:pirate_sword", "pirates_treasures:gold_coins", "pirates_treasures:pirate_spawn_egg", "pirates_treasures:skeleton_spawn_egg"),
                ItemGroupEvents.buildEntries(FabricLibMod.TAB_KEY).getDisplayStacks().stream().map(stack -> stack.method_7909().toString()).collect(Collectors.toList()));
        assertEquals(List.of("pirate", "bullet", "bottle", "tnt_skeleton"), modIds(class_7923.field_41177, class_7923.field_41177::method_10221));
        assertEquals(List.of("juggler", "durability_curse"), modIds(class_7923.field_41176, class_7923.field_41176::method_10221));

        // Each entity that has attributes has one value checked; the bullet has none at all, so
        // its lookup must return null.
        assertEquals(24.0, class_5135.DEFAULTS.get(EntityRegistry.PIRATE).values().get(class_5134.field_23716));
        assertEquals(0.25, class_5135.DEFAULTS.get(EntityRegistry.TNT_SKELETON).values().get(class_5134.field_23719));
        assertEquals(16.0, class_5135.DEFAULTS.get(EntityRegistry.BOTTLE_NOTE).values().get(class_5134.field_23717));
        assertEquals(null, class_5135.DEFAULTS.get(EntityRegistry.BULLET));

        // The pirate and the skeleton share one placement location, and the bottle has another.
        assertEquals(class_1317.class_1319.field_6317, class_1317.all().get(EntityRegistry.PIRATE).location());
        assertEquals(class_1317.class_1319.field_6317, class_1317.all().get(EntityRegistry.TNT_SKELETON).location());
        assertEquals(class_1317.class_1319.field_6318, class_1317.all().get(EntityRegistry.BOTTLE_NOTE).location());

        List<BiomeModifications.Spawn> spawns = BiomeModifications.SPAWNS;
        // Spawns must be added in the order skeleton, pirate, bottle; the two mobs share one spawn
        // group and the bottle has its own.
        assertEquals(List.<class_1299<?>>of(EntityRegistry.TNT_SKELETON, EntityRegistry.PIRATE, EntityRegistry.BOTTLE_NOTE), spawns.stream().map(BiomeModifications.Spawn::entityType).collect(Collectors.toList()));
        assertEquals(List.of(class_1311.field_6302, class_1311.field_6302, class_1311.field_6303), spawns.stream().map(BiomeModifications.Spawn::spawnGroup).collect(Collectors.toList()));
        // Each entry is formatted as the weight, then the minimum and maximum group size, so the
        // pirate spawns with weight 3 in groups of 4 to 6.
        assertEquals(List.of("3 2-3", "3 4-6", "1 0-1"), spawns.stream().map(s -> s.weight() + " " + s.minGroupSize() + "-" + s.maxGroupSize()).collect(Collectors.toList()));
        // Each selector is given a context whose tag test accepts exactly one tag, which shows
        // which biome tag lets each spawn in; the last check confirms the bottle rejects the
        // pirate's tag.
        assertTrue(spawns.get(0).selector().test(tag -> tag == class_6908.field_36511));
        assertTrue(spawns.get(1).selector().test(tag -> tag == class_6908.field_37393));
        assertTrue(spawns.get(2).selector().test(tag -> tag == class_6908.field_36509));
        assertTrue(!spawns.get(2).selector().test(tag -> tag == class_6908.field_37393));
    }
}
