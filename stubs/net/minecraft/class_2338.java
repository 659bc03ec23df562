// Stand-in for Minecraft 1.20.1: BlockPos (class_2338) and BlockPos.Mutable (class_2339).
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every block position the box touches. */
    public static Stream<class_2338> method_29715(class_238 box) {
        int y0 = (int) Math.floor(box.field_1322);
        int y1 = (int) Math.floor(box.field_1325);
        int z0 = (int) Math.floor(box.field_1321);
        int z1 = (int) Math.floor(box.field_1324);
        // New positions at each step; the game's stream reuses one mutable position, so kept ones
        // need method_10062.
        return IntStream.rangeClosed((int) Math.floor(box.field_1323), (int) Math.floor(box.field_1320)).boxed()
                .flatMap(x -> IntStream.rangeClosed(y0, y1).boxed().flatMap(y -> IntStream.rangeClosed(z0, z1).mapToObj(z -> new class_2338(x, y, z))));
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    public class_243 method_46558() {
        return new class_243(x + 0.5, y + 0.5, z + 0.5);
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10102(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
            return this;
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }

        @Override
        public class_2338 method_10084() {
            return new class_2338(x, y + 1, z);
        }
    }
}
