/*
 * Tests BROKEN_RIFT. A first use aligns the portal; a second use from 120.5, 100, 160.5 sends the
 * user, plus players near them, to the overworld. The tests cover which items come along, where
 * each player lands, the failed checks that keep both item and alignment, and the rule that
 * deletes the abyssal_trails folder when leaving the abyss.
 */
package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import de.tordavia.the_reckoning.item.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class EscapeItemTest extends ServerTest {
    private class_1269 use(class_3222 player) {
        // Uses the rift from the main hand and returns only the result kind.
        return ModItems.BROKEN_RIFT.method_7836(player.method_37908(), player, class_1268.field_5808).method_5467();
    }

    private class_3222 alignedIn(class_3218 world) {
        // Slot 0 holds the rift, slot 1 an AVOID_ITEM and slot 2 a CURSED_EYE; after aligning, the
        // player is moved to the point where escape succeeds.
        class_3222 player = join(world, 0.5, 100, 0.5, new class_1799(ModItems.BROKEN_RIFT), new class_1799(ModItems.AVOID_ITEM), new class_1799(ModItems.CURSED_EYE));
        assertEquals(class_1269.field_5812, use(player));
        assertTrue(player.messages.contains("Portal aligned. Use again to attempt escape."));
        player.method_23327(120.5, 100, 160.5);
        return player;
    }

    private Path abyssFolder() throws Exception {
        return Files.createDirectories(save.resolve("dimensions/thereckoning/abyssal_trails"));
    }

    @Test
    void escapeMovesTheUserAndNearbyPlayersHomeKeepingOnlyTaggedItems() throws Exception {
        class_3222 player = alignedIn(abyss);
        // A stored spawn of 10,70,10 at angle 90 is where the user must land.
        TheReckoning.SPAWNPOINT_COMPONENT.get(player).pos = new class_2338(10, 70, 10);
        TheReckoning.SPAWNPOINT_COMPONENT.get(player).angle = 90;
        // nearby stands 2 blocks off on x and z and 1 up and goes along; far is 10 blocks off on x
        // and stays.
        class_3222 nearby = join(abyss, 122.5, 101, 162.5, new class_1799(ModItems.CURSED_EYE));
        class_3222 far = join(abyss, 130.5, 100, 160.5);
        Path folder = abyssFolder();
        // The stack is kept so its count can be checked after use.
        class_1799 rift = player.method_5998(class_1268.field_5808);

        assertEquals(class_1269.field_5811, use(player));

        assertSame(overworld, player.method_37908());
        assertEquals(new class_2338(10, 70, 10), player.method_24515());
        assertEquals(90, player.method_36454());
        assertEquals(new class_2338(10, 70, 10), player.method_26280());
        assertEquals(class_1937.field_25179, player.method_26281());
        // The rift is used up, the AVOID_ITEM stays in slot 1 and the CURSED_EYE is gone.
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        assertSame(ModItems.AVOID_ITEM, player.method_31548().method_5438(1).method_7909());
        assertTrue(player.method_31548().method_5438(2).method_7960());
        assertEquals(0, rift.method_7947());

        // A player with no stored spawn lands at 0,101,0 on a platform block at 0,100,0, gets no
        // spawn set and keeps nothing.
        assertSame(overworld, nearby.method_37908());
        assertEquals(new class_2338(0, 101, 0), nearby.method_24515());
        assertTrue(overworld.method_8320(new class_2338(0, 100, 0)).method_27852(class_2246.field_10540));
        assertNull(nearby.method_26280());
        assertTrue(nearby.method_31548().method_5442());
        assertSame(abyss, far.method_37908());
        // The reset rule is off here, so the folder stays.
        assertTrue(Files.exists(folder));
    }

    @Test
    void eachFailedCheckKeepsTheItemAndTheAlignment() {
        class_3222 player = alignedIn(abyss);
        class_1799 rift = player.method_5998(class_1268.field_5808);
        // Too far at 150.5,100,0.5, health 9.5, then food 5 each fail, while health 20 and food 6
        // pass.
        player.method_23327(150.5, 100, 0.5);
        assertEquals(class_1269.field_5814, use(player));
        player.method_23327(120.5, 100, 160.5);
        player.method_6033(9.5F);
        assertEquals(class_1269.field_5814, use(player));
        player.method_6033(20);
        player.method_7344().method_7580(5);
        assertEquals(class_1269.field_5814, use(player));
        assertEquals(1, rift.method_7947());
        // The alignment message plus one message per failed attempt.
        assertEquals(4, player.messages.size());
        player.method_7344().method_7580(6);
        assertEquals(class_1269.field_5811, use(player));
        assertEquals(0, rift.method_7947());
        assertSame(overworld, player.method_37908());
    }

    @Test
    void theAfterlifeIsResetOnlyWhenLeavingItWithTheRuleOn() throws Exception {
        Path folder = abyssFolder();
        server.method_3767().method_20746(TheReckoning.SHOULD_RESET_DIMENSION).method_20758(true, server);
        // Leaving from the overworld keeps the folder even with the rule on; only leaving abyss
        // deletes it.
        use(alignedIn(overworld));
        assertTrue(Files.exists(folder));
        use(alignedIn(abyss));
        assertFalse(Files.exists(folder));

        Path vanilla = Files.createDirectories(save.resolve("dimensions/minecraft/overworld"));
        // reset on the overworld leaves its own dimension folder alone.
        DimensionResetHandler.reset(overworld);
        assertTrue(Files.exists(vanilla));
    }
}
