/*
 * Drives the blackmoon mod through a MinecraftServer built on a JUnit temporary folder, checking
 * each behaviour by its effect on the server's components, the client world and the recorded text.
 * The areas covered are phase and day-chance registration, the 1-to-30 day counter, the daily
 * phase roll and reset, the three commands with their permission levels, saving and reloading, and
 * the client sky hooks. Commands go through run, which gathers reply text into feedback. tickAt
 * sets the overworld clock and runs one tick, which is how each test lands on a chosen moment of
 * the day.
 */
package de.tordavia.blackmoon;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.tordavia.blackmoon.api.MoonApi;
import de.tordavia.blackmoon.client.BlackmoonWorldRenderer;
import de.tordavia.blackmoon.moonphases.MoonPhase;
import de.tordavia.blackmoon.moonphases.MoonPhases;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlackmoonTest {
    /**
     * A hand-built key for the_nether, used wherever a test needs a world other than
     * class_1937.field_25179, the key these tests treat as the overworld.
     */
    private static final class_5321<class_1937> NETHER = class_5321.method_29179(class_7924.field_41223, new class_2960("the_nether"));
    /**
     * JUnit makes a new instance per test method, so the list starts empty for each test but
     * survives a mid-test newServer call.
     */
    private final List<String> feedback = new ArrayList<>();
    private MinecraftServer server;
    /**
     * One folder per test; newServer reuses it, which is what lets the save test read back what
     * the first server wrote.
     */
    @TempDir
    Path save;

    @BeforeAll
    static void start() {
        // Runs once before every test in the class, so all servers here share one loader start.
        FabricLoader.getInstance().start(true);
    }

    @BeforeEach
    void newServer() throws Exception {
        server = new MinecraftServer(save);
        // Clears the static client world so a test that never calls clientWorld cannot see one
        // left by an earlier test.
        class_310.method_1551().field_1687 = null;
    }

    private void run(String command, int level) throws CommandSyntaxException {
        // level is the permission level of the source; tests pass 4 for commands that must succeed
        // and 0 where a command must throw CommandSyntaxException.
        server.dispatcher.execute(command, new class_2168(server, level, text -> feedback.add(text.getString())));
    }

    private DayCounterComponent counter() {
        // Both helpers read components attached to the object server.method_3845() returns, which
        // holds the day counter and the current phase.
        return Blackmoon.DAY_COUNTER_COMPONENT.get(server.method_3845());
    }

    private MoonPhase phase() {
        return Blackmoon.MOON_PHASE_COMPONENT.get(server.method_3845()).getCurrentPhase();
    }

    private void tickAt(long time) {
        // The tick runs with exactly this clock value, and the tests expect the clock to read one
        // more afterwards, which is why queries use tickAt(time - 1).
        server.method_30002().method_29959(time);
        server.tick();
    }

    private class_638 clientWorld(class_5321<class_1937> key) {
        return class_310.method_1551().field_1687 = new class_638(key);
    }

    @Test
    void startRegistersThePhasesAndTheirDays() {
        assertTrue(FabricLoader.getInstance().isModLoaded("blackmoon"));
        assertSame(MoonPhases.BLOOD_MOON, Blackmoon.MOON_PHASE.method_10223(Blackmoon.id("blood_moon")));
        assertSame(MoonPhases.BLACK_MOON, Blackmoon.MOON_PHASE.method_10223(Blackmoon.id("black_moon")));
        assertSame(MoonPhases.VANILLA_MOON, Blackmoon.MOON_PHASE.method_10223(Blackmoon.id("unknown")));
        assertSame(MoonPhases.BLOOD_MOON, Blackmoon.getDayChance(2).method_15442());
        assertEquals(50, Blackmoon.getDayChance(2).method_15441());
        assertSame(MoonPhases.BLACK_MOON, Blackmoon.getDayChance(29).method_15442());
        assertEquals(100, Blackmoon.getDayChance(29).method_15441());
        assertEquals(1, counter().getCurrentDay());
    }

    @Test
    void dayCounterMovesOnceAtTickZeroOfAnOverworldDayAndWraps() throws Exception {
        // Day 30 is the last: the tick at 23999 leaves it, the next tick starts a new day and
        // wraps to 1, and neither a later tick of that day nor a tick of a fresh nether class_3218
        // moves it again.
        run("daycounter set 30", 4);
        tickAt(23999);
        assertEquals(30, counter().getCurrentDay());
        server.tick();
        assertEquals(1, counter().getCurrentDay());
        server.tick();
        assertEquals(1, counter().getCurrentDay());
        new class_3218(server, NETHER).tick();
        assertEquals(1, counter().getCurrentDay());
    }

    @Test
    void blackMoonIsRolledAtTick10000SyncedAnnouncedAndResetAtTick1000() {
        class_3222 player = server.method_3760().join("Steve");
        class_638 client = clientWorld(class_1937.field_25179);
        // The first test shows day 29 registered as BLACK_MOON at chance 100, so the roll at 10000
        // cannot miss.
        counter().setCurrentDay(29);
        tickAt(10000);
        assertSame(MoonPhases.BLACK_MOON, phase());
        assertSame(MoonPhases.BLACK_MOON, Blackmoon.MOON_PHASE_COMPONENT.get(client.method_8428()).getCurrentPhase());
        assertEquals(List.of("The Black Moon is rising..."), player.messages);
        // 25000 is 1000 ticks into the following day, where the phase drops back to the vanilla
        // moon.
        tickAt(25000);
        assertSame(MoonPhases.VANILLA_MOON, phase());
    }

    @Test
    void rollMissesAtChanceZeroAndDaysWithoutEntryGetTheVanillaMoon() throws Exception {
        // Chance 0 makes the day-5 roll miss, and a miss must keep the phase the command set
        // rather than overwrite it.
        Blackmoon.setDayChance(5, MoonPhases.BLOOD_MOON, 0);
        run("setmoonphase blackmoon:black_moon", 4);
        counter().setCurrentDay(5);
        tickAt(10000);
        assertSame(MoonPhases.BLACK_MOON, phase());
        // Day 7 has no entry, so the roll there replaces the black moon with the vanilla moon.
        counter().setCurrentDay(7);
        tickAt(10000);
        assertSame(MoonPhases.VANILLA_MOON, phase());
    }

    @Test
    void setMoonPhaseSetsAndSyncsOnlyForLevel4() throws Exception {
        class_638 client = clientWorld(class_1937.field_25179);
        run("setmoonphase blackmoon:blood_moon", 4);
        assertSame(MoonPhases.BLOOD_MOON, phase());
        assertSame(MoonPhases.BLOOD_MOON, Blackmoon.MOON_PHASE_COMPONENT.get(client.method_8428()).getCurrentPhase());
        assertEquals(List.of("Moon phase set to blackmoon:blood_moon"), feedback);
        // The level-0 attempt throws, and the phase set at level 4 is unchanged.
        assertThrows(CommandSyntaxException.class, () -> run("setmoonphase blackmoon:black_moon", 0));
        assertSame(MoonPhases.BLOOD_MOON, phase());
    }

    @Test
    void isMoonPhaseAnswersFromTheApiOnlyInsideTheNightWindow() throws Exception {
        run("setmoonphase blackmoon:black_moon", 4);
        // Each query should see the clock at time, so these four values test both edges of a night
        // window that includes 12970 and 22999 but not 12969 or 23000.
        for (long time : new long[]{12969, 12970, 22999, 23000}) {
            tickAt(time - 1);
            assertEquals(time == 12970 || time == 22999, MoonApi.isMoonPhaseAndTime(server.method_30002(), MoonPhases.BLACK_MOON), "time " + time);
        }
        tickAt(13000 - 1);
        // Drops the reply of the earlier setmoonphase so only the two ismoonphase replies are
        // compared.
        feedback.clear();
        run("ismoonphase blackmoon:black_moon", 0);
        run("ismoonphase blackmoon:blood_moon", 0);
        assertEquals(List.of("It is true that the current moon phase is blackmoon:black_moon and that it is night",
                "It is false that the current moon phase is blackmoon:blood_moon and that it is night"), feedback);
    }

    @Test
    void dayCounterCheckAndSetWithinOneToThirtyAtLevel4() throws Exception {
        run("daycounter set 12", 4);
        run("daycounter check", 0);
        assertEquals(List.of("Set the day counter succesfully", "The day counter is at 12 days"), feedback);
        // 0 and 31 lie outside 1 to 30, and level 0 lacks permission; all three throw and the
        // counter stays at 12.
        assertThrows(CommandSyntaxException.class, () -> run("daycounter set 0", 4));
        assertThrows(CommandSyntaxException.class, () -> run("daycounter set 31", 4));
        assertThrows(CommandSyntaxException.class, () -> run("daycounter set 3", 0));
        assertEquals(12, counter().getCurrentDay());
    }

    @Test
    void setDayChanceDropsDaysOutsideTheCycle() {
        // Day 10 goes through the phase itself, day 0 through the phase and day 31 through
        // Blackmoon; only day 10 is kept, and the others fall back to the vanilla moon.
        MoonPhases.BLOOD_MOON.setDayChance(10, 70);
        MoonPhases.BLOOD_MOON.setDayChance(0, 70);
        Blackmoon.setDayChance(31, MoonPhases.BLOOD_MOON, 70);
        assertSame(MoonPhases.BLOOD_MOON, Blackmoon.getDayChance(10).method_15442());
        assertEquals(70, Blackmoon.getDayChance(10).method_15441());
        assertSame(MoonPhases.VANILLA_MOON, Blackmoon.getDayChance(0).method_15442());
        assertSame(MoonPhases.VANILLA_MOON, Blackmoon.getDayChance(31).method_15442());
    }

    @Test
    void stopSavesTheDayAndPhaseAndTheNextServerOnTheFolderReadsThemBack() throws Exception {
        run("daycounter set 17", 4);
        run("setmoonphase blackmoon:blood_moon", 4);
        // 14000 is inside the night window, so after reloading, ismoonphase must answer true.
        run("time set 14000", 4);
        server.save();
        newServer();
        server.tick();
        feedback.clear();
        run("daycounter check", 0);
        run("ismoonphase blackmoon:blood_moon", 0);
        assertEquals(List.of("The day counter is at 17 days", "It is true that the current moon phase is blackmoon:blood_moon and that it is night"), feedback);
        assertSame(MoonPhases.BLOOD_MOON, phase());
        // Reading an empty compound resets both components: the phase to the vanilla moon and the
        // day to 0, not to 1.
        Blackmoon.MOON_PHASE_COMPONENT.get(server.method_3845()).readFromNbt(new class_2487());
        counter().readFromNbt(new class_2487());
        assertSame(MoonPhases.VANILLA_MOON, phase());
        assertEquals(0, counter().getCurrentDay());
    }

    @Test
    void clientMoonFollowsTheSyncedPhaseOnlyInTheOverworld() throws Exception {
        class_2960 vanillaTexture = new class_2960("textures/environment/moon_phases.png");
        // No client world is set yet, so the size comes back unchanged.
        assertEquals(20F, BlackmoonWorldRenderer.getMoonSize(20F));
        // A nether client world also leaves the size at 20 even with the blood moon set.
        clientWorld(NETHER);
        run("setmoonphase blackmoon:blood_moon", 4);
        assertEquals(20F, BlackmoonWorldRenderer.getMoonSize(20F));
        clientWorld(class_1937.field_25179);
        run("setmoonphase blackmoon:blood_moon", 4);
        // In the overworld the blood moon sets an opaque red shader colour, swaps in the mod's
        // blood texture and scales 20 to 30.
        BlackmoonWorldRenderer.changeMoonColor(0);
        BlackmoonWorldRenderer.bindMoonTexture(0, vanillaTexture);
        assertArrayEquals(new float[]{1, 0, 0, 1}, RenderSystem.shaderColor);
        assertEquals(Blackmoon.id("textures/environment/moon_phases_blood.png"), RenderSystem.shaderTextures.get(0));
        assertEquals(30F, BlackmoonWorldRenderer.getMoonSize(20F));
        assertNotNull(getClass().getResource("/assets/blackmoon/textures/environment/moon_phases_blood.png"));
        run("setmoonphase blackmoon:vanilla_moon", 4);
        // Under the vanilla moon the texture passed in is bound as is.
        BlackmoonWorldRenderer.bindMoonTexture(0, vanillaTexture);
        assertEquals(vanillaTexture, RenderSystem.shaderTextures.get(0));
    }
}
