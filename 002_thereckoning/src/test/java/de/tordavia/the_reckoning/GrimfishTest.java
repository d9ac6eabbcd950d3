/*
 * Checks the grimfish entity and item on the ServerTest overworld: how far a thrown fish flies and
 * where it aims, stopping once its target turns solid, pickup by hand, spawning only at a water
 * spot, and the item choosing between a throw and being eaten. flyUntilStill ticks the server
 * until the fish stops and returns where it came to rest.
 */
package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import de.tordavia.the_reckoning.entity.GrimfishEntity;
import de.tordavia.the_reckoning.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1317;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class GrimfishTest extends ServerTest {
    private GrimfishEntity fishAt(double x, double y, double z) {
        GrimfishEntity fish = TheReckoning.GRIMFISH_ENTITY.method_5883(overworld);
        fish.method_23327(x, y, z);
        overworld.method_8649(fish);
        return fish;
    }

    private class_243 flyUntilStill(GrimfishEntity fish) {
        for (int tick = 0; tick < 5000; tick++) {
            class_243 before = fish.method_19538();
            server.tick();
            // Ticks 0 and 1 are skipped so a fish that has not yet started moving is not taken as
            // arrived; a zero method_1025 between the position before and after a tick counts as
            // still.
            if (tick > 1 && fish.method_19538().method_1025(before) == 0) return before;
        }
        // 5000 ticks without coming to rest fails the test.
        return fail("the grimfish never arrived");
    }

    @Test
    void aThrownGrimfishFliesAtMost12BlocksAimed8UpThenSwimsAsAFish() {
        GrimfishEntity fish = fishAt(0.5, 64, 0.5);
        fish.throwAt(new class_2338(100, 64, 0));
        // A target 100 blocks off on x caps the flight at 12 blocks and aims 8 above the starting
        // height of 64, ending within 1 of 12,72,0.
        assertTrue(flyUntilStill(fish).method_1025(class_243.method_24953(new class_2338(12, 72, 0))) < 1);
        GrimfishEntity near = fishAt(0.5, 64, 0.5);
        // 5,60,3 is about 7 blocks away, under the cap, so the fish ends at the target itself with
        // no upward offset.
        near.throwAt(new class_2338(5, 60, 3));
        assertTrue(flyUntilStill(near).method_1025(class_243.method_24953(new class_2338(5, 60, 3))) < 1);
    }

    @Test
    void theFlightEndsWhenTheTargetIsNoLongerAir() {
        GrimfishEntity fish = fishAt(0.5, 64, 0.5);
        fish.throwAt(new class_2338(10, 64, 0));
        tick(20);
        // A solid block placed at the target after 20 ticks must hold the fish still for the next
        // 20.
        overworld.method_8501(new class_2338(10, 64, 0), class_2246.field_10340.method_9564());
        class_243 stopped = fish.method_19538();
        tick(20);
        assertEquals(0, fish.method_19538().method_1025(stopped));
    }

    @Test
    void anEmptyHandPicksUpTheGrimfishButNotAFullHandOrAFullInventory() {
        GrimfishEntity fish = fishAt(0.5, 64, 0.5);
        class_3222 full = join(overworld, 0.5, 64, 0.5, new class_1799(ModItems.CURSED_EYE));
        // A main hand already holding an item refuses with field_5811 and leaves the fish alive.
        assertEquals(class_1269.field_5811, fish.method_5688(full, class_1268.field_5808));
        assertTrue(fish.method_5805());
        class_3222 packed = join(overworld, 0.5, 64, 0.5);
        // Slots 0 to 35 are filled, so the off-hand pickup finds no room.
        for (int slot = 0; slot < 36; slot++) packed.method_31548().method_5447(slot, new class_1799(ModItems.CURSED_EYE));
        fish.method_5688(packed, class_1268.field_5810);
        assertTrue(fish.method_5805());
        class_3222 empty = join(overworld, 0.5, 64, 0.5);
        fish.method_5688(empty, class_1268.field_5808);
        assertSame(ModItems.GRIMFISH, empty.method_31548().method_5438(0).method_7909());
        // The picked-up fish must be gone from the world after one tick.
        tick(1);
        assertFalse(overworld.entities.contains(fish));
    }

    @Test
    void grimfishSpawnInWaterOnly() {
        overworld.method_8501(new class_2338(0, 50, 0), class_2246.field_10382.method_9564());
        // The block placed at 0,50,0 allows a spawn there, and the spot just above it does not.
        assertTrue(class_1317.method_20638(TheReckoning.GRIMFISH_ENTITY, overworld, new class_2338(0, 50, 0)));
        assertFalse(class_1317.method_20638(TheReckoning.GRIMFISH_ENTITY, overworld, new class_2338(0, 51, 0)));
    }

    @Test
    void theGrimfishItemIsThrownAtANearbyTaggedStructureOrElseEaten() {
        overworld.structures.put(new class_2338(300, 40, 0), new class_2960("village"));
        class_3222 player = join(overworld, 0.5, 64, 0.5, new class_1799(ModItems.GRIMFISH, 1));
        player.method_7344().method_7580(10);
        // The village at 300,40,0 is not chosen, so the fish is eaten and food goes from 10 to 14.
        assertEquals(class_1269.field_5812, ModItems.GRIMFISH.method_7836(overworld, player, class_1268.field_5808).method_5467());
        assertEquals(14, player.method_7344().method_7586());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());

        overworld.structures.put(new class_2338(200, 40, 0), new class_2960("shipwreck"));
        player.method_31548().method_5447(0, new class_1799(ModItems.GRIMFISH, 1));
        // The shipwreck at 200,40,0 is chosen, so the fish is thrown instead and food stays at 14.
        assertEquals(class_1269.field_5812, ModItems.GRIMFISH.method_7836(overworld, player, class_1268.field_5808).method_5467());
        assertEquals(14, player.method_7344().method_7586());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        GrimfishEntity fish = (GrimfishEntity) overworld.entities.stream().filter(e -> e instanceof GrimfishEntity).findFirst().orElseThrow();
        // The thrown fish ends 12 blocks toward the shipwreck and 8 up, at 12,72,0.
        assertTrue(flyUntilStill(fish).method_1025(class_243.method_24953(new class_2338(12, 72, 0))) < 1);
    }
}
