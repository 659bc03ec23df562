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

        // Fires only if the entity actually holds a blunderbuss in the chosen hand.
        if(entity.method_24518(ItemRegistry.BLUNDERBUSS))
        {
            // Last argument is 14 - 4 × id: id 0 gives 14, id 3 gives 2.
            GunItem.performShooting(entity.method_37908(), entity, hand, itemStack, velocity , 14 - entity.method_37908().method_8407().method_5461() * 4);
        }

    }

    default void shootBlunderbussProjectile(class_1309 pMob, class_1309 pTarget, class_1676 pProjectileEntity, float pHeightOffset, float pProjectileAngle) {
        double d0 = pTarget.method_23317() - pMob.method_23317();
        // Aims from 0.5 above the mob's mid-height, matching the spawn height below.
        double d1 = pTarget.method_23323(0.5D) - (0.5D + pMob.method_23323(0.5D));
        double d2 = pTarget.method_23321() - pMob.method_23321();


        class_243 vec3 = pMob.method_5828(1.0F);



        BulletProjectile bottleSpell = new BulletProjectile( pMob.method_37908(), pMob, d0, d1, d2);


        bottleSpell.setInertia(1.5F);
        bottleSpell.method_7432(pMob);
        // Spawns one view-vector length ahead of the mob so the bullet starts clear of it.
        bottleSpell.method_5814(pMob.method_23317() + vec3.field_1352, pMob.method_23323(0.5D) + 0.5D, pMob.method_23321() + vec3.field_1350);
        pMob.method_37908().method_8649(bottleSpell);
    }

    /**
     * Rotates the direction of targetPos by spread degrees about an axis perpendicular to it. A
     * spread of 0 returns the normalized direction.
     */
    default Vector3f method_24653(class_1309 wielder, class_243 targetPos, float spread)
    {

        Vector3f vector3f = targetPos.method_46409().normalize();

        Vector3f vector3f1 = (new Vector3f(vector3f)).cross(new Vector3f(0.0F, 1.0F, 0.0F));

        // A direction nearly parallel to up gives a near-zero cross product, so the wielder's
        // vector supplies the axis instead.
        if (vector3f1.lengthSquared() <= 1.0E-7D) {
            class_243 vec3 = wielder.method_18864(1.0F);
            vector3f1 = (new Vector3f(vector3f)).cross(vec3.method_46409());
        }

        Vector3f vector3f2 = (new Vector3f(vector3f)).rotateAxis((float) (Math.PI / 2), vector3f1.x, vector3f1.y, vector3f1.z);
        return (new Vector3f(vector3f).rotateAxis(spread * ((float) Math.PI / 180F), vector3f2.x, vector3f2.y, vector3f2.z));
    }
}
