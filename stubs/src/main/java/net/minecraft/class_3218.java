// Stand-in for Minecraft's ServerWorld (host game): ticks, and structures placed by world generation (here by tests).
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
    public final Map<class_2338, class_2960> structures = new HashMap<>();
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_2995 method_14170() {
        return server.method_3845();
    }

    @Override
    public class_269 method_8428() {
        return method_14170();
    }

    @Override
    public class_1928 method_8450() {
        return server.method_3767();
    }

    public void method_29959(long timeOfDay) {
        time = timeOfDay;
    }

    /**
     * Only START_WORLD_TICK fires here; Fabric also fires END_WORLD_TICK after a real world tick.
     */
    public void tick() {
        ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(this);
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
        time++;
    }

    /**
     * skipReferencedStructures is ignored here; Minecraft uses it to pass over structures already
     * referenced.
     */
    public class_2338 method_8487(class_6862<class_3195> structure, class_2338 pos, int radius, boolean skipReferencedStructures) {
        class_2338 nearest = null;
        double best = Math.pow(radius * 16.0, 2);
        for (Map.Entry<class_2338, class_2960> placed : structures.entrySet()) {
            double dx = placed.getKey().method_10263() - pos.method_10263(), dz = placed.getKey().method_10260() - pos.method_10260();
            if (dx * dx + dz * dz <= best && structure.contains(placed.getValue())) {
                best = dx * dx + dz * dz;
                nearest = placed.getKey();
            }
        }
        return nearest;
    }
}
