/*
 * GeckoLib-animated fish whose method_5773 switches between the inherited tick and a scripted
 * flight. throwAt stores a block target; while it is set, each tick moves the fish by its current
 * velocity and, when field_9236 is false, steers that velocity toward the target, with particles
 * trailing behind that differ by method_5799. The flight ends when the target block stops being
 * air or the fish comes within squared distance 1.0 of it, and the inherited tick runs on that
 * tick. An empty-handed interaction can turn the fish into a ModItems.GRIMFISH stack.
 */
package de.tordavia.the_reckoning.entity;

import de.tordavia.the_reckoning.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1422;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GrimfishEntity extends class_1422 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.grimfish.swim");
    /**
     * Flight target; null means plain inherited behaviour. Set by throwAt and cleared by
     * method_5773 on arrival or when the block is no longer air.
     */
    private class_2338 target = null;

    public GrimfishEntity(class_1299<? extends class_1422> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Built from class_1308.method_26828, not from class_1422, and sets only two attributes.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 8)
                .method_26868(class_5134.field_23719, .4F);
    }

    @Override
    protected class_3414 method_6457() {
        return class_3417.field_14918;
    }

    @Override
    public boolean method_5822() {
        return false;
    }

    @Override
    public void method_5773() {
        class_243 velocity;
        if (target != null) {
            // While flying, method_5670 runs instead of the inherited method_5773, which runs only
            // on the tick the flight ends.
            this.method_5670();
            velocity = this.method_18798();
            // x, y, z are the position after one step at the current velocity; they are set by
            // method_23327 below whether or not the velocity is steered this tick.
            double x = this.method_23317() + velocity.field_1352;
            double y = this.method_23318() + velocity.field_1351;
            double z = this.method_23321() + velocity.field_1350;
            double speed = velocity.method_37267();
            if (!this.method_37908().field_9236) {
                double dx = target.method_10263() - x;
                double dz = target.method_10260() - z;
                // Flat distance from that next position to the target's integer X and Z.
                float horizontalDistance = (float) Math.sqrt(dx * dx + dz * dz);
                // yaw goes straight into Math.cos and Math.sin below, with no degree conversion.
                float yaw = (float) class_3532.method_15349(dz, dx);
                double speedXZ = class_3532.method_16436(0.0025, speed, horizontalDistance);
                double dy = velocity.field_1351;
                // Within one block horizontally both the horizontal speed and the vertical
                // velocity shrink by 0.8, for example 0.5 to 0.4.
                if (horizontalDistance < 1.0F) {
                    speedXZ *= 0.8;
                    dy *= 0.8;
                }

                // Vertical velocity moves 1.5% of the way toward +1 when below the target's Y and
                // toward -1 otherwise, equal Y included; from dy 0 below the target this gives 0 +
                // (1 − 0) × 0.015 = 0.015.
                int dirY = this.method_23318() < target.method_10264() ? 1 : -1;
                velocity = new class_243(Math.cos(yaw) * speedXZ, dy + (dirY - dy) * 0.015F, Math.sin(yaw) * speedXZ);
                // Give up the flight once the target block is no longer air
                if (!this.method_37908().method_8320(target).method_26215()) {
                    // Returns before the new velocity, the particles and the position update, so
                    // the fish stops where it was and the inherited tick takes over.
                    target = null;
                    super.method_5773();
                    return;
                }
                // The steered velocity takes effect on the next tick; this tick still moves by the
                // old one.
                this.method_18799(velocity);
            }

            // Particles start a quarter of the velocity behind the new position and are given the
            // velocity as motion.
            float trailOffset = 0.25F;
            if (this.method_5799()) {
                // Four field_11247 particles at the same point when method_5799 is true; otherwise
                // one field_11214 particle, offset horizontally by random draws and 0.5 lower.
                for (int i = 0; i < 4; ++i) {
                    this.method_37908().method_8406(class_2398.field_11247, x - velocity.field_1352 * trailOffset, y - velocity.field_1351 * trailOffset, z - velocity.field_1350 * trailOffset, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                }
            } else {
                this.method_37908().method_8406(class_2398.field_11214, x - velocity.field_1352 * trailOffset + this.field_5974.method_43058() * 0.6D - 0.3D, y - velocity.field_1351 * trailOffset - 0.5D, z - velocity.field_1350 * trailOffset + this.field_5974.method_43058() * 0.6D - 0.3D, velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }

            // Runs on both sides of the field_9236 check, so the move also happens where no
            // steering was done.
            this.method_23327(x, y, z);
            // Arrival test against the point method_24953 makes from target; this tick has already
            // moved the fish, and the inherited tick then runs as well.
            if (this.method_19538().method_1025(class_243.method_24953(target)) < 1.0) {
                target = null;
                super.method_5773();
            }
        } else {
            super.method_5773();
        }
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // A server-side, empty-handed interaction turns the fish into an item and removes the
        // entity; with no room for the item the fish stays.
        if (!this.method_37908().method_8608() && itemStack.method_7960()) {
            class_1799 grimfishStack = new class_1799(ModItems.GRIMFISH);
            if (player.method_7270(grimfishStack)) {
                this.method_31472();
            }
        }
        // Returns field_5811 in every case, whether or not the fish was picked up.
        return class_1269.field_5811;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15083;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        // The same sound is returned for every damage source.
        return class_3417.field_14867;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15003;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(class_3417.field_14894, 0.15F, 1.0F);
    }

    /**
     * Within 12 blocks horizontally the exact block becomes the target; farther, e.g. dx = 30, dz
     * = 40 (distance 50), it becomes 12 × (0.6, 0.8) = (7.2, 9.6) blocks from the fish and 8 above
     * the fish's own Y, and the int casts then truncate toward zero, so −7.2 becomes −7.
     */
    public void throwAt(class_2338 target) {
        double posX = target.method_10263();
        double posY = target.method_10264();
        double posZ = target.method_10260();
        double dx = posX - this.method_23317();
        double dz = posZ - this.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Far throws are capped at 12 blocks horizontally and aimed 8 blocks up
        if (distance > 12.0D) {
            posX = this.method_23317() + dx / distance * 12.0D;
            posZ = this.method_23321() + dz / distance * 12.0D;
            posY = this.method_23318() + 8.0D;
        }
        this.target = new class_2338((int) posX, (int) posY, (int) posZ);
    }

    @Override
    public class_1799 method_6452() {
        return new class_1799(class_1802.field_8705);
    }

    /**
     * Swimming has zero transition ticks and plays SWIM only while state.isMoving() is true;
     * otherwise STOP halts it.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "Swimming", 0,
                state -> {
                    if (state.isMoving()) {
                        return state.setAndContinue(SWIM);
                    }
                    return PlayState.STOP;
                }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
