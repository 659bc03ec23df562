/*
 * Builds the mod's potions, each wrapping an EffectRegistry effect with a duration in ticks, and
 * keeps them in an ordered map. registerPotions hands them to a callback and then adds brewing
 * mixes through AccessorPotionBrewing. Reading EffectRegistry.CRAB_SHIELD initialises that class
 * first, so the effect exists before any potion wraps it.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.CommonMod;
import com.pelvitix.piratesandtreasures.mixins.AccessorPotionBrewing;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class PotionRegistry{
    public static void registerPotions(BiConsumer<Potion, ResourceLocation> r) {
        for (Map.Entry<ResourceLocation, Potion> entry : ALL.entrySet())
        {
            r.accept(entry.getValue(), entry.getKey());
        }
        // Runs after the loop, so every mix refers to a potion the callback has already received.
        addRecipes();
    }

    /**
     * Must precede the constants below, since potion() writes to it while they initialise.
     */
    private static final Map<ResourceLocation, Potion> ALL = new LinkedHashMap<>();

    //CRAB
    public static final Potion CRAB_SHIELD = potion("crab_shield", new Potion("crab_shield", new MobEffectInstance(EffectRegistry.CRAB_SHIELD, 3600)));
    public static final Potion CRAB_SHIELD_LONG = potion("crab_shield_long", new Potion("crab_shield_long", new MobEffectInstance(EffectRegistry.CRAB_SHIELD, 9600)));
    public static final Potion CRAB_SHIELD_STRONG = potion("crab_shield_strong", new Potion("crab_shield_strong", new MobEffectInstance(EffectRegistry.CRAB_SHIELD, 1800, 1)));

    private static <T extends Potion> T potion(String id, T potion)
    {
        Potion old = ALL.put(CommonMod.resourceLocation(id), potion);
        if(old != null)
        {
            throw new IllegalArgumentException("Duplicate id " + id);
        }
        return potion;
    }

    public static void addRecipes(){
        // Forms a chain: f_43602_ plus CRAB_LEG brews the base potion, which then brews into the
        // long or strong variant with the other two items.
        AccessorPotionBrewing.addMix(Potions.f_43602_, ItemRegistry.CRAB_LEG, CRAB_SHIELD);
        AccessorPotionBrewing.addMix(CRAB_SHIELD, Items.f_42451_, CRAB_SHIELD_LONG);
        AccessorPotionBrewing.addMix(CRAB_SHIELD, Items.f_42525_, CRAB_SHIELD_STRONG);
    }
}
