/*
 * Collects mod mob effects into an insertion-ordered map while the static fields initialise, and
 * registerEffects later hands every entry to a caller-supplied callback. Effects are created
 * through effect(), which both records and returns its argument, so each public constant is also a
 * map entry under a key built by CommonMod.resourceLocation.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.CommonMod;
import com.pelvitix.piratesandtreasures.effects.PiratesMobEffect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EffectRegistry{

    /**
     * Passes each effect and its key to r in the order the constants are declared, because
     * LinkedHashMap keeps insertion order.
     */
    public static void registerEffects(BiConsumer<MobEffect, ResourceLocation> r) {
        for (Map.Entry<ResourceLocation, MobEffect> entry : ALL.entrySet())
        {
            r.accept(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Must stay declared above the effect constants: static fields initialise top to bottom, and
     * effect() would otherwise write to a null map.
     */
    private static final Map<ResourceLocation, MobEffect> ALL = new LinkedHashMap<>();

    //CRAB
    public static final MobEffect CRAB_SHIELD = effect("crab_shield", new PiratesMobEffect(MobEffectCategory.BENEFICIAL, 0xED5153)).m_19472_(Attributes.f_22284_, "75b1f846-423a-4cd9-8acf-f1ec94e88eaa", 4.0D, AttributeModifier.Operation.ADDITION).m_19472_(Attributes.f_22285_, "87f4160e-3d93-4a52-882b-a4facae7e79b", 2.0D, AttributeModifier.Operation.ADDITION);

    private static <T extends MobEffect> T effect(String id, T effect)
    {
        // put returns the previous value, which is non-null only when the id was already used, so
        // a repeated id fails class initialisation instead of silently replacing an effect.
        MobEffect old = ALL.put(CommonMod.resourceLocation(id), effect);
        if(old != null)
        {
            throw new IllegalArgumentException("Duplicate id " + id);
        }
        return effect;
    }
}
