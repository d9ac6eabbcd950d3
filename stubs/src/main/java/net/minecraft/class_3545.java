// Stand-in for Minecraft's Pair (host game).
package net.minecraft;

public record class_3545<A, B>(A method_15442, B method_15441) {
}
