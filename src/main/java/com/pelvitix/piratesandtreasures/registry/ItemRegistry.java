/*
 * Builds every item as a static constant through item(), which records it in an insertion-ordered
 * map keyed by id; registerItems later replays that map to a consumer. Static fields initialize in
 * textual order, so ALL must stay declared above the constants. If it were moved below them, it
 * would still be null when item() first runs.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.CommonMod;
import com.pelvitix.piratesandtreasures.PATImpl;
import com.pelvitix.piratesandtreasures.items.GunItem;
import com.pelvitix.piratesandtreasures.items.PirateSword;
import com.pelvitix.piratesandtreasures.items.TreasureMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1834;
import net.minecraft.class_2960;

public class ItemRegistry {
    /**
     * A LinkedHashMap keeps declaration order, so registerItems hands items over in the order they
     * are declared here.
     */
    private static final Map<class_2960, class_1792> ALL = new LinkedHashMap<>();

    //Items
    public static final class_1792 BLUNDERBUSS = item(CommonMod.resourceLocation("blunderbuss"), new GunItem(new class_1792.class_1793().method_7889(1).method_7895(200)));
    public static final class_1792 PIRATE_SWORD = item(CommonMod.resourceLocation("pirate_sword"), new PirateSword(class_1834.field_8923,3,-2.4F,new class_1792.class_1793()));
    public static final class_1792 TREASURE_MAP = item(CommonMod.resourceLocation("treasure_map"), new TreasureMap(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 GOLD_COINS = item(CommonMod.resourceLocation("gold_coins"), new class_1792(new class_1792.class_1793()));

    //SpawnEggs
    public static final class_1792 PIRATE_SPAWN_EGG = item(CommonMod.resourceLocation("pirate_spawn_egg"), new class_1826(EntityRegistry.PIRATE,8882055,14402048,new class_1792.class_1793()));
    public static final class_1792 SKELETON_SPAWN_EGG = item(CommonMod.resourceLocation("skeleton_spawn_egg"), new class_1826(EntityRegistry.TNT_SKELETON,8882055,187110,new class_1792.class_1793()));

    /**
     * Returns its argument so each constant can be assigned inline. Reusing an id already in ALL
     * throws, which during static initialization makes loading ItemRegistry fail.
     */
    private static <T extends class_1792> T item(class_2960 id, T item) {
        class_1792 old = ALL.put(id, item);
        if (old != null) {
            throw new IllegalArgumentException("Duplicate id " + id);
        }
        return item;
    }

    public static class_1792.class_1793 defaultBuilder(){
        return PATImpl.INSTANCE.itemBuilder();
    }

    /**
     * Passes the value before the key to match BiConsumer<class_1792, class_2960>. ALL is only
     * read here, so each call sends the same objects again.
     */
    public static void registerItems(BiConsumer<class_1792, class_2960> consumer){
        for (Map.Entry<class_2960, class_1792> entry : ALL.entrySet()) {
            consumer.accept(entry.getValue(), entry.getKey());
        }
    }
}
