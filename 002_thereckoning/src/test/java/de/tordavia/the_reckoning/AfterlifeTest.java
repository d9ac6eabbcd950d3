/*
 * Exercises the afterlife respawn through the ServerTest helpers. A death while black_moon is set
 * at night sends the player to abyss, places a platform, and stores their old spawn in
 * SPAWNPOINT_COMPONENT. An AVOID_ITEM, the DO_AFTERLIFE rule or a daytime clock stops that.
 * Further tests check what a death in abyss keeps and costs, and that a stored spawn survives
 * saving and reloading. Each respawn goes through respawnPlayer on server.method_3760(), whose
 * second argument tells a live respawn from one after death.
 */
package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import de.tordavia.the_reckoning.item.ModItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class AfterlifeTest extends ServerTest {
    /**
     * The spawn given before death; the stored or restored spawn is compared with it.
     */
    private static final class_2338 HOME = new class_2338(10, 70, 10);

    /**
     * The order matters: phase and time are set first, then the player joins and gets HOME as
     * spawn, and setup runs last so a veto can override either; 13000 lies inside the night
     * window.
     */
    private class_3222 dieUnderBlackMoon(Consumer<class_3222> setup) throws Exception {
        run("setmoonphase blackmoon:black_moon");
        run("time set 13000");
        class_3222 player = join(overworld, 10.5, 70, 10.5);
        // The angle 90 passed here is what the first test reads back from the stored component.
        player.method_26284(class_1937.field_25179, HOME, 90, true, false);
        setup.accept(player);
        // false marks this as a respawn after death.
        return server.method_3760().respawnPlayer(player, false);
    }

    @Test
    void deathUnderTheBlackMoonRespawnsOnAPlatformInTheAfterlifeKeepingTheOldSpawn() throws Exception {
        class_3222 player = dieUnderBlackMoon(p -> { });
        assertSame(abyss, player.method_37908());
        // The abyss spawn is 0,100,0, and the platform is checked at 1,99,-1, one block below and
        // diagonal to it.
        assertEquals(new class_2338(0, 100, 0), player.method_26280());
        assertEquals(ABYSSAL_TRAILS, player.method_26281());
        assertTrue(abyss.method_8320(new class_2338(1, 99, -1)).method_27852(class_2246.field_10540));
        assertTrue(player.messages.contains("Welcome to Maverick's Trail or The Reckoning"));
        SpawnpointComponent stored = TheReckoning.SPAWNPOINT_COMPONENT.get(player);
        assertEquals(HOME, stored.pos);
        assertEquals(class_1937.field_25179, stored.world);
        assertEquals(90, stored.angle);

        // A second death in abyss respawns there again and keeps HOME stored rather than replacing
        // it with the abyss spawn.
        class_3222 again = server.method_3760().respawnPlayer(player, false);
        assertSame(abyss, again.method_37908());
        assertEquals(HOME, TheReckoning.SPAWNPOINT_COMPONENT.get(again).pos);
    }

    @Test
    void aVetoOrTheRuleOffLeavesTheNormalRespawn() throws Exception {
        // Three vetoes: an AVOID_ITEM in slot 5, DO_AFTERLIFE set to false, and an overworld clock
        // of 12000, before the night window opens.
        for (Consumer<class_3222> veto : List.<Consumer<class_3222>>of(
                p -> p.method_31548().method_5447(5, new class_1799(ModItems.AVOID_ITEM)),
                p -> server.method_3767().method_20746(TheReckoning.DO_AFTERLIFE).method_20758(false, server),
                p -> overworld.method_29959(12000))) {
            // A fresh server per veto, so one veto never leaks into the next case.
            newServer();
            class_3222 player = dieUnderBlackMoon(veto);
            assertSame(overworld, player.method_37908());
            assertEquals(HOME, player.method_26280());
            // A normal respawn stores nothing.
            assertNull(TheReckoning.SPAWNPOINT_COMPONENT.get(player).pos);
        }
    }

    @Test
    void dyingInTheAfterlifeKeepsInventoryLevelsAndScoreButNotElsewhere() {
        for (boolean inAfterlife : new boolean[]{true, false}) {
            class_3222 player = join(inAfterlife ? abyss : overworld, 0.5, 100, 0.5);
            // Slots 0 to 40, 41 in all, are filled.
            for (int slot = 0; slot < 41; slot++) player.method_31548().method_5447(slot, new class_1799(ModItems.RUBY_SHARD));
            player.field_7520 = 5;
            player.field_7495 = 50;
            player.method_7320(30);
            // Damage of 20 from a class_1282 built with null, so that what follows is a respawn
            // after death.
            player.method_5643(new class_1282(null), 20);
            class_3222 respawned = server.method_3760().respawnPlayer(player, false);
            int kept = 0;
            for (int slot = 0; slot < 41; slot++) kept += respawned.method_31548().method_5438(slot).method_7960() ? 0 : 1;
            // The death consequence may still take one item or 10 experience.
            assertEquals(inAfterlife, kept >= 40);
            assertEquals(inAfterlife, respawned.field_7495 >= 40);
            assertEquals(inAfterlife ? 5 : 0, respawned.field_7520);
            assertEquals(inAfterlife ? 30 : 0, respawned.method_7272());
        }
    }

    @Test
    void aDeathHasExactlyOneConsequenceAndALiveRespawnNone() {
        for (boolean alive : new boolean[]{false, true}) {
            class_3222 player = join(abyss, 0.5, 100, 0.5);
            for (int slot = 0; slot < 41; slot++) player.method_31548().method_5447(slot, new class_1799(ModItems.RUBY_SHARD));
            player.field_7495 = 50;
            // alive false means a respawn after death, true a live respawn.
            class_3222 respawned = server.method_3760().respawnPlayer(player, alive);
            int lostItems = 0;
            for (int slot = 0; slot < 41; slot++) lostItems += respawned.method_31548().method_5438(slot).method_7960() ? 1 : 0;
            int lostExperience = 50 - respawned.field_7495;
            var slowness = respawned.method_6112(class_1294.field_5909);
            // After death, exactly one of three consequences applies: one emptied slot, 10 of the
            // 50 taken (leaving 40), or a slowness effect with values 600 and 1; a live respawn
            // gets none.
            assertEquals(alive ? 0 : 1, lostItems + (lostExperience > 0 ? 1 : 0) + (slowness != null ? 1 : 0));
            if (lostItems > 0) assertEquals(List.of("You lost: Ruby Shard"), respawned.messages);
            if (lostExperience > 0) assertEquals(10, lostExperience);
            if (slowness != null) assertEquals(600, slowness.method_5584());
            if (slowness != null) assertEquals(1, slowness.method_5578());
            // Every consequence sends exactly one message, but only the item loss's text is
            // checked.
            assertEquals(alive ? 0 : 1, respawned.messages.size());
        }
    }

    @Test
    void stopSavesAStoredSpawnWithItsPlayerAndAnUnsetOneStaysUnsetForTheNextServer() throws Exception {
        // The test expects the first two joined players to be named Player0 and Player1; the new
        // server finds their saved data by joining those names again.
        SpawnpointComponent set = TheReckoning.SPAWNPOINT_COMPONENT.get(join(overworld, 0.5, 64, 0.5));
        set.pos = HOME;
        set.world = ABYSSAL_TRAILS;
        set.angle = 45;
        SpawnpointComponent unset = TheReckoning.SPAWNPOINT_COMPONENT.get(join(overworld, 0.5, 64, 0.5));
        server.save();
        // Saving must not fill in an unset spawn.
        assertNull(unset.pos);
        newServer();
        SpawnpointComponent loaded = TheReckoning.SPAWNPOINT_COMPONENT.get(server.method_3760().join("Player0"));
        assertEquals(HOME, loaded.pos);
        assertEquals(ABYSSAL_TRAILS, loaded.world);
        assertEquals(45, loaded.angle);
        assertNull(TheReckoning.SPAWNPOINT_COMPONENT.get(server.method_3760().join("Player1")).pos);
    }
}
