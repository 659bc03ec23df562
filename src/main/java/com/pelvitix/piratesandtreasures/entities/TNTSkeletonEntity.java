/*
 * Implements an explosive hostile mob that swells like a fuse and blows up once its fuse count
 * reaches maxSwell. SwellGoal sets a synced swell direction of +1 or -1 from the target's distance
 * and visibility. method_5773 applies that direction to swell each tick, clamping at 0 and
 * exploding at maxSwell. Ignition, from items in tag field_41662 or a saved flag, forces the
 * direction to +1. Falls add to swell without finishing it, and getSwelling turns the count into a
 * fraction for rendering.
 */
package com.pelvitix.piratesandtreasures.entities;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6053;

public class TNTSkeletonEntity extends class_1588 {
    /**
     * Synced direction, -1 shrinking and +1 growing, written by SwellGoal and by ignition; it
     * starts at -1.
     */
    private static final class_2940<Integer> DATA_SWELL_DIR = class_2945.method_12791(TNTSkeletonEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> DATA_IS_IGNITED = class_2945.method_12791(TNTSkeletonEntity.class, class_2943.field_13323);
    /**
     * swell is the fuse count in ticks and oldSwell its value one tick earlier, used for
     * interpolation; maxSwell and explosionRadius can be overridden from saved data.
     */
    private int oldSwell;
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 4;

    public TNTSkeletonEntity(class_1299<? extends TNTSkeletonEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * SwellGoal at priority 2 runs ahead of the chase at 4 and stops navigation when it starts, so
     * the skeleton halts near its target while fusing.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new TNTSkeletonEntity.SwellGoal(this));
        this.field_6201.method_6277(4, new class_1366(this, 1.0D, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.8D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(1, new class_1400(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.25D);
    }

    /**
     * With a target, the allowed fall height is 3 + (int)(method_6032() - 1); for example 10.0
     * gives 12. Without a target it is 3.
     */
    public int method_5850() {
        return this.method_5968() == null ? 3 : 3 + (int)(this.method_6032() - 1.0F);
    }

    protected boolean method_5972() {
        return false;
    }

    public static boolean checkSpawnRules(class_1299<? extends class_1588> mob, class_1936 levelAccessor, class_3730 mobSpawnType, class_2338 blockPos, class_5819 source) {
        return class_1588.method_20681(mob, levelAccessor, mobSpawnType, blockPos, source);
    }

    /**
     * Each block fallen adds 1.5 to swell, truncated, capped at maxSwell - 5 so a fall alone
     * cannot finish the fuse. Example: a 10-block fall adds 15; starting from 20 that would reach
     * 35, which is capped at 25.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        boolean damaged = super.method_5747(fallDistance, damageMultiplier, damageSource);
        this.swell += (int)(fallDistance * 1.5F);
        if (this.swell > this.maxSwell - 5) {
            this.swell = this.maxSwell - 5;
        }

        return damaged;
    }

    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_SWELL_DIR, -1);
        this.field_6011.method_12784(DATA_IS_IGNITED, false);
    }

    /**
     * Fuse and radius are narrowed to short and byte when saved.
     */
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10575("Fuse", (short)this.maxSwell);
        tag.method_10567("ExplosionRadius", (byte)this.explosionRadius);
        tag.method_10556("ignited", this.isIgnited());
    }

    /**
     * Each value is read only when its key is present with an accepted type, and the defaults stay
     * otherwise. A false or missing ignited flag never clears an existing ignition.
     */
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10573("Fuse", 99)) {
            this.maxSwell = tag.method_10568("Fuse");
        }

        if (tag.method_10573("ExplosionRadius", 99)) {
            this.explosionRadius = tag.method_10571("ExplosionRadius");
        }

        if (tag.method_10577("ignited")) {
            this.ignite();
        }

    }

    public void method_5773() {
        if (this.method_5805()) {
            this.oldSwell = this.swell;
            // The direction is forced to +1 and read right after, so ignition wins over any -1
            // that SwellGoal set since the previous tick.
            if (this.isIgnited()) {
                this.setSwellDir(1);
            }

            int swellDir = this.getSwellDir();
            // Sound and game event fire only on the tick swelling starts from zero.
            if (swellDir > 0 && this.swell == 0) {
                this.method_5783(class_3417.field_15079, 1.0F, 0.5F);
                this.method_32876(class_5712.field_28727);
            }

            this.swell += swellDir;
            if (this.swell < 0) {
                this.swell = 0;
            }

            // With direction +1 from 0, the default fuse of 30 explodes on the 30th tick.
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeSkeleton();
            }
        }

        super.method_5773();
    }

    /**
     * Targets that are class_6053 instances are ignored and the current target is kept; null is
     * not an instance, so clearing the target still works.
     */
    public void method_5980(@org.jetbrains.annotations.Nullable class_1309 target) {
        if (!(target instanceof class_6053)) {
            super.method_5980(target);
        }
    }

    protected class_3414 method_5994() {
        return class_3417.field_15200;
    }

    protected class_3414 method_6011(class_1282 damageSource) {
        return class_3417.field_15069;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14877;
    }

    // Melee hits deal no damage; the skeleton only hurts by exploding
    public boolean method_6121(class_1297 target) {
        return true;
    }

    /**
     * Interpolates between oldSwell and swell, then divides by maxSwell - 2, so the result passes
     * 1.0 near the end. With the default of 30, swell 14 gives 0.5 and swell 30 gives about 1.07.
     */
    public float getSwelling(float partialTick) {
        return class_3532.method_16439(partialTick, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.field_6011.method_12789(DATA_SWELL_DIR);
    }

    public void setSwellDir(int swellDir) {
        this.field_6011.method_12778(DATA_SWELL_DIR, swellDir);
    }

    /**
     * Items in tag field_41662 ignite the skeleton, and field_8814 plays a different sound. The
     * sound plays on both sides, but ignition and item use happen only on the server. Stacks
     * without durability lose one item; others lose one durability, with a callback naming the
     * hand if the item breaks.
     */
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        if (itemstack.method_31573(class_3489.field_41662)) {
            class_3414 soundevent = itemstack.method_31574(class_1802.field_8814) ? class_3417.field_15013 : class_3417.field_15145;
            this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), soundevent, this.method_5634(), 1.0F, this.field_5974.method_43057() * 0.4F + 0.8F);
            if (!this.method_37908().field_9236) {
                this.ignite();
                if (!itemstack.method_7963()) {
                    itemstack.method_7934(1);
                } else {
                    itemstack.method_7956(1, player, (user) -> {
                        user.method_20236(hand);
                    });
                }
            }

            // The result depends on the client flag, so both sides report the interaction as
            // handled for an igniting item.
            return class_1269.method_29236(this.method_37908().field_9236);
        } else {
            return super.method_5992(player, hand);
        }
    }

    /**
     * Server only: the explosion uses this skeleton as its source and explosionRadius as its
     * power, then method_31472 removes the entity so it explodes once.
     */
    private void explodeSkeleton() {
        if (!this.method_37908().field_9236) {
            this.field_6272 = true;
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), this.explosionRadius, class_1937.class_7867.field_40890);
            this.method_31472();
        }

    }

    public boolean isIgnited() {
        return this.field_6011.method_12789(DATA_IS_IGNITED);
    }

    public void ignite() {
        this.field_6011.method_12778(DATA_IS_IGNITED, true);
    }

    /**
     * Starts when the skeleton is already swelling or the target is within 3 blocks (squared 9).
     * Afterwards it keeps the fuse growing out to 7 blocks (squared 49), so the band for staying
     * lit is wider than the band for lighting.
     */
    class SwellGoal extends class_1352 {
        private final TNTSkeletonEntity skeleton;
        private class_1309 target;

        public SwellGoal(TNTSkeletonEntity skeleton) {
            this.skeleton = skeleton;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {
            class_1309 livingentity = this.skeleton.method_5968();
            return this.skeleton.getSwellDir() > 0 || livingentity != null && this.skeleton.method_5858(livingentity) < 9.0D;
        }

        public void method_6269() {
            this.skeleton.method_5942().method_6340();
            // Caches the target at start; method_6268 uses this copy, so a later change of target
            // is not seen until the goal restarts.
            this.target = this.skeleton.method_5968();
        }

        @Override
        public void method_6270() {
            this.target = null;
        }

        public boolean method_38846() {
            return true;
        }

        /**
         * No target, a distance over 7 blocks, or lost sight each shrink the fuse; only a visible
         * target within range grows it.
         */
        public void method_6268() {
            if (this.target == null) {
                this.skeleton.setSwellDir(-1);
            } else if (this.skeleton.method_5858(this.target) > 49.0D) {
                this.skeleton.setSwellDir(-1);
            } else if (!this.skeleton.method_5985().method_6369(this.target)) {
                this.skeleton.setSwellDir(-1);
            } else {
                this.skeleton.setSwellDir(1);
            }

        }
    }
}
