// Stand-in for Minecraft 1.20.1: SoundEvents (class_3417); where the exact constant is uncertain the id says so.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14583 = new class_3414("field_14583");
    public static final class_3414 field_15081 = new class_3414("field_15081");
    public static final class_3414 field_14636 = new class_3414("item.crossbow.hit");
    public static final class_3414 field_14877 = new class_3414("entity.skeleton.death");
    public static final class_3414 field_15013 = new class_3414("item.firecharge.use");
    public static final class_3414 field_15069 = new class_3414("entity.skeleton.hurt");
    public static final class_3414 field_15079 = new class_3414("entity.creeper.primed");
    public static final class_3414 field_15145 = new class_3414("item.flintandsteel.use");
    public static final class_3414 field_15152 = new class_3414("item.crossbow.shoot");
    public static final class_3414 field_15200 = new class_3414("entity.skeleton.ambient");
    public static final class_3414 field_19150 = new class_3414("entity.pillager.celebrate");
}
