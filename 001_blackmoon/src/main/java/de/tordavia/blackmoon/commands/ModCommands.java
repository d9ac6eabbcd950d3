/*
 * Registers three commands: setmoonphase changes the phase, ismoonphase reports through MoonApi
 * whether a phase is up at night, and daycounter check or set reads or overwrites the counter.
 * Phase arguments are keys of the moon_phases registry. Each command fetches the component from
 * the server when it runs rather than caching it.
 */
package de.tordavia.blackmoon.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import de.tordavia.blackmoon.Blackmoon;
import de.tordavia.blackmoon.DayCounterComponent;
import de.tordavia.blackmoon.MoonPhaseComponent;
import de.tordavia.blackmoon.api.MoonApi;
import de.tordavia.blackmoon.moonphases.MoonPhase;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7079;

public class ModCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The permission check sits on the argument node, so only level-4 sources can supply a
        // phase.
        dispatcher.register(class_2170.method_9247("setmoonphase").then(class_2170.method_9244("phase", class_7079.method_41224(class_5321.method_29180(Blackmoon.id("moon_phases")))).requires(serverCommandSource -> serverCommandSource.method_9259(4)).executes(ModCommands::executeSetPhase)));
        // Has no permission requirement, so any source may run the query.
        dispatcher.register(class_2170.method_9247("ismoonphase").then(class_2170.method_9244("phase", class_7079.method_41224(class_5321.method_29180(Blackmoon.id("moon_phases")))).executes(context -> {
            class_2960 phaseName = context.getArgument("phase", class_5321.class).method_29177();
            MoonPhase phase = Blackmoon.MOON_PHASE.method_10223(phaseName);
            // Always checks the server's method_30002() world, whichever world the caller is in.
            boolean isPhaseAtNight = MoonApi.isMoonPhaseAndTime(context.getSource().method_9211().method_30002(), phase);
            // Example output: "It is true that the current moon phase is blackmoon:vanilla_moon
            // and that it is night".
            context.getSource().method_9226(class_2561.method_43470("It is " + isPhaseAtNight + " that the current moon phase is " + phaseName.toString() + " and that it is night"), true);
            return 1;
        })));
        dispatcher.register(class_2170.method_9247("daycounter").then(class_2170.method_9247("check").executes(context -> {
            // Falls back to a new counter when none is attached, which reports day 1.
            DayCounterComponent component = Blackmoon.DAY_COUNTER_COMPONENT.maybeGet(context.getSource().method_9211().method_3845()).orElse(new DayCounterComponent());
            context.getSource().method_9226(class_2561.method_43470("The day counter is at " + component.getCurrentDay() + " days"),false);
            return 1;
        })).then(class_2170.method_9247("set").then(class_2170.method_9244("day", IntegerArgumentType.integer(1,30)).requires(serverCommandSource -> serverCommandSource.method_9259(4)).executes(context -> {
            DayCounterComponent component = Blackmoon.DAY_COUNTER_COMPONENT.maybeGet(context.getSource().method_9211().method_3845()).orElse(new DayCounterComponent());
            component.setCurrentDay(IntegerArgumentType.getInteger(context, "day"));
            context.getSource().method_9226(class_2561.method_43470("Set the day counter succesfully"),false);

            return 1;
        }))));
    }

    /**
     * Sets the phase by id and syncs at once, so clients see it without waiting for a tick. The
     * tick handler still resets it at time 1000 and may replace it at 10000.
     */
    private static int executeSetPhase(CommandContext<class_2168> context) {
        class_2960 phaseName = context.getArgument("phase", class_5321.class).method_29177();
        MoonPhaseComponent moonPhaseComponent = Blackmoon.MOON_PHASE_COMPONENT.get(context.getSource().method_9211().method_3845());
        moonPhaseComponent.setCurrentPhase(phaseName);
        Blackmoon.MOON_PHASE_COMPONENT.sync(context.getSource().method_9211().method_3845());
        context.getSource().method_9226(class_2561.method_43470("Moon phase set to " + phaseName.toString()), true);
        return 1;
    }
}
