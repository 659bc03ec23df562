// Stand-in for Minecraft 1.20.1: EntityRendererFactory (class_5617) and its Context (class_5618).
package net.minecraft;

import java.util.Map;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final Map<class_5601, class_5607> layers;
        private final class_759 heldItemRenderer;

        /**
         * The game's context also holds the render dispatcher and other services.
         */
        public class_5618(Map<class_5601, class_5607> layers, class_759 heldItemRenderer) {
            this.layers = layers;
            this.heldItemRenderer = heldItemRenderer;
        }

        public class_630 method_32167(class_5601 layer) {
            class_5607 data = layers.get(layer);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return data.method_32109();
        }

        public class_759 method_43338() {
            return heldItemRenderer;
        }
    }
}
