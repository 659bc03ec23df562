/*
 * Supplies item tints to a platform registration callback: treasure maps keep tint layer 0
 * unchanged by returning -1, and every other tint index gets 821111.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1935;
import net.minecraft.class_326;

public class ColorHandler {
    public static void submitItems(ColorHandler.ItemHandlerConsumer consumer) {
        consumer.register((stack, tintIndex) -> tintIndex == 0 ? -1 : 821111, ItemRegistry.TREASURE_MAP);
    }

    public interface ItemHandlerConsumer {
        void register(class_326 itemColor, class_1935... items);
    }
}
