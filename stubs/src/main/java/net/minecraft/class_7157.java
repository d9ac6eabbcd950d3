// Stand-in for Minecraft's CommandRegistryAccess (host game).
package net.minecraft;

public class class_7157 {
}
