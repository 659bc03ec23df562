/*
 * Registers one property for PIRATE_SWORD under pirates_treasures:charged, with the namespace
 * written out here. Its value is 1.0 only when the stack's handChanged tag is true and it carries
 * JUGGLER.
 */
package com.pelvitix.piratesandtreasures.registry;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_6395;

import org.apache.logging.log4j.util.TriConsumer;

public final class ItemPropertiesRegistry {

    public static void register(TriConsumer<class_1935, class_2960, class_6395> consumer){

        // && binds tighter than ?:, so both tests must pass to get 1.0; any method_8225 result
        // above zero counts.
        consumer.accept(ItemRegistry.PIRATE_SWORD,new class_2960("pirates_treasures","charged"),(stack, clientLevel, livingEntity, seed) -> getBoolean(stack,"handChanged") && class_1890.method_8225(EnchantmentRegistry.JUGGLER,stack) > 0 ? 1.0F : 0.0F);

    }

    /**
     * Reads the named boolean through the stack's method_7948 tag.
     */
    public static boolean getBoolean(class_1799 stack,String tag){
        return stack.method_7948().method_10577(tag);
    }
}
