// Stand-in for Cardinal Components API's ComponentKey (component library): components made per provider by the registered factory.
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_638;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;

public class ComponentKey<C extends Component> {
    private final Map<Object, C> components = new WeakHashMap<>();
    private Function<Object, C> factory = provider -> null;

    ComponentKey() {
    }

    public void setFactory(Function<Object, C> factory) {
        this.factory = factory;
    }

    public C get(Object provider) {
        return maybeGet(provider).orElseThrow();
    }

    public Optional<C> maybeGet(Object provider) {
        return Optional.ofNullable(components.computeIfAbsent(provider, factory));
    }

    // Copies the component through its NBT into the client world's scoreboard component, when a client world is set.
    public void sync(Object provider) {
        class_638 client = class_310.method_1551().field_1687;
        if (client == null) return;
        class_2487 tag = new class_2487();
        get(provider).writeToNbt(tag);
        get(client.method_8428()).readFromNbt(tag);
    }
}
