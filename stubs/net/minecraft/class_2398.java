// Stand-in for Minecraft's particle types.
package net.minecraft;

public enum class_2398 { field_11207, field_11216, field_11221, field_22246, field_29644 }
