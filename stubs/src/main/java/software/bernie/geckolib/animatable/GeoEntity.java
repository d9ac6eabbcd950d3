// Stand-in for GeckoLib's GeoEntity.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;

/**
 * Triggers only locally; a null controller name triggers nothing.
 */
public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        AnimationController<?> c = getAnimatableInstanceCache().getManager()
                .getAnimationControllers().get(controllerName);
        if (c != null) c.tryTriggerAnimation(animName);
    }
}
