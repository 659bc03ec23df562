// Stand-in for Minecraft 1.20.1: MobEntityRenderer (class_927); its render is method_4072 in intermediary.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // No leash is drawn, unlike the game for leashed mobs.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
