// Stand-in for Minecraft 1.20.1: PlayerEntity (class_1657): abilities, item cooldowns and the stacks in its hands.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public boolean usingSpyglass;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_31550() {
        return usingSpyglass;
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    /** Ticks the item cooldowns and each stack the player holds, as its inventory does. */
    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.update();
        method_6047().method_7917(method_37908(), this, 0, true);
        method_6079().method_7917(method_37908(), this, 40, false);
    }

    /** A melee hit with the main hand: the hand's damage, then the held item's post-hit effects. */
    public void method_7324(class_1297 target) {
        float damage = (float) method_26825(class_5134.field_23721);
        if (method_6047().method_7909() instanceof class_1829 sword) {
            damage += sword.method_8020();
        }
        if (target.method_5643(method_48923().method_48802(this), damage) && target instanceof class_1309 living) {
            method_6047().method_7979(living, this);
        }
    }
}
