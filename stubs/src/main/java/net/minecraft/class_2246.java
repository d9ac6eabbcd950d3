// Stand-in for Minecraft's Blocks (host game): the blocks the mods name, plus water for spawn rules.
package net.minecraft;

/**
 * Every block here is a bare object with no settings, so blocks differ only by identity, unlike
 * Minecraft's.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10382 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10540 = new class_2248();
    public static final class_2248 field_10205 = new class_2248();
    public static final class_2248 field_10201 = new class_2248();
    public static final class_2248 field_10234 = new class_2248();
    public static final class_2248 field_10085 = new class_2248();
    public static final class_2248 field_10454 = new class_2248();
    public static final class_2248 field_10093 = new class_2248();
    public static final class_2248 field_9994 = new class_2248();
    public static final class_2248 field_10131 = new class_2248();
    public static final class_2248 field_10387 = new class_2248();
    public static final class_2248 field_23985 = new class_2248();
    public static final class_2248 field_16541 = new class_2248();
    public static final class_2248 field_10020 = new class_2248();
}
