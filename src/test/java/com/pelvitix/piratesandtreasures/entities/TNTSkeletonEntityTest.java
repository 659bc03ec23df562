/*
 * Tests for TNTSkeletonEntity cover spawn rules and a fuse that swells while a visible target is
 * near and ends in an explosion. They also cover ignition by held items, swelling from falls, fuse
 * state saved to and loaded from NBT, and targeting. Skeletons stand at (0,64,0). Most tests
 * advance time with world.tickEntities, which steps every entity in the world, and read the fuse
 * through swell.
 */
package com.pelvitix.piratesandtreasures.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_6053;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TNTSkeletonEntityTest {
    /**
     * An entity type for class_6053 under the id "goat", used to check that such a target is
     * refused.
     */
    private static final class_1299<class_6053> GOAT = class_1299.class_1300.method_5903(class_6053::new, class_1311.field_6302).method_5905("goat");

    @BeforeAll
    static void start() {
        Knot.start();
    }

    private static TNTSkeletonEntity skeleton(class_1937 world) {
        TNTSkeletonEntity skeleton = EntityRegistry.TNT_SKELETON.method_5883(world);
        skeleton.method_5814(0, 64, 0);
        world.method_8649(skeleton);
        return skeleton;
    }

    /**
     * Adds a player 2 blocks along z and sets it as the skeleton's target with method_5980.
     */
    private static class_1657 targetTwoBlocksAway(TNTSkeletonEntity skeleton) {
        class_1657 target = new class_1657(skeleton.method_37908());
        target.method_5814(0, 64, 2);
        skeleton.method_37908().method_8649(target);
        skeleton.method_5980(target);
        return target;
    }

    private static void tick(class_1937 world, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            world.tickEntities();
        }
    }

    /**
     * Turns getSwelling(1.0F) into a rounded count out of 28, so 9 means 9/28 of the way.
     */
    private static int swell(TNTSkeletonEntity skeleton) {
        return Math.round(skeleton.getSwelling(1.0F) * 28);
    }

    @Test
    void spawnsOnGroundExceptOnPeaceful() {
        class_3218 world = new class_3218();
        world.setFloor(64, class_2246.field_10340.method_9564());
        class_5819 random = class_5819.method_43047();
        // On a stone floor at 64, the check passes at 64 and fails at 70 above the floor. It also
        // fails at 64 once difficulty is field_5801.
        assertTrue(class_1317.method_20638(EntityRegistry.TNT_SKELETON, world, class_3730.field_16459, new class_2338(0, 64, 0), random));
        assertFalse(class_1317.method_20638(EntityRegistry.TNT_SKELETON, world, class_3730.field_16459, new class_2338(0, 70, 0), random));
        world.setDifficulty(class_1267.field_5801);
        assertFalse(class_1317.method_20638(EntityRegistry.TNT_SKELETON, world, class_3730.field_16459, new class_2338(0, 64, 0), random));
    }

    @Test
    void swellsNearASeenTargetAndExplodes() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity skeleton = skeleton(world);
        class_1657 target = targetTwoBlocksAway(skeleton);
        // Ten ticks with the target 2 away bring the swell to 9. They play the creeper primed
        // sound and record exactly one prime_fuse game event.
        tick(world, 10);
        assertEquals(9, swell(skeleton));
        assertTrue(world.sounds.get(0).startsWith("minecraft:entity.creeper.primed"));
        assertEquals(List.of("prime_fuse by pirates_treasures:tnt_skeleton"), world.gameEvents);

        // At 8 away, three ticks lower the swell by one to 8, so the fuse counts back down instead
        // of resetting.
        target.method_5814(0, 64, 8);
        tick(world, 3);
        assertEquals(8, swell(skeleton));

        target.method_5814(0, 64, 2);
        // Back at 2 away, up to 30 ticks run until removal. The first explosion has power 4,
        // source type field_40890 and the skeleton as its entity.
        for (int tick = 0; tick < 30 && !skeleton.method_31481(); tick++) {
            world.tickEntities();
        }
        class_1927 explosion = world.explosions.get(0);
        assertEquals(4.0F, explosion.power());
        assertSame(class_1937.class_7867.field_40890, explosion.sourceType());
        assertSame(skeleton, explosion.entity());
        assertTrue(skeleton.method_31481());
    }

    @Test
    void aWallBetweenStopsTheSwell() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity skeleton = skeleton(world);
        targetTwoBlocksAway(skeleton);
        // Two ticks of swelling, then a stone block at (0,65,1) between the two. Three more ticks
        // bring the swell to 0.
        tick(world, 2);
        world.method_8501(new class_2338(0, 65, 1), class_2246.field_10340.method_9564());
        tick(world, 3);
        assertEquals(0, swell(skeleton));
    }

    @Test
    void flintAndSteelOrAFireChargeIgnitesIt() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        TNTSkeletonEntity lit = skeleton(world);
        class_1799 flint = new class_1799(class_1802.field_8884);
        player.method_5673(class_1304.field_6173, flint);
        // field_8884 returns field_21466, ignites the skeleton and costs the stack 1 damage. The
        // skeleton is then removed within 30 ticks.
        assertSame(class_1269.field_21466, lit.method_5688(player, class_1268.field_5808));
        assertTrue(lit.isIgnited());
        assertEquals(1, flint.method_7919());
        tick(world, 30);
        assertTrue(lit.method_31481());

        TNTSkeletonEntity charged = skeleton(world);
        // A field_8814 stack of 3 ignites it and loses one item.
        class_1799 charges = new class_1799(class_1802.field_8814, 3);
        player.method_5673(class_1304.field_6173, charges);
        charged.method_5688(player, class_1268.field_5808);
        assertTrue(charged.isIgnited());
        assertEquals(2, charges.method_7947());

        // With a field_8407 stack in hand, the result is field_5811 and the skeleton stays unlit.
        player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8407));
        TNTSkeletonEntity plain = skeleton(world);
        assertSame(class_1269.field_5811, plain.method_5688(player, class_1268.field_5808));
        assertFalse(plain.isIgnited());
    }

    @Test
    void fallsSwellItButNeverToTheEnd() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity skeleton = skeleton(world);
        // A fall of 10 with multiplier 1 sets the swell to 15 and health to 13. A fall of 30 with
        // multiplier 0 raises the swell to 25, still short of the full 28.
        skeleton.method_5747(10, 1, world.method_48963().method_48830());
        assertEquals(15, swell(skeleton));
        assertEquals(13.0F, skeleton.method_6032());
        skeleton.method_5747(30, 0, world.method_48963().method_48830());
        assertEquals(25, swell(skeleton));
    }

    @Test
    void fuseRadiusAndIgnitionAreSavedAndLoaded() {
        class_3218 world = new class_3218();
        class_2487 nbt = new class_2487();
        // Defaults written are Fuse 30 as a short, ExplosionRadius 4 as a byte and ignited false.
        skeleton(world).method_5652(nbt);
        assertEquals(30, nbt.method_10568("Fuse"));
        assertEquals(4, nbt.method_10571("ExplosionRadius"));
        assertFalse(nbt.method_10577("ignited"));

        // After loading Fuse 10, radius 6 and ignited true, the skeleton is removed within 10
        // ticks and the explosion has power 6.
        nbt.method_10575("Fuse", (short) 10);
        nbt.method_10567("ExplosionRadius", (byte) 6);
        nbt.method_10556("ignited", true);
        TNTSkeletonEntity loaded = skeleton(world);
        loaded.method_5749(nbt);
        tick(world, 10);
        assertTrue(loaded.method_31481());
        assertEquals(6.0F, world.explosions.get(0).power());

        // Loading an empty compound leaves ignited true, so a missing key does not clear it.
        loaded.method_5749(new class_2487());
        assertTrue(loaded.isIgnited());
    }

    @Test
    void hitsForNothingAndNeverTargetsAGoat() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity skeleton = skeleton(world);
        class_1657 player = new class_1657(world);
        // method_6121 on a player returns true but leaves its health at 20.
        assertTrue(skeleton.method_6121(player));
        assertEquals(20.0F, player.method_6032());

        // Setting a goat target after the player leaves the player as method_5968.
        skeleton.method_5980(player);
        skeleton.method_5980(GOAT.method_5883(world));
        assertSame(player, skeleton.method_5968());
    }
}
