/*
 * Sets up the mod: it registers the commands, the moon phase registry, two scoreboard components
 * and a per-world tick handler that drives the moon cycle. On each overworld tick, the handler
 * advances a 30-day counter at time 0 and rolls at time 10000 for the phase scheduled on that
 * counter day. At time 1000 it resets the phase to vanilla_moon, and it syncs each component it
 * changes. Day chances live in a static map keyed by days 1 to 30. Days without an entry fall back
 * to the vanilla moon at 100 percent.
 */
package de.tordavia.blackmoon;

import de.tordavia.blackmoon.commands.ModCommands;
import de.tordavia.blackmoon.moonphases.MoonPhase;
import de.tordavia.blackmoon.moonphases.MoonPhases;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistryV3;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.minecraft.class_2348;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3545;

public class Blackmoon implements ModInitializer, ScoreboardComponentInitializer {
    private static final String ID = "blackmoon";
    public static final ComponentKey<MoonPhaseComponent> MOON_PHASE_COMPONENT = ComponentRegistryV3.INSTANCE.getOrCreate(id("moon_phase"), MoonPhaseComponent.class);
    public static final ComponentKey<DayCounterComponent> DAY_COUNTER_COMPONENT = ComponentRegistryV3.INSTANCE.getOrCreate(id("day_counter"), DayCounterComponent.class);
    /**
     * The registry is defaulted, so a lookup of an id with no entry yields the entry registered as
     * vanilla_moon.
     */
    public static final class_2348<MoonPhase> MOON_PHASE = FabricRegistryBuilder.createDefaulted(MoonPhase.class,id("moon_phases"),id("vanilla_moon")).buildAndRegister();
    /**
     * Maps a counter day (1 to 30, enforced by setDayChance) to the phase to try on that day and
     * its percent chance.
     */
    private static final Map<Integer, class_3545<MoonPhase,Integer>> DAY_CHANCE_REGISTRY = new HashMap<>();

    public static class_2960 id(String name) {
        return new class_2960(ID,name);
    }

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> ModCommands.register(dispatcher));
        MoonPhases.init();
        MoonPhases.BLOOD_MOON.setDayChance(2,50);
        MoonPhases.BLACK_MOON.setDayChance(29,100);
        ServerTickEvents.START_WORLD_TICK.register(this::onServerTick);
    }
    private void onServerTick(class_3218 world) {
        // Only the overworld drives the cycle; ticks of other worlds return before reading or
        // changing the shared components.
        if(!world.method_27983().method_29177().equals(new class_2960("overworld"))) return;

        // For example, 36000 % 24000 = 12000. The checks below use exact equality, so a tick that
        // jumps past 0, 1000 or 10000 skips that step for the day.
        long timeOfDay = world.method_8532() % 24000;

        MoonPhaseComponent moonPhaseComponent = MOON_PHASE_COMPONENT.get(world.method_14170());
        DayCounterComponent dayCounterComponent = DAY_COUNTER_COMPONENT.get(world.method_14170());

        // The counter wraps from 30 to 1 inside incrementDay before the new value is synced.
        if(timeOfDay == 0) {
            dayCounterComponent.incrementDay();
            DAY_COUNTER_COMPONENT.sync(world.method_8503().method_3845());
        }

        if(timeOfDay == 10000){
            int currentDay = dayCounterComponent.getCurrentDay();
            var pair = getDayChance(currentDay);
            // A draw bounded by 100 is compared with the percent, so a chance of 50 passes on half
            // the draws. Unscheduled days get vanilla at 100, which simply sets vanilla again.
            if(world.method_8409().method_43048(100)<pair.method_15441()){
                moonPhaseComponent.setCurrentPhase(pair.method_15442());
                MOON_PHASE_COMPONENT.sync(world.method_8503().method_3845());
                String translationKey = pair.method_15442().getMessageTranslationKey();
                // Phases without a message key change silently; the others send their translated
                // text through the server's method_3760() object.
                if(translationKey != null){
                    world.method_8503().method_3760().method_43514(class_2561.method_43471(translationKey),true);
                }
            }
        }else if(timeOfDay == 1000){
            moonPhaseComponent.setCurrentPhase(id("vanilla_moon"));
            MOON_PHASE_COMPONENT.sync(world.method_8503().method_3845());
        }
    }
    /**
     * Out-of-range days are ignored without error, and a second call for the same day replaces the
     * earlier phase and chance.
     */
    public static void setDayChance(int day, MoonPhase phase, int chance) {
        if (day < 1 || day > 30) return;
        DAY_CHANCE_REGISTRY.put(day,new class_3545<>(phase,chance));
    }

    /**
     * Never returns null: an unset day yields a new vanilla-moon pair with chance 100.
     */
    public static class_3545<MoonPhase,Integer> getDayChance(int day) {
        var pair = DAY_CHANCE_REGISTRY.get(day);
        if(pair == null) return new class_3545<>(MoonPhases.VANILLA_MOON,100);

        return pair;
    }

    @Override
    public void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry) {
        // Each scoreboard gets its own new instances, starting at vanilla_moon and day 1 from the
        // component field defaults.
        registry.registerScoreboardComponent(MOON_PHASE_COMPONENT, (scoreboard, server) -> new MoonPhaseComponent());
        registry.registerScoreboardComponent(DAY_COUNTER_COMPONENT, (scoreboard, server) -> new DayCounterComponent());
    }
}
