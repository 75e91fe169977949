// Stand-in for Minecraft's action results: success, fail.
package net.minecraft;

public enum class_1269 { field_5812, field_5814 }
