/*
 * Supplies constant settings for one moon phase: its own texture, size 30, and a message key. It
 * differs from the black moon only in texture, key and a moon colour of (1, 0, 0). applyFeatures
 * does nothing.
 */
package de.tordavia.blackmoon.moonphases;

import de.tordavia.blackmoon.Blackmoon;

import net.minecraft.class_1160;
import net.minecraft.class_2960;

public class BloodMoonPhase implements MoonPhase {
    private static final class_2960 RED_MOON_TEXTURE = Blackmoon.id("textures/environment/moon_phases_blood.png");

    @Override
    public void applyFeatures() {

    }

    @Override
    public class_1160 getMoonColor() {
        return new class_1160(1F, 0F, 0F);
    }

    @Override
    public class_2960 getMoonTexture() {
        return RED_MOON_TEXTURE;
    }

    @Override
    public float getMoonSize() {
        return 30F;
    }

    @Override
    public class_1160 getMoonLightColor() {
        // Same values as the black moon phase's light colour.
        return new class_1160(1f, 0.5f, 0.5f);
    }

    @Override
    public String getMessageTranslationKey() {
        return "message.blackmoon.blood_moon";
    }
}
