/*
 * Subclasses class_1668 as a short-lived shot. Each tick it counts its lifetime and spawns one
 * field_22247 particle at its position. An entity hit applies damage and a horizontal push, and
 * any entity or block hit removes it. setDamage, setInertia and setLifeTime let callers such as
 * GunAttackMob tune it after construction.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class BulletProjectile extends class_1668 {


    private float damage = 4F;
    float lifeTime;

    float time;
    /**
     * Returned by method_7466; it is 1 by default, and GunAttackMob sets 1.5.
     */
    float inertia = 1F;

    public BulletProjectile(class_1937 level, class_1309 shooter, double x, double y, double z) {
        super(EntityRegistry.BULLET, shooter, x, y, z, level);
    }

    public BulletProjectile(class_1299<BulletProjectile> bulletProjectileEntityType, class_1937 level) {
        super(bulletProjectileEntityType, level);
    }

    @Override
    protected boolean method_7468() {
        return false;
    }

    public void setInertia(float drag) {
        inertia = drag;

    }

    protected float method_7466() {
        return inertia;
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);

        // Every entity hit deals the bullet's damage, 4 unless setDamage changed it.
        result.method_17782().method_5643(result.method_17782().method_48923().method_48830(), damage);

        if (result.method_17782() instanceof class_1309 livingentity) {
            // The factor is 1 minus the target's field_23718 attribute, floored at 0. An attribute
            // of 0.4 gives 0.6 and a push of length 0.108; an attribute of 1 or more gives a zero
            // push, which the length check skips.
            double resistanceFactor = Math.max(0.0D, 1.0D - livingentity.method_26825(class_5134.field_23718));
            class_243 push = this.method_18798().method_18805(1.0D, 0.0D, 1.0D).method_1029().method_1021(0.18D * resistanceFactor);
            if (push.method_1027() > 0.0D) {
                // Only the x and z of push are used; the vertical part is a fixed 0.3.
                result.method_17782().method_5762(push.field_1352, 0.3D, push.field_1350);
            }
        }


        this.method_31472();

    }


    @Override
    protected void method_24920(class_3965 result) {
        super.method_24920(result);
        this.method_31472();
    }


    @Override
    public void method_5773() {
        // The post-increment compares the old value: starting from 0, the bullet is removed on its
        // eighth tick, and after setLifeTime(5) on its third. super.method_5773 and the particle
        // still run in that tick.
        if (this.lifeTime++ >= 7) {
            this.method_31472();
        }
        super.method_5773();
        this.method_37908().method_8406(class_2398.field_22247, this.method_23317(), this.method_23318(), this.method_23321(), 1.0D, 1.0D, 1.0D);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setLifeTime(float lifeTime) {
        this.lifeTime = lifeTime;
    }



}
