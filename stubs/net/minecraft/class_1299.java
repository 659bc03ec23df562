// Stand-in for Minecraft 1.20.1: EntityType (class_1299), its Builder (class_1300) and EntityFactory (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Tracking range and interval stay at the builder defaults here, while Minecraft gives players
     * 32 and 2, items 6 and 20, and arrows 4 and 20.
     */
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903((type, world) -> new class_1657(world), class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903((type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037), class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    public static final class_1299<class_1667> field_6122 = class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final int maxTrackDistance;
    private final int trackTickInterval;

    class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int maxTrackDistance, int trackTickInterval) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.maxTrackDistance = maxTrackDistance;
        this.trackTickInterval = trackTickInterval;
    }

    /**
     * Always builds the entity, unlike Minecraft, which returns null when the type's feature is
     * not enabled in the world.
     */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public int method_18387() {
        return maxTrackDistance;
    }

    public int method_18388() {
        return trackTickInterval;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;
        private int maxTrackDistance = 5;
        private int trackTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackDistance = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.trackTickInterval = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, maxTrackDistance, trackTickInterval);
        }
    }
}
