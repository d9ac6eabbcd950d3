/*
 * Registers the three phases into Blackmoon.MOON_PHASE as static initialisers. Calling the empty
 * init() loads the class, and loading runs those registrations in field order.
 */
package de.tordavia.blackmoon.moonphases;

import de.tordavia.blackmoon.Blackmoon;

import net.minecraft.class_2378;

public class MoonPhases {
	public static final VanillaMoonPhase VANILLA_MOON = register("vanilla_moon", new VanillaMoonPhase());
	public static final BloodMoonPhase BLOOD_MOON = register("blood_moon", new BloodMoonPhase());
	public static final BlackMoonPhase BLACK_MOON = register("black_moon", new BlackMoonPhase());

	public static <T extends MoonPhase> T register(String name, T phase) {
		// Returns the registered value typed as T, so each field keeps its concrete phase class.
		return class_2378.method_10230(Blackmoon.MOON_PHASE, Blackmoon.id(name), phase);
	}

	public static void init() {
	}
}
