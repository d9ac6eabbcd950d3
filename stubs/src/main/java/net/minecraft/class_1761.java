// Stand-in for Minecraft's ItemGroup (host game): its entries are what its collector and Fabric's events add.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 builder;

    private class_1761(class_7913 builder) {
        this.builder = builder;
    }

    public class_2561 method_7737() {
        return builder.displayName;
    }

    /**
     * Rebuilt on each call and holds items, not stacks as in Minecraft.
     */
    public List<class_1792> method_45414() {
        List<class_1792> entries = new ArrayList<>();
        builder.collector.accept(new class_8128(), entries::add);
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(this))).invoker().modifyEntries(entries::add);
        return entries;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private class_7914 collector;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            // The icon is dropped here; Minecraft's builder keeps it for the tab.
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public static class class_8128 {
    }
}
