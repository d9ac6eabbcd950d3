/*
 * Melee goal that locks onto the mob's method_5968 entity, drives method_5942 toward it at a speed
 * picked from the squared distance, and calls method_6121 when within reach, at most once every 20
 * ticks. It stops when the target fails method_5805, when method_5858 exceeds 225.0, or when
 * method_6357 is true and method_5968 is null. method_6264 both answers whether to start and
 * refreshes target, so method_6266 may switch to a newer target.
 */
package de.tordavia.the_reckoning.entity;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class DeathEntityAttackGoal extends class_1352 {
    private final class_1308 mob;
    private class_1309 target;
    /**
     * Ticks left before the next hit; 0 means ready, and the initial 0 lets the first tick in
     * reach strike at once.
     */
    private int cooldown;

    public DeathEntityAttackGoal(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 livingEntity = this.mob.method_5968();
        if (livingEntity == null) {
            return false;
        }
        // Stored so method_6268 and method_6266 use the same entity; method_6270 sets it back to
        // null.
        this.target = livingEntity;
        return true;
    }

    @Override
    public boolean method_6266() {
        if (!this.target.method_5805()) {
            return false;
        }
        // 225.0 is 15 squared, the same bound method_6268 uses when choosing a speed.
        if (this.mob.method_5858(this.target) > 225.0) {
            return false;
        }
        // Keeps running while navigation is not method_6357, or else while method_6264 still finds
        // a target.
        return !this.mob.method_5942().method_6357() || this.method_6264();
    }

    @Override
    public void method_6270() {
        this.target = null;
        this.mob.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.target, 30.0f, 30.0f);
        // reachSquared is 4·w² for the value w from method_17681; for example w = 0.6 gives
        // 0.6·2·0.6·2 = 1.44.
        double reachSquared = this.mob.method_17681() * 2.0f * this.mob.method_17681() * 2.0f;
        double distanceSquared = this.mob.method_5649(this.target.method_23317(), this.target.method_23318(), this.target.method_23321());
        double speedModifier = 0.8;
        // For squared distance d: reach < d < 16 gives 1.33, otherwise d < 225 gives 0.6,
        // including any d within reach, and d ≥ 225 keeps 0.8; with reach 1.44, d = 9 gives 1.33
        // and d = 100 gives 0.6.
        if (distanceSquared > reachSquared && distanceSquared < 16.0) {
            speedModifier = 1.33;
        } else if (distanceSquared < 225.0) {
            speedModifier = 0.6;
        }
        this.mob.method_5942().method_6335(this.target, speedModifier);
        // The cooldown falls by one every tick even out of reach, so ticks spent closing in
        // shorten the wait; it never drops below 0.
        this.cooldown = Math.max(this.cooldown - 1, 0);
        if (distanceSquared > reachSquared) {
            return;
        }
        if (this.cooldown > 0) {
            return;
        }
        // Set before striking so the next hit needs 20 more ticks in reach.
        this.cooldown = 20;
        this.mob.method_6121(this.target);
        this.mob.method_5875(true);
        // Multiplies the method_18798 vector by (1, 0, 1), clearing its second component after
        // each hit.
        this.mob.method_18799(this.mob.method_18798().method_18805(1.0D, 0.0D, 1.0D));
    }
}
