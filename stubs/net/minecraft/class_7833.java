// Stand-in for Minecraft 1.20.1: RotationAxis (class_7833).
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    /**
     * Only POSITIVE_X of the game's six axes.
     */
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation((float) Math.toRadians(deg));
    }
}
