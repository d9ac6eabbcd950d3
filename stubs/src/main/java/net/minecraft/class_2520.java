// Stand-in for Minecraft's NbtElement (host game).
package net.minecraft;

public interface class_2520 {
}
