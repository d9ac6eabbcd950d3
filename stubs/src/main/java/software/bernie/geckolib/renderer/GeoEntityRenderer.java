// Stand-in for GeckoLib's GeoEntityRenderer (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Stores the model only; the context argument is ignored.
 */
public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { this.model = model; }

    public GeoModel<T> getGeoModel() { return model; }
}
