/*
 * Defines four entity types as static constants built by one builder chain each, and offers three
 * separate hooks. registerEntities hands every type with its id to a consumer. registerAttributes
 * pairs three of the types with attribute builders. registerSpawnPlacements installs spawn rules
 * for those same three directly through class_1317. BULLET is left out of both the attribute and
 * the spawn hooks.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.CommonMod;
import com.pelvitix.piratesandtreasures.entities.BottleNoteEntity;
import com.pelvitix.piratesandtreasures.entities.BulletProjectile;
import com.pelvitix.piratesandtreasures.entities.PirateEntity;
import com.pelvitix.piratesandtreasures.entities.TNTSkeletonEntity;

import java.util.function.BiConsumer;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1604;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5132;

public class EntityRegistry {
    /**
     * Each builder call returns the builder, so the chain ends in method_5905, which yields the
     * type; the string given there matches the id used for the same constant in registerEntities.
     */
    public static final class_1299<PirateEntity> PIRATE = class_1299.class_1300.method_5903(PirateEntity::new, class_1311.field_6302).method_17687(0.6F, 1.95F).method_27299(8).method_5905("pirate");
    /**
     * The explicit type argument fixes the builder's type parameter, so the chain yields
     * class_1299<BulletProjectile> without relying on inference from the constructor reference.
     */
    public static final class_1299<BulletProjectile> BULLET = class_1299.class_1300.<BulletProjectile>method_5903(BulletProjectile::new, class_1311.field_17715).method_17687(0.3F, 0.3F).method_27299(8).method_5905("bullet");
    /**
     * Only BOTTLE_NOTE gets the extra method_27300(20) call and 4 rather than 8 in method_27299;
     * its name "bottle" differs from the constant name but matches its id below.
     */
    public static final class_1299<BottleNoteEntity> BOTTLE_NOTE = class_1299.class_1300.method_5903(BottleNoteEntity::new, class_1311.field_6303).method_17687(0.3F, 0.3F).method_27299(4).method_27300(20).method_5905("bottle");
    public static final class_1299<TNTSkeletonEntity> TNT_SKELETON = class_1299.class_1300.method_5903(TNTSkeletonEntity::new, class_1311.field_6302).method_17687(0.6F, 1.99F).method_27299(8).method_5905("tnt_skeleton");

    public static void registerEntities(BiConsumer<class_1299<?>, class_2960> consumer) {
        consumer.accept(PIRATE, CommonMod.resourceLocation("pirate"));
        consumer.accept(BULLET, CommonMod.resourceLocation("bullet"));
        consumer.accept(BOTTLE_NOTE, CommonMod.resourceLocation("bottle"));
        consumer.accept(TNT_SKELETON, CommonMod.resourceLocation("tnt_skeleton"));
    }
    /**
     * PIRATE reuses the builder from class_1604.method_26919, BOTTLE_NOTE the one from
     * class_1308.method_26828, and TNT_SKELETON its own createAttributes.
     */
    public static void registerAttributes(BiConsumer<class_1299<? extends class_1309>, class_5132.class_5133> consumer){
        consumer.accept(PIRATE, class_1604.method_26919());
        consumer.accept(TNT_SKELETON, TNTSkeletonEntity.createAttributes());
        consumer.accept(BOTTLE_NOTE, class_1308.method_26828());
    }
    /**
     * Unlike the other hooks, this calls class_1317.method_20637 itself instead of a consumer.
     * BOTTLE_NOTE uses field_6318 with its own checkSurfaceWaterSpawnRules, while PIRATE borrows
     * class_1588::method_20680 as its rule.
     */
    public static void registerSpawnPlacements() {
        class_1317.method_20637(TNT_SKELETON, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, TNTSkeletonEntity::checkSpawnRules);
        class_1317.method_20637(PIRATE, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1588::method_20680);
        class_1317.method_20637(BOTTLE_NOTE, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, BottleNoteEntity::checkSurfaceWaterSpawnRules);
    }
}
