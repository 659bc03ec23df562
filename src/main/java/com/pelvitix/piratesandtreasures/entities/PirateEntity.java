/*
 * Defines a raid mob that fights with either a blunderbuss or a pirate sword and carries one of
 * five appearance variants. The variant lives in a synced integer (DATA_VARIANT). It is chosen at
 * random in method_5943, saved and restored under the tag key "Variant", and turned back into a
 * constant through Variant.byId. method_5964 and method_16484 decide the held weapon, and that
 * weapon then selects the fighting goal. RangedBlunderbussAttackGoal runs only while the
 * blunderbuss is held, and PirateMeleeAttackGoal only while a class_1829 item is. The ranged goal
 * fires through method_7105, which hands off to the GunAttackMob default methods.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;
import com.google.common.collect.Maps;
import com.mojang.serialization.Codec;

import java.util.EnumSet;
import java.util.Map;
import java.util.function.IntFunction;

import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1383;
import net.minecraft.class_1543;
import net.minecraft.class_156;
import net.minecraft.class_1584;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1604;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3542;
import net.minecraft.class_3730;
import net.minecraft.class_3765;
import net.minecraft.class_4802;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6019;
import net.minecraft.class_7988;
import net.minecraft.class_7995;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class PirateEntity extends class_1604 implements GunAttackMob, class_7988<PirateEntity.Variant> {
    /**
     * Synced variant id; the default of 0 set in method_5693 maps to TYPE_1 until a variant is
     * assigned.
     */
    private static final class_2940<Integer> DATA_VARIANT = class_2945.method_12791(PirateEntity.class, class_2943.field_13327);
    public PirateEntity(class_1299<? extends PirateEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DATA_VARIANT, 0);
    }

    /**
     * While method_6510 is true, both weapons share the field_7211 pose; otherwise the idle pose
     * depends on whether the blunderbuss is held.
     */
    public class_1543.class_1544 method_6990() {
        if (this.method_24518(ItemRegistry.BLUNDERBUSS)) {
            return this.method_6510() ? class_1543.class_1544.field_7211 : class_1543.class_1544.field_7210;
        } else {
            return this.method_6510() ? class_1543.class_1544.field_7211 : class_1543.class_1544.field_21512;
        }
    }
    /**
     * Calls super first so the inherited goals exist before the removal below. Both added goals
     * share priority 3 and are kept apart by the weapon checks in their method_6264, so only the
     * one matching the held item can start.
     */
    protected void method_5959() {
        super.method_5959();
        // Drop the inherited crossbow goal; the blunderbuss goal replaces it
        this.field_6201.method_35115().removeIf((wrappedGoal) -> {
            return wrappedGoal.method_19058() instanceof class_1383;
        });
        // An attackRadiusSqr of 2.0 means the pirate keeps approaching until it is within about
        // 1.41 blocks (squared distance 2.0).
        this.field_6201.method_6277(3, new RangedBlunderbussAttackGoal<>(this, 1.0D, 2.0F));
        this.field_6201.method_6277(3, new PirateEntity.PirateMeleeAttackGoal(this));
    }
    /**
     * Stores the numeric id rather than the name; method_5749 reads it back through Variant.byId.
     */
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Variant", this.method_47827().getId());
    }

    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Ids outside 0–4 are handled by the out-of-range rule given to BY_ID.
        this.method_47826(Variant.byId(tag.method_10550("Variant")));
    }

    @Nullable
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 spawnType, @Nullable class_1315 spawnData, @Nullable class_2487 dataTag) {
        // Picks the variant before delegating, uniformly over all five constants.
        this.method_47826(Variant.getCommonSpawnVariant(level.method_8409()));

        return super.method_5943(level, difficulty, spawnType, spawnData, dataTag);
    }

    /**
     * One random boolean decides the weapon, so each comes up half the time; the item placed here
     * decides which attack goal can run.
     */
    protected void method_5964(class_5819 random, class_1266 difficulty) {
        if (random.method_43056()) {
            this.method_5673(class_1304.field_6173, new class_1799(ItemRegistry.BLUNDERBUSS));
        } else {
            this.method_5673(class_1304.field_6173, new class_1799(ItemRegistry.PIRATE_SWORD));
        }
    }

    public void method_5773() {
        super.method_5773();
    }

    /**
     * With probability raid.method_20025() the held item becomes a new blunderbuss, replacing
     * whatever method_5964 gave; otherwise the equipment is left untouched.
     */
    public void method_16484(int wave, boolean flag)
    {
        class_3765 raid = this.method_16478();

        boolean shouldDoEnch = this.field_5974.method_43057() <= raid.method_20025();
        if (shouldDoEnch)
        {
            class_1799 itemstack = new class_1799(ItemRegistry.BLUNDERBUSS);
            Map<class_1887, Integer> map = Maps.newHashMap();
            // Compares the wave number with the wave counts raid.method_20016 gives for two
            // difficulties, and the first match wins. A wave past both gets level 2 of field_9098,
            // a wave past only the second gets level 1, and earlier waves get none.
            if (wave > raid.method_20016(class_1267.field_5802))
            {
                map.put(class_1893.field_9098, 2);
            }
            else if (wave > raid.method_20016(class_1267.field_5805))
            {
                map.put(class_1893.field_9098, 1);
            }
            // Added in every branch, so each raid blunderbuss carries at least this one
            // enchantment.
            map.put(class_1893.field_9108, 1);
            class_1890.method_8214(map, itemstack);
            this.method_5673(class_1304.field_6173, itemstack);
        }
    }

    public class_3414 method_20033() {
        return class_3417.field_19150;
    }


    /**
     * Forwards to the five-argument overload with this pirate as shooter, passing projectileAngle
     * into the fourth parameter and a fixed 1.6F into the fifth.
     */
    @Override
    public void shootBlunderbussProjectile(class_1309 target, class_1799 blunderbussStack, class_1676 projectile, float projectileAngle) {
        this.shootBlunderbussProjectile(this, target, projectile, projectileAngle, 1.6F);
    }

    @Override
    public void shootBlunderbussProjectile(class_1309 entity, class_1309 target, class_1676 projectile, float heightOffset, float projectileAngle) {
        GunAttackMob.super.shootBlunderbussProjectile(entity, target, projectile, heightOffset, projectileAngle);
    }

    @Override
    public void performBlunderbussAttack(class_1309 entity, float velocity) {
        GunAttackMob.super.performBlunderbussAttack(entity, velocity);
    }

    /**
     * Ranged attack entry called by RangedBlunderbussAttackGoal. It always fires through
     * performBlunderbussAttack at 1.6F whatever arguments arrive, so the goal's 1.0F velocity does
     * not change the shot.
     */
    @Override
    public void method_7105(class_1309 pTarget, float pVelocity) {
        this.performBlunderbussAttack(this, 1.6F);
    }

    @Override
    public boolean method_36320() {
        return super.method_36320();
    }


    @Override
    public void method_24654(class_1309 pTarget, float pDistanceFactor) {
        super.method_24654(pTarget, pDistanceFactor);
    }

    @Override
    public void method_24652(class_1309 pShooter, class_1309 pTarget, class_1676 pProjectile, float pAngle, float pVelocity) {
        super.method_24652(pShooter, pTarget, pProjectile, pAngle, pVelocity);
    }

    @Override
    public Vector3f method_24653(class_1309 pShooter, class_243 pDistanceWeight, float pYOffset) {
        return super.method_24653(pShooter, pDistanceWeight, pYOffset);
    }

    /**
     * Writing through the data tracker is what carries the variant to clients.
     */
    @Override
    public void method_47826(Variant variant) {
        this.field_6011.method_12778(DATA_VARIANT, variant.getId());
    }

    /**
     * Derived from the synced int on every call; no separate field holds the variant.
     */
    @Override
    public Variant method_47827() {
        return Variant.byId(this.field_6011.method_12789(DATA_VARIANT));
    }

    /**
     * Appearance variants with ids 0–4, used for saving and syncing, plus per-variant flags for
     * drawing wooden legs; TYPE_4 is the only one without a left wooden leg.
     */
    public static enum Variant implements class_3542 {

        TYPE_1(0, "type_1", true, true),
        TYPE_2(1, "type_2", true, true),
        TYPE_3(2, "type_3", true, true),
        TYPE_4(3, "type_4", false, true),
        TYPE_5(4, "type_5", true, true);

        /**
         * Id lookup built from getId over values(); how ids outside 0–4 map is set by field_41664.
         */
        private static final IntFunction<PirateEntity.Variant> BY_ID = class_7995.method_47914(Variant::getId, values(), class_7995.class_7996.field_41664);
        /**
         * Encodes each constant by the string method_15434 returns, which is its lowercase name
         * field.
         */
        public static final Codec<PirateEntity.Variant> CODEC = class_3542.method_28140(PirateEntity.Variant::values);
        private final int id;
        private final String name;
        private final Boolean leftWoodLeg;
        private final Boolean rightWoodLeg;

        private Variant(int id, String name, boolean leftWoodLeg, boolean rightWoodLeg) {
            this.id = id;
            this.name = name;
            this.leftWoodLeg = leftWoodLeg;
            this.rightWoodLeg = rightWoodLeg;
        }

        public Boolean renderLeftWoodLeg() {
            return this.leftWoodLeg;
        }

        public Boolean renderRightWoodLeg() {
            return this.rightWoodLeg;
        }

        public int getId() {
            return this.id;
        }

        public String getName(){
            return this.name;
        }

        public String method_15434() {
            return this.name;
        }
        public static Variant byId(int id) {
            return BY_ID.apply(id);
        }

        public static Variant getCommonSpawnVariant(class_5819 random) {
            return getSpawnVariant(random);
        }

        /**
         * Uniform choice over all constants, so each variant has a one-in-five chance.
         */
        private static Variant getSpawnVariant(class_5819 random) {
            return class_156.method_27173(values(), random);
        }
    }

    /**
     * Sword goal: starts only when the superclass would start and the main-hand item is a
     * class_1829.
     */
    class PirateMeleeAttackGoal extends class_1366 {
        PirateEntity pirateEntity;

        public PirateMeleeAttackGoal(PirateEntity pirate) {
            super(pirate, 1.0D, false);
            this.pirateEntity = pirate;
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && this.pirateEntity.method_6047().method_7909() instanceof class_1829;
        }

        @Override
        protected double method_6289(class_1309 target) {
            // When riding a ravager, reach is based on the mount's width
            if (this.field_6503.method_5854() instanceof class_1584) {
                // Example: a mount 1.95 wide gives width = 1.85, (2 × width)^2 = 13.69, plus a
                // target width of 0.6 gives 14.29.
                float width = this.field_6503.method_5854().method_17681() - 0.1F;
                return width * 2.0F * width * 2.0F + target.method_17681();
            }else{
                return super.method_6289(target);
            }
        }
    }

    /**
     * Drives the blunderbuss: it closes distance, counts how long the target has been visible, and
     * cycles BlunderbussState to time shots. The state and counters belong to each goal instance,
     * so each pirate runs its own cycle.
     */
    private static class RangedBlunderbussAttackGoal<T extends class_1588 & class_1603 & GunAttackMob> extends class_1352
    {        public static final class_6019 PATHFINDING_DELAY_RANGE = class_4802.method_24505(1, 2);
        private final T mob;
        private final double speedModifier;
        private int seeTime;
        private final float attackRadiusSqr;
        private int attackDelay;
        private int updatePathDelay;
        private RangedBlunderbussAttackGoal.BlunderbussState blunderbussState = RangedBlunderbussAttackGoal.BlunderbussState.CHARGING;

        public RangedBlunderbussAttackGoal(T mob, double speedModifier, float attackRadiusSqr) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.attackRadiusSqr = attackRadiusSqr;
            // Claims two control flags, so other goals needing either of them cannot run alongside
            // this one.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            return this.isValidTarget() && this.isHoldingBlunderbuss();
        }

        private boolean isHoldingBlunderbuss() {
            return this.mob.method_24518(ItemRegistry.BLUNDERBUSS);
        }

        /**
         * The outer checks repeat both conditions of method_6264, so the middle clause is true
         * whenever they hold, and the goal continues exactly as long as it could start.
         */
        public boolean method_6266() {
            return this.isValidTarget() && (this.method_6264() || !this.mob.method_5942().method_6357()) && this.isHoldingBlunderbuss();
        }

        private boolean isValidTarget() {
            return this.mob.method_5968() != null && this.mob.method_5968().method_5805();
        }

        /**
         * Clears the aggressive flag and the target and resets seeTime. blunderbussState and
         * attackDelay are kept, so a partly counted delay resumes with the next target.
         */
        @Override
        public void method_6270() {
            super.method_6270();
            this.mob.method_19540(false);
            this.mob.method_5980(null);
            this.seeTime = 0;
        }

        /**
         * Requests a tick every game tick, so seeTime and attackDelay count single ticks.
         */
        public boolean method_38846() {
            return true;
        }

        public void method_6268() {
            this.mob.method_19540(true);
            class_1309 livingentity = this.mob.method_5968();
            if (livingentity != null) {
                // seeTime counts consecutive ticks with the same visibility: positive while seen,
                // negative while hidden, reset to 0 on each change. Example: seen for 3 ticks
                // gives 3; losing sight then resets it to 0 and on to -1.
                boolean canSee = this.mob.method_5985().method_6369(livingentity);
                boolean sawBefore = this.seeTime > 0;
                if (canSee != sawBefore) {
                    this.seeTime = 0;
                }

                if (canSee) {
                    ++this.seeTime;
                } else {
                    --this.seeTime;
                }

                double distanceSqr = this.mob.method_5858(livingentity);
                // Keeps moving while farther than attackRadiusSqr or until the target has been
                // seen for 5 ticks in a row. Otherwise it stops and zeroes the delay, so the next
                // move repaths at once.
                boolean shouldMove = (distanceSqr > this.attackRadiusSqr || this.seeTime < 5);
                if (shouldMove) {
                    --this.updatePathDelay;
                    if (this.updatePathDelay <= 0) {
                        // Full speed applies only while CHARGING, which lasts a single tick, so
                        // most movement is at half speed (1.0 becomes 0.5).
                        this.mob.method_5942().method_6335(livingentity, this.canRun() ? this.speedModifier : this.speedModifier * 0.5D);
                        this.updatePathDelay = PATHFINDING_DELAY_RANGE.method_35008(this.mob.method_6051());
                    }
                } else {
                    this.updatePathDelay = 0;
                    this.mob.method_5942().method_6340();
                }

                this.mob.method_5988().method_6226(livingentity, 30.0F, 30.0F);
                // Firing cycle: CHARGING moves straight to CHARGED with a delay of 20 plus
                // nextInt(20), that is 20 to 39 ticks. CHARGED counts this down to 0 and enters
                // READY_TO_ATTACK, which waits for a visible target, fires, and returns to
                // CHARGING. Example: a roll of 7 gives 27 ticks before the pirate may shoot.
                if (this.blunderbussState == RangedBlunderbussAttackGoal.BlunderbussState.CHARGING) {
                    this.blunderbussState = RangedBlunderbussAttackGoal.BlunderbussState.CHARGED;
                    this.attackDelay = 20 + this.mob.method_6051().method_43048(20);
                } else if (this.blunderbussState == RangedBlunderbussAttackGoal.BlunderbussState.CHARGED) {
                    --this.attackDelay;
                    // The delay starts at 20 or more and drops by one per tick, so it lands on 0
                    // exactly rather than skipping past it.
                    if (this.attackDelay == 0) {
                        this.blunderbussState = RangedBlunderbussAttackGoal.BlunderbussState.READY_TO_ATTACK;
                    }
                } else if (this.blunderbussState == RangedBlunderbussAttackGoal.BlunderbussState.READY_TO_ATTACK && canSee) {
                    this.mob.method_7105(livingentity, 1.0F);
                    this.blunderbussState = RangedBlunderbussAttackGoal.BlunderbussState.CHARGING;
                }

            }
        }

        private boolean canRun() {
            return this.blunderbussState == RangedBlunderbussAttackGoal.BlunderbussState.CHARGING;
        }

        static enum BlunderbussState {
            UNCHARGED,
            CHARGING,
            CHARGED,
            READY_TO_ATTACK;
        }
    }


}
