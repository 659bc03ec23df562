/*
 * JUnit tests for BottleNoteEntity run against a hand-built world. Each test makes its own
 * class_3218 or class_638 and adds bottles through the bottle helper. It then steps them by
 * calling methods on the entity directly and reads positions, velocities, and the sounds,
 * particles and entities the world records. Knot.start runs once before all tests.
 */
package com.pelvitix.piratesandtreasures.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.items.TreasureMap;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1313;
import net.minecraft.class_1317;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_22;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BottleNoteEntityTest {
    @BeforeAll
    static void start() {
        Knot.start();
    }

    /**
     * Creates a bottle from the registered type, sets its position and velocity, and adds it to
     * the world. Entities added later sit after it in world.getEntities.
     */
    private static BottleNoteEntity bottle(class_1937 world, double x, double y, double z, class_243 velocity) {
        BottleNoteEntity bottle = EntityRegistry.BOTTLE_NOTE.method_5883(world);
        bottle.method_5814(x, y, z);
        bottle.method_18799(velocity);
        world.method_8649(bottle);
        return bottle;
    }

    /**
     * Collects the stack held by every class_1542 entity in the world, in the order they were
     * added. An empty list means nothing was dropped.
     */
    private static List<class_1799> drops(class_1937 world) {
        return world.getEntities().stream().filter(class_1542.class::isInstance).map(e -> ((class_1542) e).method_6983()).toList();
    }

    @Test
    void spawnsOnlyAtTheSurfaceAboutOneRollInFourAndNotOverAnotherEntity() {
        class_3218 world = new class_3218();
        class_5819 random = class_5819.method_43047();
        // Each of four heights gets 2000 rolls with one shared random. Only 62 and 63 may pass,
        // and then between 400 and 600 times (20% to 30% of the rolls), while 61 and 64 must never
        // pass.
        for (int y : new int[] {61, 62, 63, 64}) {
            int passed = 0;
            for (int roll = 0; roll < 2000; roll++) {
                passed += class_1317.method_20638(EntityRegistry.BOTTLE_NOTE, world, class_3730.field_16459, new class_2338(0, y, 0), random) ? 1 : 0;
            }
            assertTrue(y == 62 || y == 63 ? passed > 400 && passed < 600 : passed == 0, passed + " passed at " + y);
        }
        // The first bottle at (0,63,0) passes method_5957. A second one added 0.1 away, with the
        // first already in the world, must fail.
        BottleNoteEntity first = bottle(world, 0, 63, 0, class_243.field_1353);
        assertTrue(first.method_5957(world));
        assertFalse(bottle(world, 0.1, 63, 0, class_243.field_1353).method_5957(world));
    }

    @Test
    void driftsSlowlyAndRisesInWaterAndFallsOutOfIt() {
        class_3218 world = new class_3218();
        // With a field_10382 floor at 64, the bottle starts at 62.5 below it. After one step x
        // moves by the full 0.5 to 1.0, then x velocity drops to 0.3 (a factor of 0.6), y velocity
        // becomes 0.0005, and four bubble particles are recorded.
        world.setFloor(64, class_2246.field_10382.method_9564());
        BottleNoteEntity floating = bottle(world, 0.5, 62.5, 0.5, new class_243(0.5, 0, 0));
        floating.method_5773();
        assertEquals(1.0, floating.method_23317(), 1.0E-9);
        assertEquals(0.3, floating.method_18798().field_1352, 1.0E-6);
        assertEquals(0.0005, floating.method_18798().field_1351, 1.0E-6);
        assertEquals(4, world.particles.stream().filter(p -> p.startsWith("bubble")).count());

        // At 80.5, above the floor, one step scales x velocity by 0.99 (0.5 to 0.495) and sets y
        // velocity to -0.03.
        BottleNoteEntity flying = bottle(world, 0.5, 80.5, 0.5, new class_243(0.5, 0, 0));
        flying.method_5773();
        assertEquals(0.495, flying.method_18798().field_1352, 1.0E-6);
        assertEquals(-0.03, flying.method_18798().field_1351, 1.0E-6);
    }

    @Test
    void lodgesOnABlockItHitsAndFallsOnceTheBlockIsGone() {
        class_3218 world = new class_3218();
        // The block at x 2 lies in the path of a velocity of 2 per step from x 0.5. The bottle
        // stops at 1.95, 0.05 short of the block face at 2.0, and the first recorded sound is
        // field_14583.
        class_2338 wall = new class_2338(2, 64, 0);
        world.method_8501(wall, class_2246.field_10340.method_9564());
        BottleNoteEntity bottle = bottle(world, 0.5, 64.5, 0.5, new class_243(2, 0, 0));
        bottle.method_5773();
        assertEquals(1.95, bottle.method_23317(), 1.0E-6);
        assertTrue(world.sounds.get(0).startsWith("minecraft:field_14583"));

        // Another step, plus a method_5784 call with a zero vector, must leave it at 1.95 while
        // the block is there.
        bottle.method_5773();
        bottle.method_5784(class_1313.field_6310, class_243.field_1353);
        assertEquals(1.95, bottle.method_23317(), 1.0E-6);

        // Once the block is replaced with field_10124, the first step still leaves x at 1.95 and
        // gives only a small x velocity, under 1.5 × 0.99 × 0.2 = 0.297. The bottle moves on the
        // step after that.
        world.method_8501(wall, class_2246.field_10124.method_9564());
        bottle.method_5773();
        assertEquals(1.95, bottle.method_23317(), 1.0E-6);
        assertTrue(bottle.method_18798().field_1352 < 1.5 * 0.99 * 0.2);
        bottle.method_5773();
        assertTrue(bottle.method_23317() > 1.95);
    }

    @Test
    void aPlayerBreaksItIntoATreasureMapOfASafeSpotNearby() {
        class_3218 world = new class_3218();
        // Solid floor at 70 and the bottle just above it at 71. The player hit must remove the
        // bottle and play field_15081 first. It must also add an item entity at index 1, after the
        // bottle at index 0, placed one block higher at (0.5, 72.0, 0.5).
        world.setFloor(70, class_2246.field_10340.method_9564());
        BottleNoteEntity bottle = bottle(world, 0.5, 71, 0.5, class_243.field_1353);
        new class_1657(world).method_7324(bottle);

        assertTrue(bottle.method_31481());
        assertTrue(world.sounds.get(0).startsWith("minecraft:field_15081"));
        class_1542 drop = (class_1542) world.getEntities().get(1);
        assertEquals(new class_243(0.5, 72.0, 0.5).toString(), drop.method_19538().toString());
        class_1799 map = drop.method_6983();
        assertTrue(map.method_31574(ItemRegistry.TREASURE_MAP));
        // treasureY must lie 5 to 14 below the surface at 70, so between 56 and 65.
        int depth = 70 - map.method_7969().method_10550("treasureY");
        assertTrue(depth >= 5 && depth <= 14, "treasure " + depth + " under the surface");
        // The "+" decoration must be within 800 of the origin on x and z. The centre (field_116,
        // field_115) must be within 256 of that mark, field_119 must equal 2, and no byte of
        // field_122 may be 0.
        class_2487 mark = map.method_7969().method_10562("Decorations").method_10562("+");
        assertTrue(Math.abs(mark.method_10550("x")) <= 800 && Math.abs(mark.method_10550("z")) <= 800);
        class_22 state = class_1806.method_8001(map, world);
        assertTrue(Math.abs(state.field_116 - mark.method_10550("x")) <= 256 && Math.abs(state.field_115 - mark.method_10550("z")) <= 256);
        assertEquals(2, state.field_119);
        for (byte colour : state.field_122) {
            assertTrue(colour != 0, "every pixel of the preview is drawn");
        }
    }

    @Test
    void breakingGivesPaperOverWaterNothingOnAClientAndOnlyForPlayers() {
        // Over a field_10382 floor at 63, the drop is a field_8407 stack instead of a
        // TREASURE_MAP.
        class_3218 sea = new class_3218();
        sea.setFloor(63, class_2246.field_10382.method_9564());
        new class_1657(sea).method_7324(bottle(sea, 0.5, 63, 0.5, class_243.field_1353));
        assertTrue(drops(sea).get(0).method_31574(class_1802.field_8407));

        // On a class_638 world the hit still removes the bottle and records one sound, but adds no
        // item entity.
        class_638 client = new class_638();
        BottleNoteEntity seen = bottle(client, 0.5, 63, 0.5, class_243.field_1353);
        new class_1657(client).method_7324(seen);
        assertTrue(seen.method_31481());
        assertEquals(List.of(), drops(client));
        assertEquals(1, client.sounds.size());

        class_3218 world = new class_3218();
        BottleNoteEntity bottle = bottle(world, 0.5, 63, 0.5, class_243.field_1353);
        // method_5643 with amount 5 from the source given by method_48963().method_48830() returns
        // false. It leaves health at 20, the bottle in place and no sound recorded.
        assertFalse(bottle.method_5643(world.method_48963().method_48830(), 5));
        assertFalse(bottle.method_31481());
        assertEquals(20.0F, bottle.method_6032());
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void aSpotIsSafeOnSolidGroundWithRoomAboveTheBottom() {
        class_3218 world = new class_3218();
        // randomize takes minimum and maximum x and z, with the maximum exclusive. With -10..-5
        // and 20..30, the spot lands in x -10 to -6 and z 20 to 29.
        TreasureMap.Position spot = new TreasureMap.Position();
        spot.randomize(world.method_8409(), -10, 20, -5, 30);
        assertTrue(spot.x >= -10 && spot.x < -5 && spot.z >= 20 && spot.z < 30);
        // With solid floor at -50, isSafe accepts 13 as its last argument and rejects 14 (-50 - 13
        // = -63, -50 - 14 = -64). With a field_10382 floor at 63, it rejects even 5.
        world.setFloor(-50, class_2246.field_10340.method_9564());
        assertTrue(spot.isSafe(world, -50, 13));
        assertFalse(spot.isSafe(world, -50, 14));
        world.setFloor(63, class_2246.field_10382.method_9564());
        assertFalse(spot.isSafe(world, 63, 5));
    }
}
