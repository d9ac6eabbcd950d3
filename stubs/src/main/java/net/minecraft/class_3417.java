// Stand-in for Minecraft's SoundEvents (host game; nothing is played).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_38062 = new class_3414(), field_15111 = new class_3414(), field_38065 = new class_3414(),
            field_14894 = new class_3414(), field_14918 = new class_3414(), field_15083 = new class_3414(),
            field_14867 = new class_3414(), field_15003 = new class_3414(), field_14879 = new class_3414();
}
