// Stand-in for Minecraft's LightmapTextureManager (host game; nothing is drawn).
package net.minecraft;

public class class_765 {
}
