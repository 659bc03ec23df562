// Stand-in for Minecraft 1.20.1: WorldView (class_4538), with CollisionView's and HeightLimitView's queries.
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_8615();

    int method_31607();

    boolean method_8606(class_1297 entity);

    boolean method_18026(class_238 box);
}
