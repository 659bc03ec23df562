package com.pelvitix.piratesandtreasures;

import java.util.ServiceLoader;

import net.minecraft.class_2960;

/**
 * What the mod's shared code needs from whichever loader runs it.
 */
public class CommonMod {
    private static final String MOD_ID = "pirates_treasures";

    public static class_2960 resourceLocation(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * The first implementation that a META-INF/services file names, or the fallback when none does.
     */
    public static <T> T findService(Class<T> service, T fallback) {
        return ServiceLoader.load(service, CommonMod.class.getClassLoader()).findFirst().orElse(fallback);
    }
}
