// Stand-in for Minecraft's server world; particles go to its log.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add(String.format("%s x%d at %.2f %.2f %.2f", type, count, x, y, z));
    }
}
