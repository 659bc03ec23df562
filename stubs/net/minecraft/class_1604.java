// Stand-in for Minecraft 1.20.1: PillagerEntity (class_1604), an illager with a crossbow goal.
package net.minecraft;

public class class_1604 extends class_1543 implements class_5537 {
    public class_1604(class_1299<? extends class_1604> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26919() {
        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.35).method_26868(class_5134.field_23716, 24.0).method_26868(class_5134.field_23721, 5.0).method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Fewer goals than Minecraft's pillager, which also patrols and targets merchants and iron
        // golems.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(3, new class_1383<>(this, 1.0, 8.0F));
        this.field_6201.method_6277(8, new class_1394(this, 0.6));
        this.field_6201.method_6277(9, new class_1361(this, class_1657.class, 15.0F));
        this.field_6185.method_6277(1, new class_1399(this, class_3763.class));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        this.method_5964(world.method_8409(), difficulty);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        this.method_24654(this, 1.6F);
    }

    @Override
    public class_1543.class_1544 method_6990() {
        // Only the attacking flag picks the state; Minecraft also reports crossbow charging and
        // holding.
        return method_6510() ? class_1543.class_1544.field_7211 : class_1543.class_1544.field_21512;
    }

    @Override
    public void method_16484(int wave, boolean unused) {
    }

    @Override
    public class_3414 method_20033() {
        return class_3417.field_19150;
    }
}
