// Stand-in for GeckoLib's GeoItem.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * makeRenderer runs createRenderer lazily, on first get, on every side.
 */
public interface GeoItem extends GeoAnimatable {
    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();

    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object provider;
            private boolean made;

            public Object get() {
                if (!made) {
                    made = true;
                    item.createRenderer(p -> provider = p);
                }
                return provider;
            }
        };
    }
}
