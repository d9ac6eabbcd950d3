// Stand-in for Minecraft's StatusEffect (host game).
package net.minecraft;

public class class_1291 {
}
