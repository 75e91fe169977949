// Stand-in for Minecraft's entity: type, world, position, velocity and removal; saved to NBT.
package net.minecraft;

public abstract class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222());
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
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

    /**
     * Unlike Minecraft, this adds no eye height.
     */
    public double method_23320() {
        return y;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_31472() {
        removed = true;
    }

    /**
     * Minecraft's base entity tick does not apply velocity; this one does.
     */
    public void method_5773() {
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    /**
     * Saves only X, Y and Z; Minecraft writes a Pos list and more.
     */
    public class_2487 save() {
        class_2487 nbt = new class_2487();
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        method_5652(nbt);
        return nbt;
    }

    public void load(class_2487 nbt) {
        method_5814(nbt.method_10574("X").orElse(0.0), nbt.method_10574("Y").orElse(0.0), nbt.method_10574("Z").orElse(0.0));
        method_5749(nbt);
    }
}
