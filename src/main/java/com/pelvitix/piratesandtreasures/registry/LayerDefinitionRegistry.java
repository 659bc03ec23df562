/*
 * Hands four model layer locations to a consumer, each paired with a supplier of its layer
 * definition. Method references defer each createBodyLayer call until the consumer calls get(), so
 * no layer is built while init runs.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.client.model.BottleNoteModel;
import com.pelvitix.piratesandtreasures.client.model.PirateModel;
import com.pelvitix.piratesandtreasures.client.model.TNTSkeletonModel;
import com.pelvitix.piratesandtreasures.client.model.WoodLegModel;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public class LayerDefinitionRegistry {
    /**
     * The consumer receives the pairs in the listed order, starting with WoodLegModel; each
     * LAYER_LOCATION is read from its model class.
     */
    public static void init(BiConsumer<class_5601, Supplier<class_5607>> consumer) {
        consumer.accept(WoodLegModel.LAYER_LOCATION, WoodLegModel::createBodyLayer);
        consumer.accept(PirateModel.LAYER_LOCATION, PirateModel::createBodyLayer);
        consumer.accept(BottleNoteModel.LAYER_LOCATION,BottleNoteModel::createBodyLayer);
        consumer.accept(TNTSkeletonModel.LAYER_LOCATION,TNTSkeletonModel::createBodyLayer);
    }
}
