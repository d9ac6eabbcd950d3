/*
 * Lets other code ask whether a given moon phase is active during the night, using a new
 * vanilla-moon component when the world provides none.
 */
package de.tordavia.blackmoon.api;

import de.tordavia.blackmoon.Blackmoon;
import de.tordavia.blackmoon.MoonPhaseComponent;
import de.tordavia.blackmoon.moonphases.MoonPhase;

import net.minecraft.class_1937;

public interface MoonApi {
    static boolean isMoonPhaseAndTime(class_1937 world, MoonPhase phase) {
        MoonPhaseComponent component = Blackmoon.MOON_PHASE_COMPONENT.maybeGet(world.method_8428()).orElse(new MoonPhaseComponent());
        var current = component.getCurrentPhase();
        var time = world.method_8532() % 24000L;
        // The night window is strictly between 12969 and 23000, so 12969 yields false and 12970
        // yields true; phases are compared by identity.
        return 12969L < time && time < 23000L && current == phase;
    }
}
