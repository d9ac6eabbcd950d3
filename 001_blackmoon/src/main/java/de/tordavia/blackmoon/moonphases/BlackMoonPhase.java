/*
 * Supplies constant settings for one moon phase: its own texture, size 30 (against the vanilla
 * phase's 20), the same light values as the blood moon, and a message key. applyFeatures does
 * nothing.
 */
package de.tordavia.blackmoon.moonphases;

import de.tordavia.blackmoon.Blackmoon;

import net.minecraft.class_1160;
import net.minecraft.class_2960;

public class BlackMoonPhase implements MoonPhase {
    /**
     * The identifier is built once, at class load, and shared by every call.
     */
    private static final class_2960 BLACK_MOON_TEXTURE = Blackmoon.id("textures/environment/moon_phases_black.png");

    @Override
    public void applyFeatures() {
    }

    @Override
    public class_1160 getMoonColor() {
        // Each call builds a fresh instance, so callers never share one.
        return new class_1160(1F, 1F, 1F);
    }

    @Override
    public class_2960 getMoonTexture() {
        return BLACK_MOON_TEXTURE;
    }

    @Override
    public float getMoonSize() {
        return 30;
    }

    @Override
    public class_1160 getMoonLightColor() {
        return new class_1160(1, 0.5f, 0.5f);
    }

    @Override
    public String getMessageTranslationKey() {
        return "message.blackmoon.black_moon";
    }
}
