// Stand-in for Minecraft's EntityAttributes (host game).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(), field_23721 = new class_1320(), field_23723 = new class_1320(),
            field_23719 = new class_1320(), field_23720 = new class_1320();
}
