// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Holds only the moving flag and the last animation set.
 */
public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    public RawAnimation animation;

    public AnimationState(boolean moving) { this.moving = moving; }

    public PlayState setAndContinue(RawAnimation animation) {
        this.animation = animation;
        return PlayState.CONTINUE;
    }

    public boolean isMoving() { return moving; }
}
