// Stand-in for Fabric Loader's mod metadata reader: reads each fabric.mod.json on the class path.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModMetadata {
    private ModMetadata() {
    }

    public static List<JsonObject> all(ClassLoader loader) {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    public static List<String> mixinConfigs(ClassLoader loader) {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : all(loader)) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    // Only string entries are read; Fabric Loader's object form with "config" and
                    // "environment" throws here.
                    configs.add(config.getAsString());
                }
            }
        }
        return configs;
    }

    /** The class names listed under one entrypoint ("main", "client") of one mod. */
    public static List<String> entrypoints(JsonObject mod, String name) {
        List<String> classes = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(name)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
                // Likewise, the object form with "value" and "adapter" throws here.
                classes.add(entry.getAsString());
            }
        }
        return classes;
    }
}
