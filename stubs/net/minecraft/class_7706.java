// Stand-in for Minecraft's creative tabs: Combat.
package net.minecraft;

public enum class_7706 { field_40202 }
