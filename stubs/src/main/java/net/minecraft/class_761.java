// Stand-in for Minecraft's WorldRenderer (host game; nothing is drawn).
package net.minecraft;

public class class_761 {
}
