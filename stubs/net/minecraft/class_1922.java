// Stand-in for Minecraft 1.20.1: BlockView (class_1922).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    /** The first block whose collision boxes the segment enters, else a miss at its end. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        class_3965 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(new class_238(start, end))::iterator) {
            // Collision boxes only; the game picks the shape kind and fluid handling from the
            // context.
            for (class_238 box : method_8320(pos).method_26220(this, pos).method_1090()) {
                class_243 hit = box.method_996(pos).method_992(start, end).orElse(null);
                if (hit != null && hit.method_1025(start) < bestDistance) {
                    bestDistance = hit.method_1025(start);
                    best = new class_3965(hit, side(box.method_996(pos), hit), pos, false);
                }
            }
        }
        // A miss always faces up here; the game takes its side from the ray's direction.
        return best != null ? best : class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    private static class_2350 side(class_238 box, class_243 hit) {
        double[] distances = {hit.field_1351 - box.field_1322, box.field_1325 - hit.field_1351, hit.field_1350 - box.field_1321, box.field_1324 - hit.field_1350, hit.field_1352 - box.field_1323, box.field_1320 - hit.field_1352};
        int nearest = 0;
        for (int i = 1; i < distances.length; i++) {
            if (Math.abs(distances[i]) < Math.abs(distances[nearest])) {
                nearest = i;
            }
        }
        return class_2350.values()[nearest];
    }
}
