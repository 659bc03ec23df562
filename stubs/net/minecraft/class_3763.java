// Stand-in for Minecraft 1.20.1: RaiderEntity (class_3763), a patrol member that can be in a raid.
package net.minecraft;

public abstract class class_3763 extends class_3732 {
    private class_3765 raid;

    protected class_3763(class_1299<? extends class_3763> type, class_1937 world) {
        super(type, world);
    }

    public class_3765 method_16478() {
        return raid;
    }

    public void setRaid(class_3765 raid) {
        this.raid = raid;
    }

    public abstract void method_16484(int wave, boolean unused);

    public abstract class_3414 method_20033();
}
