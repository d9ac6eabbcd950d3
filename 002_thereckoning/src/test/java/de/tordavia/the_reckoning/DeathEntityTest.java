/*
 * Checks DeathEntity on the ServerTest overworld: its health, attribute value and field_5960 flag,
 * chasing a stored target, the melee goal's hit rate, damage, speed choice and give-up rules, and
 * the kill animation. death(x) spawns one at x, 64, 0, and targets sit on the same line, so each
 * distance is just the x difference.
 */
package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import de.tordavia.the_reckoning.entity.DeathEntity;

import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animation.AnimationController;

class DeathEntityTest extends ServerTest {
    private DeathEntity death(double x) {
        DeathEntity death = TheReckoning.DEATH_ENTITY.method_5883(overworld);
        death.method_23327(x, 64, 0);
        overworld.method_8649(death);
        return death;
    }

    @Test
    void deathHasItsAttributesFliesThroughBlocksAndChasesTheStoredPlayer() {
        DeathEntity death = death(0);
        assertEquals(150, death.method_6032());
        assertEquals(8, death.method_26825(class_5134.field_23721));
        assertTrue(death.field_5960);
        class_3222 player = join(overworld, 20, 64, 0);
        death.setTargetPlayer(player);
        // One tick is enough for the navigation to take the stored player as target at speed 1.0.
        tick(1);
        assertSame(player, death.method_5942().target);
        assertEquals(1.0, death.method_5942().speed);
    }

    @Test
    void attackGoalHitsInReachOnceEvery20TicksAndPicksItsSpeed() {
        DeathEntity death = death(0);
        class_3222 target = join(overworld, 1, 64, 0);
        death.method_5980(target);
        // Health 20 drops to 12 within the first 20 ticks and to 4 on tick 21, so hits of 8, the
        // attribute value checked above, land 20 ticks apart.
        tick(20);
        assertEquals(12, target.method_6032());
        assertEquals(0.6, death.method_5942().speed);
        tick(1);
        assertEquals(4, target.method_6032());
        // 1.8 blocks away gives speed 1.33, while 1 and 5 blocks both give 0.6.
        target.method_23327(1.8, 64, 0);
        tick(1);
        assertEquals(1.33, death.method_5942().speed);
        target.method_23327(5, 64, 0);
        tick(1);
        assertEquals(0.6, death.method_5942().speed);
        assertSame(target, death.method_5942().target);
    }

    @Test
    void attackGoalStopsPast15BlocksOrWhenTheTargetIsDead() {
        for (boolean far : new boolean[]{true, false}) {
            DeathEntity death = death(0);
            class_3222 target = join(overworld, 3, 64, 0);
            death.method_5980(target);
            tick(1);
            assertSame(target, death.method_5942().target);
            // 15.1 is just past the 15-block limit, and health 0 stands for a dead target; either
            // clears the navigation target on the next tick.
            if (far) target.method_23327(15.1, 64, 0);
            else target.method_6033(0);
            tick(1);
            assertNull(death.method_5942().target);
        }
    }

    @Test
    void aDeathKilledByADeathPlaysTheKillersKillAnimation() {
        DeathEntity killer = death(0), victim = death(1);
        // Health 1 means the first hit kills the victim.
        victim.method_6033(1);
        killer.method_5980(victim);
        tick(1);
        assertFalse(victim.method_5805());
        AnimationController<?> killing = killer.getAnimatableInstanceCache().getManager().getAnimationControllers().get("Killing");
        assertEquals(java.util.List.of("animation.death_entity.kill"), killing.getTriggeredAnimation().getAnimationNames());
        // Only the killer's Killing controller holds a triggered animation.
        assertNull(victim.getAnimatableInstanceCache().getManager().getAnimationControllers().get("Killing").getTriggeredAnimation());
    }
}
