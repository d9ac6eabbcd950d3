// Stand-in for Minecraft's PathNodeType (host game).
package net.minecraft;

public enum class_7 {
    field_9, field_3
}
