// Stand-in for Minecraft 1.20.1: EnchantmentTarget (class_1886).
package net.minecraft;

public enum class_1886 {
    field_9074 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1829;
        }
    },
    field_9082 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item.method_7846();
        }
    };

    public abstract boolean method_8177(class_1792 item);
}
