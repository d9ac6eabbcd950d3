// Stand-in for Minecraft's DefaultedRegistry (host game).
package net.minecraft;

public class class_2348<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_2348(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    @Override
    public T method_10223(class_2960 id) {
        T entry = super.method_10223(id);
        return entry != null ? entry : super.method_10223(defaultId);
    }
}
