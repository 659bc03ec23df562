// Stand-in for Minecraft 1.20.1: RavagerEntity (class_1584), a raider others can ride.
package net.minecraft;

public class class_1584 extends class_3763 {
    public class_1584(class_1299<? extends class_1584> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_16484(int wave, boolean unused) {
    }

    /** The stand-in has no ravager sounds. */
    @Override
    public class_3414 method_20033() {
        return null;
    }
}
