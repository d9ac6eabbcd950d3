// Stand-in for Minecraft's ParticleEffect (host game; nothing is drawn).
package net.minecraft;

public class class_2394 {
}
