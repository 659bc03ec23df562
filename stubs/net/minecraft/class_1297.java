// Stand-in for Minecraft 1.20.1: Entity (class_1297): position, motion, rotation, tracked data and its world.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 field_5974 = class_5819.method_43047();
    public float field_5982;
    public float field_6004;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public int field_6008;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;
    private boolean touchingWater;
    private class_1297 vehicle;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.method_5693();
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5773() {
        method_5670();
    }

    /**
     * Minecraft's base tick also handles fire, portals, fluid pushing and more, while here it only
     * saves the rotation and sets the water flag from the block states the box touches, not from
     * fluids.
     */
    public void method_5670() {
        field_5982 = yaw;
        field_6004 = pitch;
        touchingWater = class_2338.method_29715(method_5829().method_1014(-0.001)).anyMatch(pos -> world.method_8320(pos).method_26204().isWater());
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /**
     * The movement type is ignored and no collision is resolved, unlike Minecraft, where the
     * entity stops at blocks.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * tickDelta is ignored here, while Minecraft uses it to interpolate the rotation between
     * ticks.
     */
    public class_243 method_5828(float tickDelta) {
        return rotationVector(pitch, yaw);
    }

    public class_243 method_18864(float tickDelta) {
        return rotationVector(pitch - 90, yaw);
    }

    protected static class_243 rotationVector(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public float method_17681() {
        return type.method_17685();
    }

    public float method_17682() {
        return type.method_17686();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public class_243 method_33571() {
        return new class_243(x, y + method_5751(), z);
    }

    public class_238 method_5829() {
        double w = method_17681() / 2;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    public boolean method_5640(double distance) {
        double size = (method_17681() * 2 + method_17682()) / 3 * 64;
        return distance < size * size;
    }

    public boolean method_5727(double x, double y, double z) {
        return method_5640(method_19538().method_1025(new class_243(x, y, z)));
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public int method_5850() {
        return 3;
    }

    public void method_5852() {
    }

    public boolean method_5740() {
        return false;
    }

    public boolean method_5767() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5732() {
        return true;
    }

    public float method_5871() {
        return 0;
    }

    public boolean method_36320() {
        return false;
    }

    public Iterable<class_1799> method_5661() {
        return java.util.List.of();
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    /**
     * Always succeeds and never registers a passenger, unlike Minecraft, which first checks
     * whether riding is allowed.
     */
    public boolean method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * Plays even for a silent entity, unlike Minecraft, which skips silent ones.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public void method_43077(class_3414 sound) {
        method_5783(sound, 1, 1);
    }

    public void method_32876(class_5712 event) {
        world.emitGameEvent(this, event);
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }
}
