// Stand-in for Minecraft 1.20.1: ModelPart (class_630): cuboids and children, posed by pivot and rotation.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector4f;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Moves to the pivot (in sixteenths of a block) and turns by roll, yaw, then pitch. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    /** Draws each cuboid's eight corners, then the children, when visible. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (float[] c : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                // The game draws four textured vertices per face, each with that face's normal;
                // this stub sends only the eight corners, with one texture pair and an upward
                // normal.
                Vector4f pos = matrices.peek().transform(new Vector4f(c[(corner & 1) * 3] / 16.0F, c[1 + (corner >> 1 & 1) * 3] / 16.0F, c[2 + (corner >> 2 & 1) * 3] / 16.0F, 1.0F));
                vertices.method_23919(pos.x, pos.y, pos.z, red, green, blue, alpha, c[6], c[7], overlay, light, 0, 1, 0);
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }
}
