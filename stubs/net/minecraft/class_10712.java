// Stand-in for Minecraft's tooltip display component; only a parameter type here.
package net.minecraft;

public class class_10712 {
}
