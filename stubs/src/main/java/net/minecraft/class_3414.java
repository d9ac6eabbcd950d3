// Stand-in for Minecraft's SoundEvent (host game; nothing is played).
package net.minecraft;

public class class_3414 {
}
