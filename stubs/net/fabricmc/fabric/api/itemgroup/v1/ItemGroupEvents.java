// Stand-in for Fabric API: per-tab events fired when a creative tab's entries are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.modifyEntries(entries))));
    }

    /** Builds a tab's entries, as the game does when the tab is opened. */
    public static FabricItemGroupEntries buildEntries(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
