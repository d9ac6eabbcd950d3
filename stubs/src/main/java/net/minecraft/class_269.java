// Stand-in for Minecraft's Scoreboard (host game): a component provider.
package net.minecraft;

public class class_269 {
}
