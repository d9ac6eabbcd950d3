// Stand-in for Minecraft's BuiltinModelItemRenderer (host game; nothing is drawn).
package net.minecraft;

public class class_756 {
}
