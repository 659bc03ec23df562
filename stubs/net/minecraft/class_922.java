// Stand-in for Minecraft 1.20.1: LivingEntityRenderer (class_922): poses the model, draws it, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    /**
     * The shadow radius is dropped; the game keeps it for the shadow.
     */
    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        float age = entity.field_6012 + tickDelta;
        // Limbs and head yaw are zero and pitch is not interpolated, unlike the game.
        field_4737.method_2819(entity, 0, 0, age, 0, entity.method_36455());
        int overlay = class_4608.method_23625(class_4608.method_23210(method_23185(entity, tickDelta)), 10);
        class_2960 texture = method_3931(entity);
        if (!entity.method_5767() && texture != null) {
            field_4737.method_2828(matrices, vertexConsumers.getBuffer(field_4737.method_23500(texture)), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, entity.method_36455());
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    protected float method_23185(T entity, float tickDelta) {
        return 0.0F;
    }
}
