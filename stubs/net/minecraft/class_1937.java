// Stand-in for Minecraft 1.20.1: World (class_1937): blocks, entities, and a record of the sounds,
// particles, game events and explosions it was asked for, plus its map states.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final List<String> gameEvents = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTops = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<String, class_22> mapStates = new HashMap<>();
    private final class_5819 random = class_5819.method_43047();
    private final class_8109 damageSources = new class_8109();
    private class_1267 difficulty = class_1267.field_5802;
    private final int seaLevel = 63;
    private int nextMapId;
    private int floorTop = -64;
    private class_2680 floorState;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : pos.method_10264() < floorTop ? floorState : class_2246.field_10124.method_9564();
    }

    /**
     * Always true, with no neighbour updates; the game's call gives false when out of build height
     * or when the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos.method_10062(), state);
        columnTops.merge(column(pos.method_10263(), pos.method_10260()), pos.method_10264() + 1, Math::max);
        return true;
    }

    /** Fills every column from the bottom of the world up to below topY, as a flat world is. */
    public void setFloor(int topY, class_2680 state) {
        this.floorTop = topY;
        this.floorState = state;
    }

    private static long column(int x, int z) {
        return (long) x << 32 | z & 0xFFFFFFFFL;
    }

    /** The height above the top block of a column, or the bottom of the world when it is empty. */
    int columnTop(int x, int z) {
        int top = Math.max(floorTop, columnTops.getOrDefault(column(x, z), method_31607()));
        while (top > method_31607() && method_8320(new class_2338(x, top - 1, z)).method_26215()) {
            top--;
        }
        return top;
    }

    public class_2818 method_8500(class_2338 pos) {
        return new class_2818(this, pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    @Override
    public int method_8615() {
        return seaLevel;
    }

    @Override
    public int method_31607() {
        return -64;
    }

    /**
     * Counts every entity not removed; the game skips entities not marked for intersection checks
     * and ones riding with the given entity.
     */
    @Override
    public boolean method_8606(class_1297 entity) {
        for (class_1297 other : entities) {
            if (other != entity && !other.method_31481() && other.method_5829().method_994(entity.method_5829())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Block shapes only; the game also counts the world border and solid entities such as boats.
     */
    @Override
    public boolean method_18026(class_238 box) {
        return class_2338.method_29715(box).noneMatch(pos -> method_8320(pos).method_26220(this, pos).method_1090().stream().anyMatch(shape -> shape.method_996(pos).method_994(box)));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle + " at " + new class_243(x, y, z));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " " + category + " at " + new class_243(x, y, z) + " pitch " + pitch);
    }

    void emitGameEvent(class_1297 entity, class_5712 event) {
        gameEvents.add(event + " by " + entity.method_5864());
    }

    /**
     * Records only: unlike the game, no block breaks and no entity is hurt.
     */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power, sourceType);
        explosions.add(explosion);
        return explosion;
    }

    @Override
    public class_1267 method_8407() {
        return difficulty;
    }

    public void setDifficulty(class_1267 difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /**
     * Always true, even for an entity already added; the game refuses an entity whose UUID is
     * already present.
     */
    @Override
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /** Ticks every entity not removed, each one a year older first, as the server does. */
    public void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
    }

    public int method_17889() {
        return nextMapId++;
    }

    public void method_17890(String id, class_22 state) {
        mapStates.put(id, state);
    }

    public class_22 method_17891(String id) {
        return mapStates.get(id);
    }

    public enum class_7867 {
        field_40890
    }
}
