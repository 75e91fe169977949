// Stand-in for Minecraft's data tracker; its builder has nothing to sync here.
package net.minecraft;

public class class_2945 {
    public static class class_9222 {
    }
}
