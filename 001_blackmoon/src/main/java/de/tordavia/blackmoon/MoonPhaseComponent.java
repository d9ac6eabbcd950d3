/*
 * Stores the active moon phase as its registry id, saved as a string and resolved back to a
 * MoonPhase through Blackmoon.MOON_PHASE on every read.
 */
package de.tordavia.blackmoon;

import de.tordavia.blackmoon.moonphases.MoonPhase;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class MoonPhaseComponent implements AutoSyncedComponent {
    private class_2960 currentPhase = Blackmoon.id("vanilla_moon");

    public void setCurrentPhase(class_2960 identifier) {
        this.currentPhase = identifier;
    }

    public void setCurrentPhase(MoonPhase phase) {
        // Keeps only the registry id, so the stored state stays a plain string for saving and
        // syncing.
        this.currentPhase = Blackmoon.MOON_PHASE.method_10221(phase);
    }

    public MoonPhase getCurrentPhase() {
        // Looks the phase up on each call; because the registry is defaulted, an id with no entry
        // resolves to the vanilla_moon phase.
        return Blackmoon.MOON_PHASE.method_10223(currentPhase);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        currentPhase = new class_2960(tag.method_10558("currentPhase"));
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10582("currentPhase",currentPhase.toString());
    }
}
