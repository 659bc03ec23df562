// Stand-in for Minecraft 1.20.1: MobVisibilityCache (class_1413): sight is a clear line from eyes to eyes.
package net.minecraft;

public class class_1413 {
    private final class_1308 owner;

    class_1413(class_1308 owner) {
        this.owner = owner;
    }

    public boolean method_6369(class_1297 entity) {
        class_3959 ray = new class_3959(owner.method_33571(), entity.method_33571(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, owner);
        return entity.method_37908() == owner.method_37908() && owner.method_37908().method_17742(ray).method_17783() == class_239.class_240.field_1333;
    }
}
