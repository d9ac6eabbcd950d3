/*
 * Supplies the plain moon phase: neutral colour, size 20, no texture and no message key.
 * applyFeatures does nothing.
 */
package de.tordavia.blackmoon.moonphases;

import net.minecraft.class_1160;
import net.minecraft.class_2960;

public class VanillaMoonPhase implements MoonPhase {
    @Override
    public void applyFeatures() {
    }

    @Override
    public class_1160 getMoonColor() {
        return new class_1160(1, 1, 1);
    }

    @Override
    public class_2960 getMoonTexture() {
        // Null, unlike the other phases, so callers reading the texture must handle that case.
        return null;
    }

    @Override
    public float getMoonSize() {
        return 20.0F;
    }

    @Override
    public class_1160 getMoonLightColor() {
        return new class_1160();
    }

    @Override
    public String getMessageTranslationKey() {
        // Null here too, so code sending the message must check for it.
        return null;
    }
}
