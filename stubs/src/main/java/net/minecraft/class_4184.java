// Stand-in for Minecraft's Camera (host game; nothing is drawn).
package net.minecraft;

public class class_4184 {
}
