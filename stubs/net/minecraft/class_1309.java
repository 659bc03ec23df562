// Stand-in for Minecraft 1.20.1: LivingEntity (class_1309): health, attributes, status effects and equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    protected boolean field_6272;
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private float lastDamageTaken;
    private class_1309 attacker;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.DEFAULTS.containsKey(type) ? class_5135.DEFAULTS.get(type) : method_26827().method_26866();
        defaults.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = (float) method_26825(class_5134.field_23716);
    }

    /**
     * Minecraft also adds armor toughness to these living attributes.
     */
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, (float) method_26825(class_5134.field_23716)));
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public double method_26825(class_1320 attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.method_6194();
    }

    /**
     * Armor, resistance, absorption, knockback and Minecraft's death handling are left out, and
     * reaching zero health only sets field_6272.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_31481() || field_6272 || health <= 0) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
        }
        // For ten ticks after a hit, only the part of a bigger hit above the last one gets through.
        float dealt = amount;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) {
                return false;
            }
            dealt -= lastDamageTaken;
        } else {
            field_6008 = 20;
        }
        lastDamageTaken = amount;
        method_6033(health - dealt);
        if (health <= 0) {
            field_6272 = true;
        }
        return true;
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6008 > 0) {
            field_6008--;
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // Jump boost is not subtracted and no fall sound plays, unlike Minecraft.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return damage > 0 && method_5643(source, damage);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    /**
     * Always replaces any instance of the same effect and returns true, while Minecraft first
     * checks that the entity can have it, merges with an existing instance and returns false when
     * nothing changes.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public boolean method_24518(class_1792 item) {
        return method_6047().method_31574(item) || method_6079().method_31574(item);
    }

    public abstract class_1306 method_6068();

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6094() {
        return false;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    /** The break animation and sound are the client's; the stand-in has none. */
    public void method_20236(class_1268 hand) {
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }
}
