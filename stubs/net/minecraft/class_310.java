// Stand-in for Minecraft's client: the world it shows.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_1937 field_1687;

    public static class_310 method_1551() {
        return instance;
    }
}
