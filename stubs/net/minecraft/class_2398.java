// Stand-in for Minecraft 1.20.1: ParticleTypes (class_2398); where the exact constant is uncertain the name says so.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11247 = new class_2394("bubble");
    public static final class_2394 field_22247 = new class_2394("field_22247");
}
