// Stand-in for Minecraft's MatrixStack (host game; nothing is drawn).
package net.minecraft;

public class class_4587 {
}
