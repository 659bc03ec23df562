// Stand-in for Minecraft 1.20.1: Box (class_238), an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238 method_996(class_2338 pos) {
        return method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1014(double d) {
        return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d);
    }

    public boolean method_1006(class_243 v) {
        return v.field_1352 >= field_1323 && v.field_1352 < field_1320 && v.field_1351 >= field_1322 && v.field_1351 < field_1325 && v.field_1350 >= field_1321 && v.field_1350 < field_1324;
    }

    public boolean method_994(class_238 b) {
        return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321;
    }

    /** Where the segment from start to end first enters the box, if it does. */
    public Optional<class_243> method_992(class_243 start, class_243 end) {
        double[] from = {start.field_1352, start.field_1351, start.field_1350};
        double[] delta = {end.field_1352 - from[0], end.field_1351 - from[1], end.field_1350 - from[2]};
        double[] min = {field_1323, field_1322, field_1321};
        double[] max = {field_1320, field_1325, field_1324};
        double enter = 0;
        double exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            // Only an exact zero counts as parallel; the game also skips axes moving less than
            // about 1e-7.
            if (delta[axis] == 0) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // A start inside the box gives the start itself here; the game's raycast finds no hit
        // then.
        return enter <= exit ? Optional.of(new class_243(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter)) : Optional.empty();
    }
}
