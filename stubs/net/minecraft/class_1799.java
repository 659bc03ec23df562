// Stand-in for Minecraft 1.20.1: ItemStack (class_1799): an item, a count, damage and an NBT compound.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Kept in a field; Minecraft stores damage as Damage in the stack's NBT.
     */
    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public boolean method_7963() {
        return !method_7960() && item.method_7846();
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /** Uses durability; at the maximum the stack breaks: the callback runs and one item is used up. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || entity instanceof class_1657 player && player.method_31549().field_7477 || !method_7963()) {
            return;
        }
        // No Unbreaking: the full amount is always added, where Minecraft may skip points by
        // enchantment level.
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(method_7909());
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) {
            item.method_7888(this, world, entity, slot, selected);
        }
    }

    public void method_7979(class_1309 target, class_1657 attacker) {
        // The result is dropped; Minecraft counts a use statistic when it is true.
        method_7909().method_7873(this, target, attacker);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
