/*
 * Tests for PirateEntity cover spawning and variant save and load, blunderbuss and sword attacks,
 * and held-item and enchantment changes during raids. Each test builds a class_3218 and adds a
 * pirate holding a given item, plus a player target where needed. It then steps the pirate
 * directly and checks target health, spawned BulletProjectiles, and goals read out by reflection.
 * RAVAGER is a local entity type used only as a mount.
 */
package com.pelvitix.piratesandtreasures.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1355;
import net.minecraft.class_1383;
import net.minecraft.class_1543;
import net.minecraft.class_1584;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3765;
import net.minecraft.class_4135;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PirateEntityTest {
    /**
     * Built with size 1.95 by 2.2 under the id "ravager", so the sword test can seat the pirate on
     * a class_1584.
     */
    private static final class_1299<class_1584> RAVAGER = class_1299.class_1300.method_5903(class_1584::new, class_1311.field_6302).method_17687(1.95F, 2.2F).method_5905("ravager");

    @BeforeAll
    static void start() {
        Knot.start();
    }

    /**
     * Places the pirate at (0,64,0) with a fresh stack of the given item in field_6173. It is
     * added to the world before any other entity, so it sits at index 0.
     */
    private static PirateEntity pirate(class_3218 world, class_1792 held) {
        PirateEntity pirate = EntityRegistry.PIRATE.method_5883(world);
        pirate.method_5814(0, 64, 0);
        pirate.method_5673(class_1304.field_6173, new class_1799(held));
        world.method_8649(pirate);
        return pirate;
    }

    /**
     * Reads the private field_6201 of class_1308 by reflection and returns its method_35115 set. A
     * reflection failure becomes an AssertionError, so the calling test fails without declaring
     * checked exceptions.
     */
    private static Set<class_4135> goals(PirateEntity pirate) {
        try {
            Field selector = class_1308.class.getDeclaredField("field_6201");
            selector.setAccessible(true);
            return ((class_1355) selector.get(pirate)).method_35115();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Adds a player on the z axis at the given distance from the pirate at the origin.
     */
    private static class_1657 player(class_3218 world, double z) {
        class_1657 player = new class_1657(world);
        player.method_5814(0, 64, z);
        world.method_8649(player);
        return player;
    }

    @Test
    void spawnsAsAnyVariantWithABlunderbussOrASwordAndKeepsItsVariant() {
        class_3218 world = new class_3218();
        Set<PirateEntity.Variant> variants = new HashSet<>();
        int blunderbusses = 0;
        // 400 calls to method_5943 must produce all 5 variants and always leave BLUNDERBUSS or
        // PIRATE_SWORD in hand. They must give a blunderbuss between 150 and 250 times, which is
        // 37.5% to 62.5%.
        for (int i = 0; i < 400; i++) {
            PirateEntity pirate = EntityRegistry.PIRATE.method_5883(world);
            pirate.method_5943(world, new class_1266(class_1267.field_5802), class_3730.field_16459, null, null);
            variants.add(pirate.method_47827());
            blunderbusses += pirate.method_6047().method_31574(ItemRegistry.BLUNDERBUSS) ? 1 : 0;
            assertTrue(pirate.method_6047().method_31574(ItemRegistry.BLUNDERBUSS) || pirate.method_6047().method_31574(ItemRegistry.PIRATE_SWORD));
        }
        assertEquals(5, variants.size());
        assertTrue(blunderbusses > 150 && blunderbusses < 250, blunderbusses + " of 400");

        // TYPE_4 is written under "Variant" as the integer 3 and read back as the same constant.
        PirateEntity saved = EntityRegistry.PIRATE.method_5883(world);
        saved.method_47826(PirateEntity.Variant.TYPE_4);
        class_2487 nbt = new class_2487();
        saved.method_5652(nbt);
        assertEquals(3, nbt.method_10550("Variant"));
        PirateEntity loaded = EntityRegistry.PIRATE.method_5883(world);
        loaded.method_5749(nbt);
        assertSame(PirateEntity.Variant.TYPE_4, loaded.method_47827());
    }

    @Test
    void withABlunderbussItChargesThenShootsAtTheTargetItSees() {
        class_3218 world = new class_3218();
        PirateEntity pirate = pirate(world, ItemRegistry.BLUNDERBUSS);
        class_1657 target = player(world, 10);
        // Before a target is set, no goal wraps a class_1383.
        assertFalse(goals(pirate).stream().anyMatch(goal -> goal.method_19058() instanceof class_1383));
        pirate.method_5980(target);
        // Ticks up to 45 times and stops at the first tick on which any BulletProjectile exists.
        // shotAt stays 0 if none appears, which fails the 22-to-41 range check.
        int shotAt = 0;
        for (int tick = 1; tick <= 45 && shotAt == 0; tick++) {
            pirate.method_5773();
            shotAt = world.getEntities().stream().anyMatch(BulletProjectile.class::isInstance) ? tick : 0;
        }
        assertTrue(shotAt >= 22 && shotAt <= 41, "shot at tick " + shotAt);
        assertSame(target, pirate.method_5988().target);
        assertSame(class_1543.class_1544.field_7211, pirate.method_6990());
        assertEquals(1, pirate.method_6047().method_7919());
        // Index 2 is the bullet because the pirate and player were added first. One step must give
        // it positive z velocity, toward the player at z 10.
        BulletProjectile bullet = (BulletProjectile) world.getEntities().get(2);
        bullet.method_5773();
        assertTrue(bullet.method_18798().field_1350 > 0, "flies at the target: " + bullet.method_18798());
    }

    @Test
    void withASwordItFightsUpCloseFartherWhenRidingARavager() {
        class_3218 world = new class_3218();
        PirateEntity pirate = pirate(world, ItemRegistry.PIRATE_SWORD);
        // The player is sqrt(12), about 3.46, away. On foot, one tick does no damage; mounted on
        // the ravager, one tick takes 5 health (20 to 15).
        class_1657 target = player(world, Math.sqrt(12));
        pirate.method_5980(target);
        pirate.method_5773();
        assertEquals(20.0F, target.method_6032());
        assertSame(class_1543.class_1544.field_7211, pirate.method_6990());

        pirate.method_5804(RAVAGER.method_5883(world));
        pirate.method_5773();
        assertEquals(15.0F, target.method_6032());
        // Afterwards, the only goal with method_19056 true may be a PirateMeleeAttackGoal.
        assertFalse(goals(pirate).stream().anyMatch(goal -> goal.method_19056() && !(goal.method_19058() instanceof PirateEntity.PirateMeleeAttackGoal)));
    }

    @Test
    void stateRaidBonusAndCelebration() {
        class_3218 world = new class_3218();
        PirateEntity pirate = pirate(world, ItemRegistry.BLUNDERBUSS);
        // method_6990 gives field_7210 with a blunderbuss and field_21512 after swapping to the
        // sword.
        assertSame(class_1543.class_1544.field_7210, pirate.method_6990());
        pirate.method_5673(class_1304.field_6173, new class_1799(ItemRegistry.PIRATE_SWORD));
        assertSame(class_1543.class_1544.field_21512, pirate.method_6990());
        assertSame(class_3417.field_19150, pirate.method_20033());

        // With class_3765(1), method_16484 for wave 7 keeps the sword.
        pirate.setRaid(new class_3765(1));
        pirate.method_16484(7, false);
        assertTrue(pirate.method_6047().method_31574(ItemRegistry.PIRATE_SWORD));

        // With class_3765(5), each wave re-equips the sword and repeats method_16484 until a
        // blunderbuss is held, since one call may leave the sword. Waves 7, 5 and 3 then need
        // field_9098 at 2, 1 and 0, and field_9108 at 1 each time.
        pirate.setRaid(new class_3765(5));
        int[][] expected = {{7, 2}, {5, 1}, {3, 0}};
        for (int[] wave : expected) {
            do {
                pirate.method_5673(class_1304.field_6173, new class_1799(ItemRegistry.PIRATE_SWORD));
                pirate.method_16484(wave[0], false);
            } while (!pirate.method_6047().method_31574(ItemRegistry.BLUNDERBUSS));
            assertEquals(wave[1], class_1890.method_8225(class_1893.field_9098, pirate.method_6047()), "quick charge in wave " + wave[0]);
            assertEquals(1, class_1890.method_8225(class_1893.field_9108, pirate.method_6047()));
        }
    }
}
