// Stand-in for Minecraft's Structure (host game; structures are placed by tests, as world generation would).
package net.minecraft;

public class class_3195 {
}
