/*
 * GeckoLib-animated mob that swaps in a class_1331 controller and a class_1407 navigation, sets a
 * -1.0F penalty on two class_7 node kinds, and holds a targetPlayer that AlwaysChasePlayerGoal
 * reads. method_5959 places the mod's DeathEntityAttackGoal and AlwaysChasePlayerGoal among stock
 * goals, and adds a single class_1400 for class_1657 to field_6185. The Flying controller loops
 * FOLLOW at all times, while the one-shot KILL runs only when another DeathEntity is the
 * method_5529 of the source passed to this entity's method_6078.
 */
package de.tordavia.the_reckoning.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1395;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DeathEntity extends class_1588 implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * FOLLOW repeats without end; KILL plays once and is started only through the Kill trigger on
     * the Killing controller.
     */
    protected static final RawAnimation FOLLOW = RawAnimation.begin().thenLoop("animation.death_entity.follow");
    protected static final RawAnimation KILL = RawAnimation.begin().thenPlay("animation.death_entity.kill");

    /**
     * Changed only by setTargetPlayer; while it is null, AlwaysChasePlayerGoal cannot start.
     */
    private class_1657 targetPlayer;

    public DeathEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the inherited field_6207 with a class_1331 built from this entity, 1 and true.
        this.field_6207 = new class_1331(this, 1, true);
        this.method_5941(class_7.field_9, -1.0F);
        this.method_5941(class_7.field_3, -1.0F);
        this.field_5960 = true;
    }

    /**
     * Starts from class_1588.method_26828 and overrides five attributes; DeathEntity needs this
     * builder for its attributes to differ from the inherited defaults.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26828()
                .method_26868(class_5134.field_23716, 150)
                .method_26868(class_5134.field_23721, 8.0D) // 4 hearts
                .method_26868(class_5134.field_23723, 2.0D)
                .method_26868(class_5134.field_23719, .4F)
                .method_26868(class_5134.field_23720, .6F);
    }

    /**
     * Returns a class_1407 instead of the inherited navigation, with three of its flags set to
     * false, true and true before it is handed back.
     */
    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(true);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    /**
     * Goals share priorities in pairs: DeathEntityAttackGoal sits beside class_1347 at 1 and
     * AlwaysChasePlayerGoal beside class_1366 at 2, with three stock goals at 3 to 5.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(1, new DeathEntityAttackGoal(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(2, new AlwaysChasePlayerGoal(this));
        this.field_6201.method_6277(3, new class_1394(this, 0.75, 1.0f));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(5, new class_1395(this, 1.0D));

        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    public boolean canFly() {
        return true;
    }

    public boolean canPhaseThroughBlocks() {
        return true;
    }

    @Override
    public boolean method_5822() {
        return false;
    }

    protected class_3414 method_5994() {
        return class_3417.field_38062;
    }

    /**
     * The same sound is returned for every damage source.
     */
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15111;
    }

    protected class_3414 method_6002() {
        return class_3417.field_38065;
    }

    /**
     * Plays field_14894 with 0.15F and 1.0F no matter which position or block state is passed;
     * GrimfishEntity makes the identical call.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(class_3417.field_14894, 0.15F, 1.0F);
    }

    /**
     * The inherited handling runs first; only when the killer from method_5529 is itself a
     * DeathEntity does that killer fire Kill on its Killing controller, while this entity plays
     * nothing extra.
     */
    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        if (source.method_5529() instanceof DeathEntity deathEntity) {
            deathEntity.triggerAnim("Killing", "Kill");
        }
    }

    /**
     * Accepts null; a null player, or one for which method_5805 is false, keeps
     * AlwaysChasePlayerGoal from starting.
     */
    public void setTargetPlayer(class_1657 player) {
        this.targetPlayer = player;
    }

    public class_1657 getTargetPlayer() {
        return targetPlayer;
    }

    /**
     * Both controllers use a 5-tick transition. Killing's handler only returns CONTINUE and never
     * picks an animation, so it shows something only after triggerAnim("Killing", "Kill") as
     * called in method_6078.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "Flying", 5,
                state -> state.setAndContinue(FOLLOW)));
        controllers.add(new AnimationController<>(this, "Killing", 5,
                state -> PlayState.CONTINUE).triggerableAnim("Kill", KILL));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
