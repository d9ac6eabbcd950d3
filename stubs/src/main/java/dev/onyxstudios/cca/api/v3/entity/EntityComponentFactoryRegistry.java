// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry (component library): players get the component, copied on respawn.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import java.util.function.Function;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class EntityComponentFactoryRegistry {
    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, C> factory, RespawnCopyStrategy strategy) {
        key.setFactory(provider -> provider instanceof class_1657 player ? factory.apply(player) : null);
        // ALWAYS_COPY: the new player's component is read from the old one's NBT, after a death too.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            class_2487 tag = new class_2487();
            key.get(oldPlayer).writeToNbt(tag);
            key.get(newPlayer).readFromNbt(tag);
        });
    }
}
