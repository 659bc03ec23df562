/*
 * Supplies the Fabric side of the PATImpl contract: a new class_1792.class_1793 on each call, and
 * block entity types built with Fabric's builder from a factory and the blocks that use them.
 */
package com.pelvitix.pirates;

import com.pelvitix.piratesandtreasures.PATImpl;

import java.util.function.BiFunction;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * The Fabric side of PATImpl, found through META-INF/services.
 */
public class PATImplFabric implements PATImpl {
    @Override
    public class_1792.class_1793 itemBuilder() {
        return new class_1792.class_1793();
    }

    @Override
    public <T extends class_2586> class_2591<T> createBlockEntityType(BiFunction<class_2338, class_2680, T> blockEntityFactory, class_2248... blocks) {
        // blockEntityFactory::apply adapts the BiFunction to the factory type
        // FabricBlockEntityTypeBuilder.create takes, because a BiFunction instance cannot be
        // passed as that type directly.
        return FabricBlockEntityTypeBuilder.create(blockEntityFactory::apply, blocks).build();
    }
}
