// Stand-in for Minecraft 1.20.1: HeldItemFeatureRenderer (class_989): the stacks in both hands, at the model's arms.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_1306 mainArm = entity.method_6068();
        renderItem(entity, entity.method_6047(), mainArm, matrices, vertexConsumers, light);
        renderItem(entity, entity.method_6079(), mainArm.method_5928(), matrices, vertexConsumers, light);
    }

    private void renderItem(T entity, class_1799 stack, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        matrices.method_22903();
        method_17165().method_2803(arm, matrices);
        // The game first turns the item by -90° about X and 180° about Y; the stub skips both
        // turns.
        matrices.method_46416((arm == class_1306.field_6182 ? -1 : 1) / 16.0F, 0.125F, -0.625F);
        heldItemRenderer.renderItem(entity, stack, arm == class_1306.field_6182, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
