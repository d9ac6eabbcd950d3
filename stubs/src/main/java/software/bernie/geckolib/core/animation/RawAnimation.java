// Stand-in for GeckoLib's RawAnimation: the animation names, in order.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * thenLoop and thenPlay append names alike; loop type isn't kept.
 */
public final class RawAnimation {
    private final List<String> names = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String animName) {
        names.add(animName);
        return this;
    }

    public RawAnimation thenPlay(String animName) {
        names.add(animName);
        return this;
    }

    public List<String> getAnimationNames() { return List.copyOf(names); }
}
