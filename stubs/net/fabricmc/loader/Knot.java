// Stand-in for Fabric Loader's launcher (Knot) and the host's start, a client: loads the game classes, runs
// the mods' entrypoints from their fabric.mod.json, and prints what they registered.
package net.fabricmc.loader;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.launch.KnotClassLoader;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.launch.ModMetadata;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3853;
import net.minecraft.class_5132;
import net.minecraft.class_5135;
import net.minecraft.class_5321;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_6908;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_759;

public final class Knot {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean started;

    private Knot() {
    }

    public static void main(String[] args) {
        start();
        report();
    }

    /**
     * Starts the client once: the game's own classes first, then every mod's main entrypoints, then
     * their client entrypoints, and then the client-started event.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        bootstrapGame();
        // Mods are every fabric.mod.json the loader finds, taken without the dependency and
        // version checks that Fabric Loader makes before running any entrypoint.
        List<JsonObject> mods = ModMetadata.all(Knot.class.getClassLoader());
        for (JsonObject mod : mods) {
            MOD_IDS.add(mod.get("id").getAsString());
            create(ModMetadata.entrypoints(mod, "main"), ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
        for (JsonObject mod : mods) {
            create(ModMetadata.entrypoints(mod, "client"), ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        // Listeners get a newly made class_310, not the running client instance that Fabric API
        // passes.
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(new class_310());
    }

    /** What entity renderers are made with: the registered model layers, baked, and a held-item renderer. */
    public static class_5617.class_5618 rendererContext(class_759 heldItemRenderer) {
        Map<class_5601, class_5607> layers = new LinkedHashMap<>();
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        return new class_5617.class_5618(layers, heldItemRenderer);
    }

    /** Loads what the game loads before any mod runs: items, enchantments, villager trades, the hand renderer. */
    private static void bootstrapGame() {
        List<Class<?>> classes = List.of(class_1802.class, class_1893.class, class_3853.class_4161.class, class_3853.class_4165.class, class_759.class);
        for (Class<?> type : classes) {
            try {
                Class.forName(type.getName(), true, Knot.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static <T> List<T> create(List<String> classNames, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String name : classNames) {
            try {
                // Entrypoints are built only from class names through a no-argument constructor;
                // Fabric Loader also accepts Class::member references to fields and methods.
                entrypoints.add(type.cast(Class.forName(name, true, Knot.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create entrypoint " + name, e);
            }
        }
        return entrypoints;
    }

    private static boolean isMod(class_2960 id) {
        return id != null && MOD_IDS.contains(id.method_12836());
    }

    private static void report() {
        System.out.println("Mods: " + MOD_IDS);
        System.out.println("Mixins applied:");
        for (Map.Entry<String, List<String>> entry : ((KnotClassLoader) ClassLoader.getSystemClassLoader()).getAppliedMixins().entrySet()) {
            System.out.println("  " + entry.getKey() + " <- " + String.join(", ", entry.getValue()));
        }
        System.out.println("Items:");
        for (class_1792 item : class_7923.field_41178) {
            if (isMod(class_7923.field_41178.method_10221(item))) {
                System.out.println("  " + item + " (" + item.getClass().getSimpleName() + ")");
            }
        }
        for (class_1761 group : class_7923.field_44687) {
            class_2960 id = class_7923.field_44687.method_10221(group);
            if (isMod(id)) {
                StringJoiner entries = new StringJoiner(", ");
                ItemGroupEvents.buildEntries(class_5321.method_29179(class_7924.field_44688, id)).getDisplayStacks().forEach(stack -> entries.add(stack.method_7909().toString()));
                System.out.println("Creative tab " + id + " \"" + group.method_7737().method_10851() + "\", icon " + group.method_7747() + ": " + entries);
            }
        }
        System.out.println("Entity types:");
        for (class_1299<?> type : class_7923.field_41177) {
            if (isMod(class_7923.field_41177.method_10221(type))) {
                System.out.println("  " + type + ": " + type.method_5891().method_6133() + ", " + type.method_17685() + " x " + type.method_17686() + ", tracking range " + type.method_18387() + ", every " + type.method_18388() + " ticks");
                class_5132 attributes = class_5135.DEFAULTS.get(type);
                if (attributes != null) {
                    System.out.println("    attributes " + attributes.values());
                }
                class_1317.Entry spawn = class_1317.all().get(type);
                if (spawn != null) {
                    System.out.println("    spawns " + spawn.location() + ", heightmap " + spawn.heightmapType());
                }
            }
        }
        System.out.println("Biome spawns:");
        for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
            StringJoiner tags = new StringJoiner(" or ");
            for (var tag : List.of(class_6908.field_36509, class_6908.field_36510, class_6908.field_36511, class_6908.field_37393)) {
                // Each selector is asked about one tag at a time, matched by reference, so a
                // selector that needs two tags together lists none.
                if (spawn.selector().test(asked -> asked == tag)) {
                    tags.add(tag.toString());
                }
            }
            System.out.println("  " + spawn.entityType() + ": " + spawn.spawnGroup().method_6133() + ", weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + " to " + spawn.maxGroupSize() + ", in biomes with " + tags);
        }
        System.out.println("Entity renderers:");
        class_5617.class_5618 context = rendererContext(new class_759());
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> System.out.println("  " + type + ": " + factory.create(context).getClass().getSimpleName()));
        System.out.println("Model layers: " + EntityModelLayerRegistry.PROVIDERS.keySet());
        System.out.println("Model predicates:");
        FabricModelPredicateProviderRegistry.PREDICATES.forEach((item, predicates) -> System.out.println("  " + item + ": " + predicates.keySet()));
        System.out.println("Item colours:");
        ColorProviderRegistry.ITEM.providers.forEach((item, provider) -> System.out.println("  " + item + ": layer 0 " + provider.getColor(new class_1799(item), 0) + ", layer 1 " + provider.getColor(new class_1799(item), 1)));
        System.out.println("Enchantments:");
        for (class_1887 enchantment : class_7923.field_41176) {
            class_2960 id = class_7923.field_41176.method_10221(enchantment);
            if (isMod(id)) {
                System.out.println("  " + id + ": max level " + enchantment.method_8183() + (enchantment.method_8193() ? ", treasure" : "") + (enchantment.method_8195() ? ", curse" : ""));
            }
        }
    }
}
