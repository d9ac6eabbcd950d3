// Stand-in for Minecraft's SpawnGroup (host game).
package net.minecraft;

public enum class_1311 {
    field_6294, field_6300
}
