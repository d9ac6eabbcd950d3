/*
 * Defines the values each moon phase supplies. setDayChance hands the phase itself to Blackmoon's
 * shared chance table.
 */
package de.tordavia.blackmoon.moonphases;

import de.tordavia.blackmoon.Blackmoon;

import net.minecraft.class_1160;
import net.minecraft.class_2960;

public interface MoonPhase {
    void applyFeatures();

    class_1160 getMoonColor();

    class_2960 getMoonTexture();

    float getMoonSize();

    class_1160 getMoonLightColor();
    /**
     * Passes this, so the chance is stored against the calling phase instance.
     */
    default void setDayChance(int day, int chance){
        Blackmoon.setDayChance(day, this, chance);
    }

    String getMessageTranslationKey();
}
