// Stand-in for Minecraft's NbtElement (host game): serializable, so that saves can write it.
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {
}
