// Stand-in for Minecraft 1.20.1: LookControl (class_1333); it keeps what it was asked to look at.
package net.minecraft;

public class class_1333 {
    public class_1297 target;
    public float maxYawChange;
    public float maxPitchChange;

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.target = entity;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
    }
}
