/*
 * Adds three natural spawn entries through the Fabric biome API, each picking biomes by tag and
 * giving a spawn group, an entity type, a weight and a group size range.
 */
package com.pelvitix.pirates;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1311;
import net.minecraft.class_6908;

public class BiomeModification {

    public static void init()
    {
        // The trailing numbers are weight, minimum and maximum group size, so TNT skeletons spawn
        // with weight 3 in groups of 2 to 3.
        BiomeModifications.addSpawn(biomeSelectionContext -> biomeSelectionContext.hasTag(class_6908.field_36510) || biomeSelectionContext.hasTag(class_6908.field_36511), class_1311.field_6302, EntityRegistry.TNT_SKELETON, 3, 2, 3);
        BiomeModifications.addSpawn(biomeSelectionContext -> biomeSelectionContext.hasTag(class_6908.field_37393), class_1311.field_6302, EntityRegistry.PIRATE, 3, 4, 6);
        BiomeModifications.addSpawn(biomeSelectionContext -> biomeSelectionContext.hasTag(class_6908.field_36510) || biomeSelectionContext.hasTag(class_6908.field_36509), class_1311.field_6303, EntityRegistry.BOTTLE_NOTE, 1, 0, 1);
    }
}
