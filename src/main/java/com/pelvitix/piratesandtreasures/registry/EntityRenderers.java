/*
 * Pairs each of the four entity types from EntityRegistry, BULLET included, with a renderer
 * constructor reference. It passes each pair to a consumer, so the caller decides how they are
 * registered.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.client.render.BottleRender;
import com.pelvitix.piratesandtreasures.client.render.BulletRender;
import com.pelvitix.piratesandtreasures.client.render.PirateRender;
import com.pelvitix.piratesandtreasures.client.render.TNTSkeletonRender;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public class EntityRenderers {
    public static void registerEntityRenderers(EntityRendererConsumer consumer){
        consumer.accept(EntityRegistry.PIRATE, PirateRender::new);
        consumer.accept(EntityRegistry.BULLET, BulletRender::new);
        consumer.accept(EntityRegistry.BOTTLE_NOTE, BottleRender::new);
        consumer.accept(EntityRegistry.TNT_SKELETON, TNTSkeletonRender::new);
    }

    /**
     * A custom interface instead of BiConsumer, because the method-level E ties the entity type to
     * the provider's type. A lambda cannot implement a generic method, so callers must pass a
     * method reference or a class.
     */
    public interface EntityRendererConsumer {
        <E extends class_1297> void accept(class_1299<? extends E> types, class_5617<E> provider);
    }
}
