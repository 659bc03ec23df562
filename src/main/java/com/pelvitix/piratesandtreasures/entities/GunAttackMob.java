/*
 * Adds gun behaviour to class_1603 mobs through default methods. performBlunderbussAttack fires
 * through GunItem.performShooting when the entity holds a BLUNDERBUSS, and
 * shootBlunderbussProjectile spawns a BulletProjectile aimed at a target. method_24653 turns a
 * target vector into a direction tilted by a spread angle.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.items.GunItem;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1603;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.joml.Vector3f;

public interface GunAttackMob extends class_1603 {
    void shootBlunderbussProjectile(class_1309 pTarget, class_1799 pProjectile, class_1676 pProjectileEntity, float pProjectileAngle);

    class_1309 method_5968();



    default void performBlunderbussAttack(class_1309 entity, float velocity)
    {

        class_1268 hand = class_1675.method_18812(entity, ItemRegistry.BLUNDERBUSS);
        class_1799 itemStack = entity.method_5998(hand);

        // Without a BLUNDERBUSS held nothing fires, though the hand and stack were already looked
        // up.
        if(entity.method_24518(ItemRegistry.BLUNDERBUSS))
        {
            // The last argument is 14 minus four times method_5461: 0 gives 14, 2 gives 6 and 3
            // gives 2.
            GunItem.performShooting(entity.method_37908(), entity, hand, itemStack, velocity , 14 - entity.method_37908().method_8407().method_5461() * 4);
        }

    }

    default void shootBlunderbussProjectile(class_1309 pMob, class_1309 pTarget, class_1676 pProjectileEntity, float pHeightOffset, float pProjectileAngle) {
        double dx = pTarget.method_23317() - pMob.method_23317();
        // dy starts 0.5 above the shooter's half height, the same y the bullet is placed at below,
        // and ends at the target's half height.
        double dy = pTarget.method_23323(0.5D) - (0.5D + pMob.method_23323(0.5D));
        double dz = pTarget.method_23321() - pMob.method_23321();


        class_243 view = pMob.method_5828(1.0F);



        BulletProjectile bullet = new BulletProjectile( pMob.method_37908(), pMob, dx, dy, dz);


        bullet.setInertia(1.5F);
        bullet.method_7432(pMob);
        // The spawn point is offset by the view vector's x and z only; its y part is not used.
        bullet.method_5814(pMob.method_23317() + view.field_1352, pMob.method_23323(0.5D) + 0.5D, pMob.method_23321() + view.field_1350);
        pMob.method_37908().method_8649(bullet);
    }

    default Vector3f method_24653(class_1309 wielder, class_243 targetPos, float spread)
    {

        Vector3f direction = targetPos.method_46409().normalize();

        Vector3f axis = (new Vector3f(direction)).cross(new Vector3f(0.0F, 1.0F, 0.0F));

        // A direction nearly parallel to (0, 1, 0) gives a near-zero cross product, so the axis is
        // rebuilt from the wielder's method_18864 vector.
        if (axis.lengthSquared() <= 1.0E-7D) {
            class_243 upVector = wielder.method_18864(1.0F);
            axis = (new Vector3f(direction)).cross(upVector.method_46409());
        }

        Vector3f perpendicular = (new Vector3f(direction)).rotateAxis((float) (Math.PI / 2), axis.x, axis.y, axis.z);
        // The direction is rotated by spread degrees about a vector at right angles to it; spread
        // 10 becomes about 0.1745 radians.
        return (new Vector3f(direction).rotateAxis(spread * ((float) Math.PI / 180F), perpendicular.x, perpendicular.y, perpendicular.z));
    }
}
