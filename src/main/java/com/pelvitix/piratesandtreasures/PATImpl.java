/*
 * Service interface whose implementation is looked up once through CommonMod.findService and
 * stored in INSTANCE; it supplies item builders and block entity types.
 */
package com.pelvitix.piratesandtreasures;

import java.util.function.BiFunction;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public interface PATImpl {
    PATImpl INSTANCE = CommonMod.findService(PATImpl.class, null);

    class_1792.class_1793 itemBuilder();

    <T extends class_2586> class_2591<T> createBlockEntityType(BiFunction<class_2338, class_2680, T> blockEntityFactory, class_2248... blocks);
}
