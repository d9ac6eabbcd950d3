// Stand-in for Fabric API's FabricRegistryBuilder (modding API).
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2348;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class FabricRegistryBuilder<T, R extends class_2378<T>> {
    private final R registry;

    private FabricRegistryBuilder(R registry) {
        this.registry = registry;
    }

    public static <T> FabricRegistryBuilder<T, class_2348<T>> createDefaulted(Class<T> type, class_2960 registryId, class_2960 defaultId) {
        // registryId is ignored and buildAndRegister only returns the registry; Fabric also
        // registers it under that id.
        return new FabricRegistryBuilder<>(new class_2348<>(defaultId));
    }

    public R buildAndRegister() {
        return registry;
    }
}
