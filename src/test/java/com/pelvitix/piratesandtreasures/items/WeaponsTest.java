/*
 * Tests for GunItem, BulletProjectile and the pirate sword. A player fires the blunderbuss through
 * method_7836 and a pirate through GunItem.performShooting. Bullets are stepped alone or with
 * world.tickEntities to check lifetime, trail particles, damage, push and block hits. The sword
 * tests follow the mainHand, handChanged and pat_uuid tags in its NBT as it moves between hands,
 * and check that JUGGLER adds extra damage once per switch.
 */
package com.pelvitix.piratesandtreasures.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.entities.BulletProjectile;
import com.pelvitix.piratesandtreasures.entities.PirateEntity;
import com.pelvitix.piratesandtreasures.entities.TNTSkeletonEntity;
import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WeaponsTest {
    @BeforeAll
    static void start() {
        Knot.start();
    }

    /**
     * Every BulletProjectile in the world, in the order added.
     */
    private static List<BulletProjectile> bullets(class_1937 world) {
        return world.getEntities().stream().filter(BulletProjectile.class::isInstance).map(BulletProjectile.class::cast).toList();
    }

    /**
     * Adds a bullet from the registered type at a position with a given velocity.
     */
    private static BulletProjectile bullet(class_1937 world, double x, double y, double z, class_243 velocity) {
        BulletProjectile bullet = EntityRegistry.BULLET.method_5883(world);
        bullet.method_5814(x, y, z);
        bullet.method_18799(velocity);
        world.method_8649(bullet);
        return bullet;
    }

    /**
     * Positions any entity, adds it to the world and returns it with its own type.
     */
    private static <T extends class_1297> T spawn(class_1937 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    @Test
    void blunderbussFiresWhereThePlayerLooks() {
        class_3218 world = new class_3218();
        class_1657 player = spawn(world, new class_1657(world), 0, 64, 0);
        // Yaw -90 makes the shot travel along +x at speed 3.0 ± 0.1, more than 2.9 of it on x. The
        // shot starts 0.5 below the y of the player's method_33571.
        player.method_36456(-90.0F);
        class_1799 blunderbuss = new class_1799(ItemRegistry.BLUNDERBUSS);
        player.method_5673(class_1304.field_6173, blunderbuss);

        ItemRegistry.BLUNDERBUSS.method_7836(world, player, class_1268.field_5808);

        BulletProjectile bullet = bullets(world).get(0);
        assertEquals(player.method_33571().field_1351 - 0.5, bullet.method_23318(), 1.0E-6);
        assertEquals(3.0, bullet.method_18798().method_1033(), 0.1);
        assertTrue(bullet.method_18798().field_1352 > 2.9, "moves east, where the player looks: " + bullet.method_18798());
        // The shot plays a crossbow sound and costs the stack 1 damage.
        assertTrue(world.sounds.get(0).startsWith("minecraft:item.crossbow.shoot field_15248"));
        assertEquals(1, blunderbuss.method_7919());
        // After 14 player ticks the blunderbuss is still cooling down; the 15th tick clears it.
        for (int tick = 1; tick < 15; tick++) {
            player.method_5773();
        }
        assertTrue(player.method_7357().method_7904(ItemRegistry.BLUNDERBUSS));
        player.method_5773();
        assertFalse(player.method_7357().method_7904(ItemRegistry.BLUNDERBUSS));
    }

    @Test
    void blunderbussOnAClientSpawnsNothing() {
        class_638 world = new class_638();
        class_1657 player = new class_1657(world);
        class_1799 blunderbuss = new class_1799(ItemRegistry.BLUNDERBUSS);
        player.method_5673(class_1304.field_6173, blunderbuss);
        // On class_638, no bullet is spawned and the stack keeps 0 damage.
        ItemRegistry.BLUNDERBUSS.method_7836(world, player, class_1268.field_5808);
        assertEquals(List.of(), world.getEntities());
        assertEquals(0, blunderbuss.method_7919());
    }

    @Test
    void aGunAttackMobShootsItsOwnBulletAtItsTarget() {
        class_3218 world = new class_3218();
        PirateEntity pirate = spawn(world, EntityRegistry.PIRATE.method_5883(world), 0, 64, 0);
        class_1657 target = spawn(world, new class_1657(world), 0, 64, 10);
        pirate.method_5980(target);
        class_1799 blunderbuss = new class_1799(ItemRegistry.BLUNDERBUSS);

        // performShooting with 1.6F and 6 puts the bullet at method_23323(0.5) + 0.5, plays no
        // sound and damages the stack by 1. One step then turns the bullet toward the target at z
        // 10.
        GunItem.performShooting(world, pirate, class_1268.field_5808, blunderbuss, 1.6F, 6);

        BulletProjectile bullet = bullets(world).get(0);
        assertEquals(pirate.method_23323(0.5) + 0.5, bullet.method_23318(), 1.0E-6);
        assertEquals(List.of(), world.sounds);
        assertEquals(1, blunderbuss.method_7919());
        bullet.method_5773();
        assertTrue(bullet.method_18798().field_1350 > 0, "heads for the target: " + bullet.method_18798());
    }

    @Test
    void bulletLastsEightTicksOrLessLeavingATrail() {
        class_3218 world = new class_3218();
        BulletProjectile bullet = bullet(world, 0, 64, 0, class_243.field_1353);
        // A default bullet survives 7 world ticks and is removed on the 8th, leaving one
        // field_22247 particle per tick, 8 in all.
        for (int tick = 1; tick <= 7; tick++) {
            world.tickEntities();
        }
        assertFalse(bullet.method_31481());
        world.tickEntities();
        assertTrue(bullet.method_31481());
        assertEquals(8, world.particles.size());
        assertTrue(world.particles.get(0).startsWith("field_22247 at "));

        BulletProjectile shortLived = bullet(world, 0, 64, 0, class_243.field_1353);
        // With setLifeTime(5), the bullet survives 2 ticks and is removed on the 3rd.
        shortLived.setLifeTime(5);
        world.tickEntities();
        world.tickEntities();
        assertFalse(shortLived.method_31481());
        world.tickEntities();
        assertTrue(shortLived.method_31481());
    }

    @Test
    void bulletHittingALivingEntityHurtsAndPushesIt() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity target = spawn(world, EntityRegistry.TNT_SKELETON.method_5883(world), 0, 64, 2);
        // Base 0.4 on field_23718. A bullet 2 behind the target, moving 3 per step along z, takes
        // 4 health and sets velocity (0, 0.3, 0.108), where 0.108 = 0.18 × (1 − 0.4).
        target.method_5996(class_5134.field_23718).method_6192(0.4);
        BulletProjectile bullet = bullet(world, 0, 65, 0, new class_243(0, 0, 3));
        bullet.method_5773();
        assertEquals(16.0F, target.method_6032());
        assertEquals(0.0, target.method_18798().field_1352, 1.0E-9);
        assertEquals(0.3, target.method_18798().field_1351, 1.0E-9);
        assertEquals(0.108, target.method_18798().field_1350, 1.0E-9);
        assertTrue(bullet.method_31481());

        TNTSkeletonEntity other = spawn(world, EntityRegistry.TNT_SKELETON.method_5883(world), 10, 64, 2);
        BulletProjectile stronger = bullet(world, 10, 65, 0, new class_243(0, 0, 3));
        // setDamage(7.0F) takes 7, leaving 13.
        stronger.setDamage(7.0F);
        stronger.method_5773();
        assertEquals(13.0F, other.method_6032());
    }

    @Test
    void bulletPushesOnlyAlongHorizontalMotionAndLessWithResistance() {
        class_3218 world = new class_3218();
        TNTSkeletonEntity below = spawn(world, EntityRegistry.TNT_SKELETON.method_5883(world), 0, 60, 0);
        // A bullet moving straight down still takes 4 health (20 to 16) but leaves the target's
        // velocity at zero.
        bullet(world, 0, 63, 0, new class_243(0, -3, 0)).method_5773();
        assertEquals(16.0F, below.method_6032());
        assertEquals(class_243.field_1353.toString(), below.method_18798().toString());

        TNTSkeletonEntity steady = spawn(world, EntityRegistry.TNT_SKELETON.method_5883(world), 10, 64, 2);
        // At 1.0, the same side hit still takes 4 but gives no velocity at all.
        steady.method_5996(class_5134.field_23718).method_6192(1.0);
        bullet(world, 10, 65, 0, new class_243(0, 0, 3)).method_5773();
        assertEquals(16.0F, steady.method_6032());
        assertEquals(class_243.field_1353.toString(), steady.method_18798().toString());
    }

    @Test
    void bulletHittingABlockIsRemoved() {
        class_3218 world = new class_3218();
        // Stone at (0,64,2) lies in the path, so one step of 3 along z removes the bullet.
        world.method_8501(new class_2338(0, 64, 2), class_2246.field_10340.method_9564());
        BulletProjectile bullet = bullet(world, 0.5, 64.5, 0.5, new class_243(0, 0, 3));
        bullet.method_5773();
        assertTrue(bullet.method_31481());
    }

    @Test
    void pirateSwordTracksHandsAndJugglerHitsOncePerSwitch() {
        class_3218 world = new class_3218();
        class_1657 player = spawn(world, new class_1657(world), 0, 64, 0);
        TNTSkeletonEntity target = spawn(world, EntityRegistry.TNT_SKELETON.method_5883(world), 0, 64, 1);
        class_1799 sword = new class_1799(ItemRegistry.PIRATE_SWORD);
        // JUGGLER level 2 on the sword in field_6173. One tick sets mainHand true and handChanged
        // false, and adds pat_uuid.
        class_1890.method_8214(Map.of(EnchantmentRegistry.JUGGLER, 2), sword);
        player.method_5673(class_1304.field_6173, sword);

        player.method_5773();
        assertTrue(sword.method_7948().method_10577("mainHand"));
        assertFalse(sword.method_7948().method_10577("handChanged"));
        assertTrue(sword.method_7948().method_10545("pat_uuid"));

        // Moving the sword to field_6171 flips mainHand to false and sets handChanged.
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        player.method_5673(class_1304.field_6171, sword);
        player.method_5773();
        assertFalse(sword.method_7948().method_10577("mainHand"));
        assertTrue(sword.method_7948().method_10577("handChanged"));

        player.method_5673(class_1304.field_6171, class_1799.field_8037);
        player.method_5673(class_1304.field_6173, sword);
        player.method_5773();
        assertTrue(sword.method_7948().method_10577("mainHand"));

        // The hit after the switch takes 6 plus 5.2 extra (20 to 8.8). It gives field_5909 for 5
        // to 24 ticks at amplifier 2, clears handChanged and costs 1 durability.
        player.method_7324(target);
        assertEquals(20.0F - 6.0F - 5.2F, target.method_6032(), 1.0E-4);
        int duration = target.method_6112(class_1294.field_5909).method_5584();
        assertTrue(duration >= 5 && duration < 25, "slowness for " + duration);
        assertEquals(2, target.method_6112(class_1294.field_5909).method_5578());
        assertFalse(sword.method_7948().method_10577("handChanged"));
        assertEquals(1, sword.method_7919());

        // After ten target ticks, a second hit without a switch takes only 6 more: 20 − 12 − 5.2 =
        // 2.8.
        for (int tick = 0; tick < 10; tick++) {
            target.method_5773();
        }
        player.method_7324(target);
        assertEquals(20.0F - 12.0F - 5.2F, target.method_6032(), 1.0E-4);
    }

    @Test
    void pirateSwordWithoutJugglerOrASwitchHitsPlainly() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        TNTSkeletonEntity target = EntityRegistry.TNT_SKELETON.method_5883(world);
        class_1799 sword = new class_1799(ItemRegistry.PIRATE_SWORD);
        // Both tags are preset true but there is no JUGGLER. The hit takes 6 (20 to 14), adds no
        // field_5909 and still clears handChanged.
        sword.method_7948().method_10556("mainHand", true);
        sword.method_7948().method_10556("handChanged", true);
        player.method_5673(class_1304.field_6173, sword);
        player.method_7324(target);
        assertEquals(14.0F, target.method_6032());
        assertNull(target.method_6112(class_1294.field_5909));
        assertFalse(sword.method_7948().method_10577("handChanged"));

        class_1799 held = new class_1799(ItemRegistry.PIRATE_SWORD);
        // method_7917 with a pirate as holder adds no tag, so method_7969 stays null.
        held.method_7917(world, EntityRegistry.PIRATE.method_5883(world), 0, true);
        assertNull(held.method_7969());
        // The blunderbuss's method_19268 accepts field_8107 and rejects field_8407.
        assertTrue(((GunItem) ItemRegistry.BLUNDERBUSS).method_19268().test(new class_1799(class_1802.field_8107)));
        assertFalse(((GunItem) ItemRegistry.BLUNDERBUSS).method_19268().test(new class_1799(class_1802.field_8407)));
    }
}
