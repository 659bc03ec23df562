// Stand-in for Minecraft 1.20.1: ModelPartBuilder (class_5606), the cuboids of a part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<float[]> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** A cuboid from its corner and size, grown by the dilation; it keeps the current texture offset. */
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        float d = dilation.radius;
        cuboids.add(new float[] {x - d, y - d, z - d, x + sizeX + d, y + sizeY + d, z + sizeZ + d, u, v});
        return this;
    }
}
