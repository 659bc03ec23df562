/*
 * Starts the client under Knot and checks what it registered and how entities and hands are drawn.
 * render builds an entity's renderer from its registered factory, records what it draws, and
 * checks every .png layer against the classpath; drawn then reads the vertices recorded for one
 * layer and texture. The tests compare vertex counts (8 per cuboid), overlays and widths with what
 * the models and renderers compute, and drawHands lists what the hand renderer drew for each slot
 * setup.
 */
package com.pelvitix.piratesandtreasures.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.entities.BottleNoteEntity;
import com.pelvitix.piratesandtreasures.entities.PirateEntity;
import com.pelvitix.piratesandtreasures.entities.TNTSkeletonEntity;
import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_326;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_6395;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static final class_638 WORLD = new class_638();

    @BeforeAll
    static void start() {
        Knot.start();
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_4597.Recorder render(class_1299<T> type, T entity) {
        class_4597.Recorder recorder = new class_4597.Recorder();
        class_4587 matrices = new class_4587();
        ((class_5617<T>) EntityRendererRegistry.FACTORIES.get(type)).create(Knot.rendererContext(new class_759())).method_3936(entity, 0, 1.0F, matrices, recorder, 15728880);
        assertTrue(matrices.method_22911());
        // Only textures whose path ends in .png are checked, which skips item layers such as
        // pirate_sword; each .png must exist under /assets/<namespace>/ on the test classpath.
        for (class_1921 layer : recorder.vertices.keySet()) {
            if (layer.texture().method_12832().endsWith(".png")) {
                assertNotNull(ClientTest.class.getResource("/assets/" + layer.texture().method_12836() + "/" + layer.texture().method_12832()), layer + " has a texture");
            }
        }
        return recorder;
    }

    private static List<Vector3f> drawn(class_4597.Recorder recorder, String layer, String texture) {
        // The lookup uses a newly built class_1921, so layers must compare by name and texture; a
        // layer that was never drawn yields an empty list, which lets expected counts of zero
        // pass.
        return recorder.vertices.getOrDefault(new class_1921(layer, new class_2960("pirates_treasures", texture)), List.of());
    }

    @Test
    void clientStartRegistersRenderersLayersPredicateAndMapColour() {
        // Renderer registration order is pinned: pirate, bullet, bottle, skeleton.
        assertEquals(List.of(EntityRegistry.PIRATE, EntityRegistry.BULLET, EntityRegistry.BOTTLE_NOTE, EntityRegistry.TNT_SKELETON), List.copyOf(EntityRendererRegistry.FACTORIES.keySet()));
        assertEquals("[pirates_treasures:wood_leg#main, pirates_treasures:pirate#main, pirates_treasures:bottle#main, pirates_treasures:tnt_skeleton#main]", EntityModelLayerRegistry.PROVIDERS.keySet().toString());
        assertEquals("[pirates_treasures:charged]", FabricModelPredicateProviderRegistry.PREDICATES.get(ItemRegistry.PIRATE_SWORD).keySet().toString());
        class_326 colour = ColorProviderRegistry.ITEM.providers.get(ItemRegistry.TREASURE_MAP);
        class_1799 map = new class_1799(ItemRegistry.TREASURE_MAP);
        // Tint index 0 is -1 and indices 1 and 2 both give 821111.
        assertEquals(List.of(-1, 821111, 821111), List.of(colour.getColor(map, 0), colour.getColor(map, 1), colour.getColor(map, 2)));
    }

    @Test
    void chargedOnlyAfterAHandChangeWithJuggler() {
        class_6395 charged = FabricModelPredicateProviderRegistry.PREDICATES.get(ItemRegistry.PIRATE_SWORD).get(new class_2960("pirates_treasures", "charged"));
        class_1799 sword = new class_1799(ItemRegistry.PIRATE_SWORD);
        sword.method_7948().method_10556("handChanged", true);
        // handChanged alone gives 0; the juggler enchantment must also be present, and clearing
        // the flag drops the value back to 0 even while the sword stays enchanted.
        assertEquals(0.0F, charged.unclampedCall(sword, WORLD, null, 0));
        class_1890.method_8214(Map.of(EnchantmentRegistry.JUGGLER, 1), sword);
        assertEquals(1.0F, charged.unclampedCall(sword, WORLD, null, 0));
        sword.method_7948().method_10556("handChanged", false);
        assertEquals(0.0F, charged.unclampedCall(sword, WORLD, null, 0));
    }

    @Test
    void pirateDrawsItsVariantSkinHeldItemAndWoodenLegs() {
        PirateEntity pirate = EntityRegistry.PIRATE.method_5883(WORLD);
        // TYPE_4 draws with pirate_3.png and has only its right leg wooden.
        pirate.method_47826(PirateEntity.Variant.TYPE_4);
        pirate.method_5673(class_1304.field_6173, new class_1799(ItemRegistry.PIRATE_SWORD));
        class_4597.Recorder recorder = render(EntityRegistry.PIRATE, pirate);
        // Head, body, two arms and the flesh left leg; the right leg is wooden.
        assertEquals(5 * 8, drawn(recorder, "entity_cutout_no_cull", "textures/entity/pirate_3.png").size());
        // One peg leg is one cuboid, so 8 vertices.
        assertEquals(8, drawn(recorder, "entity_cutout_no_cull", "textures/entity/wood_leg.png").size());
        // The held sword is recorded once, on its own item layer with no .png path.
        assertEquals(1, recorder.vertices.get(new class_1921("item", new class_2960("pirates_treasures", "pirate_sword"))).size());

        // Both legs wooden: no model legs, two wooden ones.
        pirate.method_47826(PirateEntity.Variant.TYPE_1);
        recorder = render(EntityRegistry.PIRATE, pirate);
        // TYPE_1 draws with pirate_0.png, and only four cuboids remain: head, body and two arms.
        assertEquals(4 * 8, drawn(recorder, "entity_cutout_no_cull", "textures/entity/pirate_0.png").size());
        assertEquals(2 * 8, drawn(recorder, "entity_cutout_no_cull", "textures/entity/wood_leg.png").size());
    }

    @Test
    void bottleDrawsNoteAndBottleApart() {
        class_4597.Recorder recorder = render(EntityRegistry.BOTTLE_NOTE, EntityRegistry.BOTTLE_NOTE.method_5883(WORLD));
        // The bottle texture is drawn on two layers: one cuboid on the solid layer and three on
        // the translucent one.
        assertEquals(8, drawn(recorder, "entity_solid", "textures/entity/bottle.png").size());
        assertEquals(3 * 8, drawn(recorder, "entity_translucent", "textures/entity/bottle.png").size());
    }

    @Test
    void tntSkeletonGrowsAndFlashesAsItSwells() {
        TNTSkeletonEntity skeleton = EntityRegistry.TNT_SKELETON.method_5883(WORLD);
        // Renders happen before ignition, after 15 ticks, and after 28 ticks in total.
        class_4597.Recorder calm = render(EntityRegistry.TNT_SKELETON, skeleton);
        skeleton.ignite();
        for (int tick = 0; tick < 15; tick++) {
            skeleton.method_5773();
        }
        class_4597.Recorder flashing = render(EntityRegistry.TNT_SKELETON, skeleton);
        for (int tick = 15; tick < 28; tick++) {
            skeleton.method_5773();
        }
        class_4597.Recorder swollen = render(EntityRegistry.TNT_SKELETON, skeleton);

        class_1921 layer = new class_1921("entity_cutout_no_cull", new class_2960("pirates_treasures", "textures/entity/tnt_skeleton.png"));
        // The overlays differ only in their low bits: 0 before ignition and 8 after 15 ticks,
        // while the high part stays 10 << 16.
        assertEquals(10 << 16, calm.overlays.get(layer).get(0));
        assertEquals(8 | 10 << 16, flashing.overlays.get(layer).get(0));
        float calmWidth = (float) calm.vertices.get(layer).stream().mapToDouble(v -> Math.abs(v.x)).max().orElseThrow();
        float swollenWidth = (float) swollen.vertices.get(layer).stream().mapToDouble(v -> Math.abs(v.x)).max().orElseThrow();
        // After 28 ticks the widest vertex is 1.4 times the calm one, which matches method_4042's
        // full-swell width of 1 + 1·0.4; the 0.02 tolerance also absorbs the wobble.
        assertEquals(1.4F, swollenWidth / calmWidth, 0.02F);
    }

    @Test
    void treasureMapInHandIsDrawnAsAMap() {
        class_742 player = new class_742(WORLD);
        class_1799 map = new class_1799(ItemRegistry.TREASURE_MAP);
        player.method_5673(class_1304.field_6173, map);
        // A treasure map alone in field_6173 is drawn as a map held in both hands.
        assertEquals(List.of("map in both hands " + map), drawHands(player));

        class_1799 paper = new class_1799(class_1802.field_8407);
        player.method_5673(class_1304.field_6171, paper);
        // Once paper is in field_6171, the map is drawn in the field_6183 hand and the paper as a
        // plain left-hand item.
        assertEquals(List.of("map in field_6183 hand " + map, "left " + paper), drawHands(player));

        player.method_5673(class_1304.field_6173, paper);
        player.method_5673(class_1304.field_6171, map);
        assertEquals(List.of("right " + paper, "map in field_6182 hand " + map), drawHands(player));

        // While usingSpyglass is set, nothing is drawn from either hand.
        player.usingSpyglass = true;
        assertEquals(List.of(), drawHands(player));
    }

    private static List<String> drawHands(class_742 player) {
        // A new renderer on each call means its drawn list holds only this call's entries.
        class_759 renderer = new class_759();
        class_4587 matrices = new class_4587();
        renderer.renderItems(player, matrices, new class_4597.Recorder(), 15728880);
        assertTrue(matrices.method_22911());
        return renderer.drawn;
    }
}
