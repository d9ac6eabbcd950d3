/*
 * Supplies the moon's colour, texture and size to client rendering from the current phase in the
 * client world's synced component. With no world loaded or outside the overworld, colour and
 * texture are left untouched and size returns the caller's default.
 */
package de.tordavia.blackmoon.client;

import com.mojang.blaze3d.systems.RenderSystem;

import de.tordavia.blackmoon.Blackmoon;
import de.tordavia.blackmoon.MoonPhaseComponent;
import de.tordavia.blackmoon.moonphases.MoonPhase;

import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class BlackmoonWorldRenderer {

    public static void changeMoonColor(float partialTicks) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;
        if(!world.method_27983().method_29177().equals(new class_2960("overworld"))) return;
        // Reads the client copy of the component, which reflects server-side changes only after
        // they are synced.
        MoonPhaseComponent phaseComponent = Blackmoon.MOON_PHASE_COMPONENT.get(world.method_8428());
        MoonPhase phase = phaseComponent.getCurrentPhase();
        class_1160 moonColor = phase.getMoonColor();
        // Alpha fades as method_8430(partialTicks) grows: at 0 the moon is fully opaque, and at
        // 0.4 the alpha is 0.6.
        RenderSystem.setShaderColor(moonColor.method_4943(),moonColor.method_4945(),moonColor.method_4947(),1.0F-world.method_8430(partialTicks));
    }

    public static void bindMoonTexture(int moonTextureId, class_2960 defaultMoonTexture) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;
        if(!world.method_27983().method_29177().equals(new class_2960("overworld"))) return;
        MoonPhaseComponent phaseComponent = Blackmoon.MOON_PHASE_COMPONENT.get(world.method_8428());
        MoonPhase phase = phaseComponent.getCurrentPhase();
        class_2960 moonTexture = phase.getMoonTexture();
        // Phases without their own texture fall back to the texture the caller passes in.
        RenderSystem.setShaderTexture(moonTextureId, moonTexture != null ? moonTexture : defaultMoonTexture);
    }

    public static float getMoonSize(float defaultSize) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return defaultSize;
        if(!world.method_27983().method_29177().equals(new class_2960("overworld"))) return defaultSize;
        MoonPhaseComponent phaseComponent = Blackmoon.MOON_PHASE_COMPONENT.get(world.method_8428());
        MoonPhase phase = phaseComponent.getCurrentPhase();
        // Within the overworld, the phase's size replaces the default entirely.
        return phase.getMoonSize();
    }
}
