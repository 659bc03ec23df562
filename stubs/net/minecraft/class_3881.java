// Stand-in for Minecraft 1.20.1: ModelWithArms (class_3881).
package net.minecraft;

public interface class_3881 {
    void method_2803(class_1306 arm, class_4587 matrices);
}
