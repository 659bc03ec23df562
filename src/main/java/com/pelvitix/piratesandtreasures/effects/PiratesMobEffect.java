/*
 * Subclass of MobEffect whose constructor only forwards the category and colour, adding no
 * behaviour.
 */
package com.pelvitix.piratesandtreasures.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PiratesMobEffect extends MobEffect {
    public PiratesMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
