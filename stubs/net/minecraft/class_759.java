// Stand-in for Minecraft 1.20.1: HeldItemRenderer (class_759); it keeps a line for each thing it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector4f;

public class class_759 {
    /**
     * The game's class has no such list; the stub logs what it was asked to draw.
     */
    public final List<String> drawn = new ArrayList<>();
    private class_1799 field_4047 = class_1799.field_8037;
    private class_1799 field_4048 = class_1799.field_8037;

    /** Draws a stack held by an entity: one vertex where the stack sits, in a layer named after the item. */
    public void renderItem(class_1309 entity, class_1799 stack, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        Vector4f pos = matrices.peek().transform(new Vector4f(0, 0, 0, 1));
        vertexConsumers.getBuffer(new class_1921("item", class_7923.field_41178.method_10221(stack.method_7909()))).method_23919(pos.x, pos.y, pos.z, 1, 1, 1, 1, 0, 0, class_4608.field_21444, light, 0, 1, 0);
        drawn.add((leftHanded ? "left " : "right ") + stack);
    }

    /** The first-person hands of the player, as each frame draws them. */
    public void renderItems(class_742 player, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The game copies the hands in its per-tick update; this stub copies them on every draw.
        field_4047 = player.method_6047();
        field_4048 = player.method_6079();
        // Tick delta, swing and equip progress are fixed here, where the game interpolates them.
        method_3228(player, 1.0F, player.method_36455(), class_1268.field_5808, 0.0F, field_4047, 0.0F, matrices, vertexConsumers, light);
        if (!field_4048.method_7960()) {
            method_3228(player, 1.0F, player.method_36455(), class_1268.field_5810, 0.0F, field_4048, 0.0F, matrices, vertexConsumers, light);
        }
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (player.method_31550()) {
            return;
        }
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        if (item.method_7960()) {
            drawn.add("arm " + arm);
        } else if (item.method_31574(class_1802.field_8204)) {
            if (hand == class_1268.field_5808 && field_4048.method_7960()) {
                method_3231(matrices, vertexConsumers, light, pitch, equipProgress, swingProgress);
            } else {
                method_3222(matrices, vertexConsumers, light, equipProgress, arm, swingProgress, item);
            }
        } else {
            renderItem(player, item, arm == class_1306.field_6182, matrices, vertexConsumers, light);
        }
    }

    private void method_3231(class_4587 matrices, class_4597 vertexConsumers, int light, float pitch, float equipProgress, float swingProgress) {
        drawn.add("map in both hands " + field_4047);
    }

    private void method_3222(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, class_1306 arm, float swingProgress, class_1799 stack) {
        drawn.add("map in " + arm + " hand " + stack);
    }
}
