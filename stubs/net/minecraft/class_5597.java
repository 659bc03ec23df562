// Stand-in for Minecraft 1.20.1: SinglePartEntityModel (class_5597), a model drawn from one root part.
package net.minecraft;

import java.util.function.Function;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public class_5597(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    public class_5597() {
        super();
    }

    public abstract class_630 method_32008();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        method_32008().method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
