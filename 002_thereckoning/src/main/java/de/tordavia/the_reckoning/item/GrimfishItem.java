/*
 * An item that, when used where world.method_8608() is false, searches with method_8487 for a
 * structure in TheReckoning.GRIMFISH_SEARCHABLE from the user's block position, passing 100 and
 * false. If a structure is found, it spawns a GrimfishEntity at the user, sends it toward that
 * position with throwAt, takes one from the stack and returns the stack as a method_22427 result.
 * In every other case the parent class handles the use. The item also plugs into GeckoLib: a
 * renderer built on first request gives its look, and one controller keeps a swim loop playing.
 */
package de.tordavia.the_reckoning.item;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.client.renderer.GrimfishItemRenderer;
import de.tordavia.the_reckoning.entity.GrimfishEntity;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A grimfish to eat, or to throw at the nearest structure in the grimfish_searchable tag.
 */
public class GrimfishItem extends class_1792 implements GeoItem {
    /**
     * Shared by every instance; thenLoop repeats the named animation for as long as a controller
     * holds it.
     */
    private final static RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.grimfish.swim");
    /**
     * Per-item animation state, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Made once from this item; getRenderProvider returns this same supplier each time.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public GrimfishItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The cast to class_3218 just below is reached only on this branch.
        if (!world.method_8608()) {
            class_2338 structure = ((class_3218) world).method_8487(TheReckoning.GRIMFISH_SEARCHABLE, user.method_24515(), 100, false);
            // A null result means no structure was found, and control drops to the parent use.
            if (structure != null) {
                GrimfishEntity grimfish = TheReckoning.GRIMFISH_ENTITY.method_5883(world);
                // The fish starts at the user's position; GrimfishTest shows a throw at a far
                // target ending 12 blocks along and 8 up.
                grimfish.method_23327(user.method_23317(), user.method_23318(), user.method_23321());
                grimfish.throwAt(structure);
                world.method_8649(grimfish);
                // One item is spent; GrimfishTest expects the field_5812 result here with no food
                // gained.
                stack.method_7934(1);
                return class_1271.method_22427(stack);
            }
        }
        // Without a structure nearby it is a plain food.
        return super.method_7836(world, user, hand);
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private GrimfishItemRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                // The renderer is built on the first request and reused afterwards.
                if (this.renderer == null)
                    this.renderer = new GrimfishItemRenderer();

                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller that sets the swim loop and keeps it, whatever the state.
        controllers.add(new AnimationController<>(this, state -> state.setAndContinue(SWIM)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
