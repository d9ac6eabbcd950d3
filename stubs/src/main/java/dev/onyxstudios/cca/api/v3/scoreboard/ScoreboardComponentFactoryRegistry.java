// Stand-in for Cardinal Components API's ScoreboardComponentFactoryRegistry (component library): every scoreboard gets the component.
package dev.onyxstudios.cca.api.v3.scoreboard;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import java.util.function.BiFunction;

import net.minecraft.class_269;
import net.minecraft.class_2995;
import net.minecraft.server.MinecraftServer;

public class ScoreboardComponentFactoryRegistry {
    public <C extends Component> void registerScoreboardComponent(ComponentKey<C> key, BiFunction<class_269, MinecraftServer, C> factory) {
        key.setFactory(provider -> provider instanceof class_269 scoreboard ? factory.apply(scoreboard, scoreboard instanceof class_2995 server ? server.server : null) : null);
    }
}
