// Stand-in for Minecraft's entity hit result; only a parameter type here.
package net.minecraft;

public class class_3966 {
}
