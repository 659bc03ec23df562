// Stand-in for Minecraft 1.20.1: Model (class_3879), drawn through the render layer it picks for a texture.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    private final Function<class_2960, class_1921> layerFactory;

    public class_3879(Function<class_2960, class_1921> layerFactory) {
        this.layerFactory = layerFactory;
    }

    public final class_1921 method_23500(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
