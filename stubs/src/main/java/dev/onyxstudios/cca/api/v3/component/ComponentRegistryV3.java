// Stand-in for Cardinal Components API's ComponentRegistryV3 (component library).
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_2960;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistryV3 {
    public static final ComponentRegistryV3 INSTANCE = new ComponentRegistryV3();
    private final Map<class_2960, ComponentKey<?>> keys = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        return (ComponentKey<C>) keys.computeIfAbsent(id, key -> new ComponentKey<C>());
    }
}
