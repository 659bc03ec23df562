// Stand-in for Minecraft 1.20.1: MobEntity (class_1308): goals, target, navigation, look control and sight.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333();
    private final class_1413 visibilityCache = new class_1413(this);
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        // Minecraft's mob attributes also add attack knockback.
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    /** A tick runs the target goals, then the other goals, on the server. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            field_6185.tick();
            field_6201.tick();
        }
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
    }

    public boolean method_5957(class_4538 world) {
        return world.method_8606(this);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    protected boolean method_5972() {
        return false;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1413 method_5985() {
        return visibilityCache;
    }

    /**
     * Minecraft handles leashing here before falling back to the mob's own interaction, while this
     * stub goes straight to it.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected class_3414 method_5994() {
        return null;
    }

    public boolean method_6510() {
        return attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    /**
     * Only the attack damage attribute is dealt, while Minecraft also adds enchantment damage,
     * knockback and fire.
     */
    @Override
    public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
    }
}
