// Stand-in for Minecraft's EntityAttribute (host game).
package net.minecraft;

public class class_1320 {
}
