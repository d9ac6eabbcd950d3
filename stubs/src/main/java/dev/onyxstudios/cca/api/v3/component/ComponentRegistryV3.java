// Stand-in for Cardinal Components API's ComponentRegistryV3 (component library): also saves and loads a provider's components.
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ComponentRegistryV3 {
    public static final ComponentRegistryV3 INSTANCE = new ComponentRegistryV3();
    private final Map<class_2960, ComponentKey<?>> keys = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        return (ComponentKey<C>) keys.computeIfAbsent(id, key -> new ComponentKey<C>());
    }

    // Writes each component that the factories made for the provider through its NBT into the file, by key id.
    public void save(Object provider, Path file) {
        HashMap<String, class_2487> saved = new HashMap<>();
        keys.forEach((id, key) -> key.maybeGet(provider).ifPresent(component -> {
            class_2487 tag = new class_2487();
            component.writeToNbt(tag);
            saved.put(id.toString(), tag);
        }));
        try {
            Files.createDirectories(file.getParent());
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
                out.writeObject(saved);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Reads the file's components back through their NBT into the provider's, when the file exists.
    @SuppressWarnings("unchecked")
    public void load(Object provider, Path file) {
        if (!Files.exists(file)) return;
        Map<String, class_2487> saved;
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            saved = (Map<String, class_2487>) in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        keys.forEach((id, key) -> {
            if (saved.containsKey(id.toString())) key.maybeGet(provider).ifPresent(component -> component.readFromNbt(saved.get(id.toString())));
        });
    }
}
