// Stand-in for Minecraft's Goal (host game).
package net.minecraft;

import java.util.EnumSet;

public class class_1352 {
    /**
     * False here; Minecraft's Goal leaves this abstract.
     */
    public boolean method_6264() {
        return false;
    }

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6270() {
    }

    public boolean method_38846() {
        return false;
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
    }

    public enum class_4134 {
        field_18405, field_18406
    }
}
