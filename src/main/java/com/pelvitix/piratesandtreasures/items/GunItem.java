/*
 * Fires a BulletProjectile when a player uses this item: method_7836 calls performShooting, which
 * fixes the ammo, angle and pitch and passes them to shootProjectile. shootProjectile acts only
 * when pLevel.field_9236 is false. A GunAttackMob shooter hands the new projectile to its own
 * shootBlunderbussProjectile. Any other shooter gets the projectile placed, aimed, spawned and a
 * sound played. In both cases the weapon stack then gets method_7956 with 1, and method_7836
 * finally applies method_7906 to the item and defers to super.
 */
package com.pelvitix.piratesandtreasures.items;

import com.pelvitix.piratesandtreasures.entities.BulletProjectile;
import com.pelvitix.piratesandtreasures.entities.GunAttackMob;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_5150;

public class GunItem extends class_1811 implements class_5150 {
    /**
     * A single shared instance: method_19268 returns this same predicate on every call instead of
     * building a new one.
     */
    public static final Predicate<class_1799> BULLET_ONLY = (stack) -> {
        return stack.method_31573(class_3489.field_18317);
    };

    public GunItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    public Predicate<class_1799> method_19268() {
        return BULLET_ONLY;
    }

    private static class_1665 getBullet(class_1937 pLevel, class_1309 pShooter, class_1799 pBlunderbuss, class_1799 pAmmoStack) {
        // The stack's own item is used only when it is a class_1744; any other item falls back to
        // class_1802.field_8107.
        class_1744 arrowItem = (class_1744) (pAmmoStack.method_7909() instanceof class_1744 ? pAmmoStack.method_7909() : class_1802.field_8107);
        class_1665 bullet = arrowItem.method_7702(pLevel, pAmmoStack, pShooter);
        // method_7439(true) is set only for class_1657 shooters; other class_1309 shooters leave
        // it as created.
        if (pShooter instanceof class_1657) {
            bullet.method_7439(true);
        }

        bullet.method_7444(class_3417.field_14636);
        bullet.method_7442(true);
        // The level is read from the weapon stack, not the ammo stack; a level of 0 leaves
        // method_7451 uncalled.
        int pierceLevel = class_1890.method_8225(class_1893.field_9132, pBlunderbuss);
        if (pierceLevel > 0) {
            bullet.method_7451((byte)pierceLevel);
        }

        return bullet;
    }

    private static void shootProjectile(class_1937 pLevel, class_1309 pShooter, class_1268 pHand, class_1799 pBlunderbuss, class_1799 pAmmoStack, float pSoundPitch, boolean pIsCreativeMode, float pVelocity, float pInaccuracy, float pProjectileAngle) {
        // When field_9236 is true, nothing is spawned and the stack's method_7956 is not reached
        // either.
        if (!pLevel.field_9236) {
            class_1676 projectile = new BulletProjectile(pLevel, pShooter, 0.0D, 0.0D, 0.0D);

            // For a GunAttackMob, this method itself neither calls method_8649 nor plays a sound;
            // the mob's method receives its method_5968 target and pProjectileAngle.
            if (pShooter instanceof GunAttackMob) {
                ((GunAttackMob)pShooter).shootBlunderbussProjectile(((GunAttackMob) pShooter).method_5968(), pBlunderbuss, projectile, pProjectileAngle);
            } else {
                // Spawn slightly below eye level
                projectile.method_33574(pShooter.method_33571().method_1031(0, -0.5, 0));
                projectile.method_24919(pShooter, pShooter.method_36455(), pShooter.method_36454(), 0.0F, 3.0F, 1.0F);

                pLevel.method_8649(projectile);
                // The pitch comes from pSoundPitch, which performShooting always passes as 1.0F.
                pLevel.method_43128(null, pShooter.method_23317(), pShooter.method_23318(), pShooter.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.0F, pSoundPitch);
            }
            // Runs for both shooter branches, once per shot; the callback calls method_20236 with
            // the hand that fired.
            pBlunderbuss.method_7956(1, pShooter, (entity) -> {
                entity.method_20236(pHand);
            });

        }
    }

    public static void performShooting(class_1937 pLevel, class_1309 pShooter, class_1268 pHand, class_1799 pBlunderbuss, float pVelocity, float pInaccuracy) {
        // isCreativeMode is true only for a class_1657 whose method_31549().field_7477 is set.
        // Ammo is always class_1799.field_8037 and the angle is 0.
        boolean isCreativeMode = pShooter instanceof class_1657 && ((class_1657)pShooter).method_31549().field_7477;
        shootProjectile(pLevel, pShooter, pHand, pBlunderbuss, class_1799.field_8037, 1.0F, isCreativeMode, pVelocity, pInaccuracy, 0.0F);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pHand) {
        // The stack is taken from the hand actually used, so an off-hand use fires and damages the
        // off-hand stack.
        class_1799 itemstack = pPlayer.method_5998(pHand);
            // No ammo stack is looked up or consumed on this path.
            performShooting(pLevel, pPlayer, pHand, itemstack, 3.15F, 1.0F);
            // method_7906 is given the item from method_7909 rather than the stack, with the value
            // 15.
            pPlayer.method_7357().method_7906(itemstack.method_7909(),15);
            // The shot has already been fired before super decides the returned class_1271.
            return super.method_7836(pLevel, pPlayer, pHand);
    }

    public int method_24792() {
        return 3;
    }
}
