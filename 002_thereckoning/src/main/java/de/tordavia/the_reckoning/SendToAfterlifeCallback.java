package de.tordavia.the_reckoning;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/**
 * Callback whenever the logic should be checked to send a player to the afterlife.
 */
public interface SendToAfterlifeCallback {
    /**
     * The combined listener short-circuits, so a single false vetoes the afterlife and later
     * listeners are skipped.
     */
    Event<SendToAfterlifeCallback> EVENT = EventFactory.createArrayBacked(SendToAfterlifeCallback.class,
            (listeners) -> (player) -> {
                for (SendToAfterlifeCallback listener : listeners) {
                    if (!listener.allow(player)) {
                        return false;
                    }
                }
                // With no listeners registered the result is true, so the default is to allow.
                return true;
            });

    /**
     * Return false to block sending this player to the afterlife.
     */
    boolean allow(class_3222 oldPlayer);
}
